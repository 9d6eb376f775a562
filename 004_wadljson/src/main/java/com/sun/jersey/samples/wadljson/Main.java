/*
 * Starts a Jersey HTTP server for GreetingResource, with POJO JSON mapping switched on and the
 * WADL generator configuration taken from SampleWadlGeneratorConfig, on the port given by the port
 * system property.
 */
package com.sun.jersey.samples.wadljson;

import com.sun.jersey.api.container.httpserver.HttpServerFactory;
import com.sun.jersey.api.core.DefaultResourceConfig;
import com.sun.jersey.api.core.ResourceConfig;
import com.sun.jersey.api.json.JSONConfiguration;
import com.sun.jersey.samples.wadljson.resources.GreetingResource;

/**
 * Serves GreetingResource and its WADL on http://localhost:PORT/ (system property port, 9998 by default).
 */
public class Main {

    public static void main(String[] args) throws Exception {
        ResourceConfig config = new DefaultResourceConfig(GreetingResource.class);
        config.getFeatures().put(JSONConfiguration.FEATURE_POJO_MAPPING, true);
        config.getProperties().put(ResourceConfig.PROPERTY_WADL_GENERATOR_CONFIG, SampleWadlGeneratorConfig.class.getName());
        // Integer.getInteger reads a system property; a missing or non-numeric value gives 9998.
        String uri = "http://localhost:" + Integer.getInteger("port", 9998) + "/";
        // main returns right after start, so a caller such as MainTest can go on while the server
        // serves.
        HttpServerFactory.create(uri, config).start();
        System.out.println("Serving " + uri + "test and " + uri + "application.wadl");
    }
}
