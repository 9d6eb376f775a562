/*
 * Wraps a Jersey client around a single REST resource, the StreamBase path under a base URI given
 * at construction. setString sends a value with PUT as text/plain, and getString reads it back
 * with GET. close destroys the underlying Client.
 */
package com.melnodor.services.webservicesclients;

import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.UniformInterfaceException;
import com.sun.jersey.api.client.WebResource;
import com.sun.jersey.api.client.config.ClientConfig;
import com.sun.jersey.api.client.config.DefaultClientConfig;

/**
 * Jersey REST client for the StreamBase resource.<br>
 * USAGE:
 * <pre>
 *        JerseyClient1 client = new JerseyClient1(base_uri);
 *        client.setString(requestEntity);
 *        client.getString();
 *        // do whatever with response
 * </pre>
 *
 */
public class JerseyClient1 {
    private WebResource webResource;
    private Client client;
    private String BASE_URI = "http://localhost:8080/SetAndGetExample/resources";

    private JerseyClient1() {
    }
    
    public JerseyClient1(String URI) {
    	BASE_URI = URI;
    	ClientConfig config = new DefaultClientConfig();
        client = Client.create(config);
        // The base field is overwritten first, so its default is never used here. For example, a
        // base ending in /resources targets .../resources/StreamBase.
        webResource = client.resource(BASE_URI).path("StreamBase");
    }
    
    public void setString(Object requestEntity) throws UniformInterfaceException {
        webResource.type("text/plain").put(requestEntity);
    }

    public String getString() throws UniformInterfaceException {
        // This request accepts text/html, not the text/plain that setString sends.
        return webResource.accept("text/html").get(String.class);
    }
   
    public void close() {
        client.destroy();
    }   
}
