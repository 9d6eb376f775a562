package stubs;

import com.sun.jersey.api.container.httpserver.HttpServerFactory;
import com.sun.jersey.api.core.DefaultResourceConfig;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;

/**
 * Replacement for the SetAndGetExample web service, which is not here: at
 * http://localhost:8080/SetAndGetExample/resources the resources StreamBase and helloWorld each
 * store the text/plain body of a PUT and return it to a GET as text/html.
 */
@Path("{resource: StreamBase|helloWorld}")
public class SetAndGetExampleServer {
    private static final Map<String, String> stored = new ConcurrentHashMap<String, String>();

    @PUT
    @Consumes("text/plain")
    public void set(@PathParam("resource") String resource, String value) {
        stored.put(resource, value);
    }

    @GET
    @Produces("text/html")
    public String get(@PathParam("resource") String resource) {
        return stored.getOrDefault(resource, "");
    }

    public static HttpServer start() throws IOException {
        HttpServer server = HttpServerFactory.create("http://localhost:8080/SetAndGetExample/resources/",
                new DefaultResourceConfig(SetAndGetExampleServer.class));
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("SetAndGetExample serving at http://localhost:8080/SetAndGetExample/resources");
    }
}
