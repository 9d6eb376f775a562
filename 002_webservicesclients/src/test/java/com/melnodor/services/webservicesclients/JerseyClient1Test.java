/*
 * Starts the stub SetAndGetExample server, sets a string through JerseyClient1 and checks that
 * getString returns it; the finally block stops the server even when the assertion fails.
 */
package com.melnodor.services.webservicesclients;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import stubs.SetAndGetExampleServer;

public class JerseyClient1Test {

    @Test
    public void setStringThenGetStringReturnsIt() throws Exception {
        com.sun.net.httpserver.HttpServer server = SetAndGetExampleServer.start();
        try {
            JerseyClient1 client = new JerseyClient1();
            client.setString("Hello, world");
            assertEquals("Hello, world", client.getString());
            client.close();
        } finally {
            server.stop(0);
        }
    }
}
