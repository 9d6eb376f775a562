/*
 * Tests both adapters against the SetAndGetExample server from the stubs module, which is started
 * once on localhost:8080 before the tests and stopped after them. One test sends values through
 * set, reads them back through get and checks what reaches get's output port 0. The other tests
 * check the typecheck message for an int first field and the URL property of both bean infos.
 */
package com.melnodor.services.adapters.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.melnodor.sb.CompleteDataType;
import com.melnodor.sb.Schema;
import com.melnodor.sb.Tuple;
import com.melnodor.sb.operator.TypecheckException;
import com.sun.net.httpserver.HttpServer;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.SetAndGetExampleServer;

public class AdaptersTest {
    private static HttpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = SetAndGetExampleServer.start();
    }

    @AfterClass
    public static void stopServer() {
        // A delay of 0 stops the server without waiting for open exchanges to finish.
        server.stop(0);
    }

    @Test
    public void setPutsFirstFieldAndGetSendsItOnPortZeroOnly() throws Exception {
        Schema strings = AdaptersExample.schema(CompleteDataType.forString());
        SetStringRESTwebService set = new SetStringRESTwebService();
        set.setInputSchema(0, strings);
        set.typecheck();
        set.init();
        GetStringWebServiceAdapter get = new GetStringWebServiceAdapter();
        get.setInputSchema(0, strings);
        get.typecheck();
        get.init();
        // get's output schema is read after init: one string field named message.
        Schema.Field out = get.getOutputSchema(0).getFields()[0];
        assertEquals("message", out.getName());
        assertEquals(CompleteDataType.forString(), out.getCompleteDataType());
        List<String> sent = new ArrayList<String>();
        // Tuples that get sends on port 0 are collected in order.
        get.connectOutput(0, t -> sent.add(t.getString(0)));

        Tuple tuple = strings.createTuple();
        tuple.setString(0, "first");
        set.processTuple(0, tuple);
        get.processTuple(0, tuple);
        // A fresh tuple's field is null; after set sends it, the assertion below expects get on
        // port 0 to send an empty string.
        set.processTuple(0, strings.createTuple());
        // A tuple on input port 1 adds nothing to sent, as the two-element list checks: the trace
        // is "first", then nothing, then "".
        get.processTuple(1, tuple);
        get.processTuple(0, tuple);
        assertEquals(List.of("first", ""), sent);
    }

    @Test
    public void typecheckRefusesNonStringFirstField() {
        SetStringRESTwebService set = new SetStringRESTwebService();
        set.setInputSchema(0, AdaptersExample.schema(CompleteDataType.forInt()));
        try {
            set.typecheck();
            // Reached only if typecheck returns normally.
            fail();
        } catch (TypecheckException e) {
            assertEquals("first input field must be of type string", e.getMessage());
        }
    }

    @Test
    public void beanInfosBindUrlProperty() throws Exception {
        // Each bean info lists its URL descriptor first; the two display names differ only in
        // Resources versus Resource.
        PropertyDescriptor set = new SetStringRESTwebServiceAdapterBeanInfo().getPropertyDescriptors()[0];
        PropertyDescriptor get = new GetStringWebServiceAdapterBeanInfo().getPropertyDescriptors()[0];
        assertEquals("Service Resources URL", set.getDisplayName());
        assertEquals("Service Resource URL", get.getDisplayName());
        for (PropertyDescriptor p : new PropertyDescriptor[] {set, get}) {
            // Both descriptors bind the property URL to getURL and setURL.
            assertEquals("URL", p.getName());
            assertEquals("getURL", p.getReadMethod().getName());
            assertEquals("setURL", p.getWriteMethod().getName());
        }
    }
}
