/*
 * Starts a Jersey HTTP server for JmsResource on the port from the port system property, or on
 * 9999 when that property is absent or not a number, and prints the destination path template.
 */
package ops;

import com.sun.jersey.api.container.httpserver.HttpServerFactory;
import com.sun.jersey.api.core.DefaultResourceConfig;

/**
 *  Serves JmsResource on http://localhost:PORT/ (system property port, 9999 by default)
 */
public class Main {

   public static void main(String[] args) throws Exception {
      String uri = "http://localhost:" + Integer.getInteger("port", 9999) + "/";
      HttpServerFactory.create(uri, new DefaultResourceConfig(JmsResource.class)).start();
      System.out.println("Serving " + uri + "destination/{name}");
   }
}
