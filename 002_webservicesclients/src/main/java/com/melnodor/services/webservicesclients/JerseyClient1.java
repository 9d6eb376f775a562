/*
 * Wraps one Jersey client bound to a single resource path, sending a value with PUT and reading it
 * back with GET until close releases the client.
 */
package com.melnodor.services.webservicesclients;

import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.UniformInterfaceException;
import com.sun.jersey.api.client.WebResource;
import com.sun.jersey.api.client.config.ClientConfig;
import com.sun.jersey.api.client.config.DefaultClientConfig;

/**
 * Jersey REST client for the REST resource [helloWorld].
 */
public class JerseyClient1 {

    private WebResource webResource;
    private Client client;
    private static final String BASE_URI = "http://localhost:8080/SetAndGetExample/resources";

    public JerseyClient1() {
        ClientConfig config = new DefaultClientConfig();
        client = Client.create(config);
        // Built once and shared by both calls, so every request goes to BASE_URI followed by
        // /helloWorld.
        webResource = client.resource(BASE_URI).path("helloWorld");
    }

    public void setString(Object requestEntity) throws UniformInterfaceException {
        webResource.type("text/plain").put(requestEntity);
    }

    public String getString() throws UniformInterfaceException {
        // Asks for HTML but returns the raw body text; a failing status raises
        // UniformInterfaceException.
        return webResource.accept(javax.ws.rs.core.MediaType.TEXT_HTML).get(String.class);
    }

    public void close() {
        // Call once when finished, since the shared resource belongs to this client.
        client.destroy();
    }
    
}
