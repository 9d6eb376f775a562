/*
 * Starts wadljson's Main on port 9997 once for the class. It then checks over HTTP that test
 * answers the greeting as JSON, and that the WADL links the JSON grammar and names the test
 * representation greetingBean.
 */
package com.sun.jersey.samples.wadljson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.WebResource;

import org.junit.BeforeClass;
import org.junit.Test;

public class MainTest {
    /**
     * Creating the client resource only records the address, so it can happen before the server
     * starts.
     */
    private static final WebResource server = Client.create().resource("http://localhost:9997/");

    @BeforeClass
    public static void start() throws Exception {
        // Must be set before Main.main reads it, or the server binds 9998 while the client uses
        // 9997.
        System.setProperty("port", "9997");
        Main.main(new String[0]);
    }

    @Test
    public void getTestAnswersGreetingAsJson() {
        ClientResponse response = server.path("test").get(ClientResponse.class);
        assertEquals("application/json", response.getType().toString());
        // Compared as an exact string, so the key order and formal being false both matter.
        assertEquals("{\"greeting\":\"Hello\",\"name\":\"world\",\"formal\":false}", response.getEntity(String.class));
    }

    @Test
    public void wadlNamesJsonGrammarOfTestRepresentation() {
        String wadl = server.path("application.wadl").get(String.class);
        assertTrue(wadl, wadl.contains("<include href=\"application.wadl/json.json\">"));
        assertTrue(wadl, wadl.contains("element=\"greetingBean\" mediaType=\"application/json\""));
        // The grammar lists greetingBean's properties formal, greeting and name with their JSON
        // types.
        assertEquals("{\"greetingBean\":{\"formal\":\"boolean\",\"greeting\":\"string\",\"name\":\"string\"}}",
                server.path("application.wadl/json.json").get(String.class));
    }
}
