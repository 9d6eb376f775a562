/*
 * Subscribes to a JMS topic as soon as it is constructed and appends a line to its History for
 * each setup result and each message received. If setup fails at any step, the exception is logged
 * and the broken flag is set. JmsResource uses that flag to decide whether to replace the
 * listener. disConnect detaches the callback and closes the connection.
 */
package ops;

import java.util.Date;

import javax.jms.Connection;
import javax.jms.Destination;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageListener;
import javax.jms.Session;
import javax.jms.TextMessage;

/**
 *  A simple listener with event logging
 */
public class Listener implements MessageListener {
   private History history = new History();
   private String destinationName;
   private MessageConsumer consumer;
   private Session session;
   private Connection connection;
   /**
    * Set only in the constructor's catch block and never cleared afterwards.
    */
   private boolean broken = false;

   public Listener(String destinationName, String host) {
      this.destinationName = destinationName;
      try {
         com.sun.messaging.ConnectionFactory sunCf = new com.sun.messaging.ConnectionFactory();
         // A null host leaves the factory's default broker address in place.
         if (host != null) {
            sunCf.setProperty("imqAddressList", host);
         }
         connection = sunCf.createConnection();
         session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
         Destination d = session.createTopic(this.destinationName);
         consumer = session.createConsumer(d);
         consumer.setMessageListener(this);
      
         // Delivery starts only here, so the callback is registered before any message can arrive.
         connection.start();
         history.event.add("listening to " + destinationName + " started at " + (new Date().toString()));
      }
      catch (Exception e) {
         // Fields assigned before the failure keep their values, which is why disConnect
         // null-checks them.
         history.event.add("problem with message listener setup: " + e);
         broken = true;
      }
   }


   /**
    *  JMS Message listener. Just records results
    */
   public void onMessage(Message m) {
      // Text messages log their body; other message types log their toString form.
      if (m instanceof TextMessage) {
         TextMessage tm = (TextMessage) m;
         try {
            // Runs on the JMS delivery thread while REST GETs may be reading the same list.
            history.event.add(tm.getText());
         }
         catch (Exception e) {
            history.event.add("problem with message receipt: " + e);
         }
      }
      else {
         history.event.add("non-text message received " + m.toString());
      }
   }

   /**
    *  Disconnect connection and listener
    */
   public void disConnect() {
      try {
         if (consumer != null) {
            // Both checks are needed because a failed constructor can leave the consumer or
            // connection null.
            consumer.setMessageListener(null);
         }
         if (connection != null) {
            connection.close();
         }
      }
      catch (Exception ne) {
         ne.printStackTrace();
      }
   }

   public History getHistory() {
      return history;
   }

    public String getDestinationName() {
            return destinationName;
    }

    public boolean isBroken() {
       return broken;
    }

}
