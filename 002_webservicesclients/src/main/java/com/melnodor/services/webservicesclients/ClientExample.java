package com.melnodor.services.webservicesclients;

/**
 * Sets a string on the helloWorld resource of the SetAndGetExample server on localhost:8080 and gets it back.
 */
public class ClientExample {

    public static void main(String[] args) {
        JerseyClient1 client = new JerseyClient1();
        client.setString(args.length > 0 ? args[0] : "Hello, world");
        System.out.println("helloWorld: " + client.getString());
        client.close();
    }
}
