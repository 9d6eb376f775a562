/*
 * Exposes a GET endpoint at /test that produces a fixed greeting object as JSON, held in a nested
 * bean with three read-only values exposed through getters.
 */
package com.sun.jersey.samples.wadljson.resources;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("/test")
public class GreetingResource {

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public GreetingBean getGreeting() {
        // Each request builds a new bean, but the values are constants, so every response carries
        // the same greeting.
        return new GreetingBean("Hello", "world", false);
    }
    
    /**
     * Fields are set once in the constructor and have no setters.
     */
    private class GreetingBean {
    
        private String greeting;
        private String name;
        private boolean formal;
    
        private GreetingBean(String greeting, String name, boolean formal) {
            this.greeting = greeting;
            this.name = name;
            this.formal = formal;
        }

        public String getGreeting() {
            return greeting;
        }

        public String getName() {
            return name;
        }

        public boolean isFormal() {
            return formal;
        }
        
    }
    
}
