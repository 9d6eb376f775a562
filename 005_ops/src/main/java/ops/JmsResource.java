/*
 * Exposes REST operations on JMS topics, keyed by the destination name in the path. A PUT creates
 * a Listener that subscribes to the topic and logs what it receives. A GET returns that listener's
 * History, and a DELETE disconnects it and drops it along with its log. A POST opens a short-lived
 * connection and publishes one message to the topic. All requests share one static listener list,
 * and each lookup returns the first listener whose name matches.
 */
package ops;

import com.sun.messaging.Topic;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.Message;
import javax.jms.MessageProducer;
import javax.jms.Session;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Response;

/**
 *  REST services for managing JMS destinations
 */
@Path("destination")
public class JmsResource {
   /**
    * Static, so every request sees the same listeners; the copy-on-write list lets handlers
    * iterate while other requests add or remove entries.
    */
   private static List<Listener> listeners = new CopyOnWriteArrayList<Listener>();

   /**
    *  Get the listener's event log
    */
   @GET
   @Path("{destName}")
   public Response getDestinationHistory(@PathParam("destName") String destName) {
      for (Listener l : listeners) {
         if (destName.equals(l.getDestinationName())) {
            return Response.ok(l.getHistory()).build();
         }
      }
      // No listener was ever set up for this name, or it was deleted.
      return Response.status(Response.Status.NOT_FOUND).build();
   }

   /**
    *  Send JMS message
    */
   @POST
   @Path("{destName}")
   public Response sendTextMessage(@PathParam("destName") String destName , String message) {
      // Set only after send returns, so any failure along the way yields a 500.
      boolean ok = false;
      
      Connection c = null;
      Session s = null;
      MessageProducer mp = null;
      
      try {
         // Unlike Listener, no host is set, so the factory's default broker address is used.
         ConnectionFactory cf = new com.sun.messaging.ConnectionFactory();
         c = cf.createConnection();
         s = c.createSession(false, Session.AUTO_ACKNOWLEDGE);
         // Messages always go to a topic, so only listeners subscribed at send time receive them.
         Destination d = new Topic(destName);
         mp = s.createProducer(d);
         Message m = null;
         // A null body, as passed by sendNonTextMessage, sends a plain Message with no payload.
         if (message != null) {
            m = s.createTextMessage(message);
         }
         else {
            m = s.createMessage();
         }
         mp.send(m);
         ok = true;
      }
      catch (Exception e) {
         e.printStackTrace();
      }
      finally {
         try {
            // Closing the connection also closes the session and producer created from it.
            if (c != null) { c.close(); }
         }
         catch (Exception ignored) {
         }
      }
      if (ok) {
         // Echoes the sent text back; for a non-text send the entity is null.
         return Response.ok(message).build();
      }
      else {
         return Response.serverError().build();
      }
   }

   @POST
   @Path("{destName}/non-text")
   public Response sendNonTextMessage(@PathParam("destName") String destName) {
      return sendTextMessage(destName, null);
   }

   /**
    *  Setup new listener
    */
   @PUT
   @Path("{destName}")
   public Response setupListener(@PathParam("destName") String destName , @QueryParam("host") String host) {
      // If a healthy listener already exists, PUT returns 200 and ignores the host; a broken one
      // is disconnected, removed and replaced by a new one.
      for (Listener l : listeners) {
         if (destName.equals(l.getDestinationName())) {
            if (!l.isBroken()) {
               return Response.ok().build();
            }
            l.disConnect();
            listeners.remove(l);
            break;
         }
      }
      Listener l = new Listener(destName, host);
      // Added even when setup failed, so GET can still return the error in its history and a later
      // PUT can replace it.
      listeners.add(l);
      if (l.isBroken()) {
         return Response.serverError().build();
      }
      return Response.ok().build();
   }

   /**
    *  Disconnect and remove listener
    */
   @DELETE
   @Path("{destName}")
   public Response deleteDestinationHistory(@PathParam("destName") String destName) {
      Listener found = null;
      for (Listener l : listeners) {
         if (destName.equals(l.getDestinationName())) {
            found = l;
            break;
         }
      }
      if (found == null) {
         return Response.status(Response.Status.NOT_FOUND).build();
      }
      else {
         // Removing the listener also discards its history, so a later GET returns 404.
         found.disConnect();
         listeners.remove(found);
         return Response.ok().build();
      }
   }

}
