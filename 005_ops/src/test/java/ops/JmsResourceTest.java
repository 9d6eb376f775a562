/*
 * Waits for the message broker, then starts ops Main on port 9996 and drives the destination
 * resource over HTTP. One test sets up a listener on orders, posts a text and a non-text message,
 * polls the history and deletes the destination. The other test sets up against a port with no
 * broker and checks the 500 answers.
 */
package ops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.WebResource;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 *  Runs against the broker that the build starts on localhost:7676
 */
public class JmsResourceTest {
   private static final WebResource destination = Client.create().resource("http://localhost:9996/destination");

   @BeforeClass
   public static void start() throws Exception {
      // Tries a new broker connection every 500 ms; the attempt with i equal to 120, the 121st,
      // rethrows, so the wait lasts about a minute.
      for (int i = 0; ; i++) {
         try {
            // The connection is closed at once; it only proves that the broker accepts
            // connections.
            new com.sun.messaging.ConnectionFactory().createConnection().close();
            break;
         }
         catch (javax.jms.JMSException e) {
            if (i == 120) { throw e; }
            Thread.sleep(500);
         }
      }
      System.setProperty("port", "9996");
      Main.main(new String[0]);
   }

   /**
    * Asking for a ClientResponse makes Jersey return 404 and 500 answers instead of throwing, so
    * the status can be asserted.
    */
   private static int status(String method, WebResource resource) {
      return resource.method(method, com.sun.jersey.api.client.ClientResponse.class).getStatus();
   }

   @Test
   public void listenerRecordsTextAndNonTextMessagesUntilDeleted() throws Exception {
      WebResource topic = destination.path("orders");
      assertEquals(200, status("PUT", topic.queryParam("host", "localhost:7676")));
      // The text post answers with the body it sent.
      assertEquals("hello", topic.type("text/plain").post(String.class, "hello"));
      assertEquals(200, status("POST", topic.path("non-text")));
      String history = "";
      // Messages reach the listener asynchronously, so the history is polled up to 50 times at 100
      // ms (about five seconds) until the non-text event appears.
      for (int i = 0; i < 50 && !history.contains("non-text message received"); i++) {
         Thread.sleep(100);
         history = topic.get(String.class);
      }
      // (?s) lets .* cross line ends; the events must appear in order: listening started, hello,
      // then the non-text message.
      assertTrue(history, history.matches("(?s)<\\?xml.*<history><event>listening to orders started at .*</event><event>hello</event><event>non-text message received .*</history>"));

      assertEquals(200, status("DELETE", topic));
      // After DELETE the destination is gone: a GET and a second DELETE both answer 404.
      assertEquals(404, status("GET", topic));
      assertEquals(404, status("DELETE", topic));
   }

   @Test
   public void setupWithoutBrokerAnswers500AndHistoryTellsWhy() {
      WebResource topic = destination.path("nowhere");
      // No broker listens on port 7999, so setup answers 500.
      assertEquals(500, status("PUT", topic.queryParam("host", "localhost:7999")));
      // The failed destination's history still holds the setup error.
      assertTrue(topic.get(String.class).contains("problem with message listener setup: com.sun.messaging.jms.JMSException"));
      // A repeated PUT fails the same way.
      assertEquals(500, status("PUT", topic.queryParam("host", "localhost:7999")));
   }
}
