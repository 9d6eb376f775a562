/*
 * Marshals one container holding one item, then checks the order of its XML elements and that
 * unmarshalling gives back all six string fields.
 */
package com.sun.jersey.samples.storageservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Arrays;

import javax.xml.bind.JAXBContext;

import org.junit.Test;

public class StorageTest {

    @Test
    public void roundTripKeepsEveryFieldAndContainerOrder() throws Exception {
        Containers containers = new Containers();
        containers.setContainer(Arrays.asList(StorageExample.container("c", StorageExample.item("i", "text/plain", "d"))));
        JAXBContext context = JAXBContext.newInstance(Containers.class);
        StringWriter xml = new StringWriter();
        context.createMarshaller().marshal(containers, xml);

        String s = xml.toString();
        // With no formatted output the XML is one line, so the pattern can require the order
        // inside container: item elements first, then uri, then name.
        assertTrue(s, s.matches(".*<container><item>.*</item><uri>[^<]*</uri><name>c</name></container>.*"));
        Container c = ((Containers) context.createUnmarshaller().unmarshal(new StringReader(s))).getContainer().get(0);
        Item i = c.getItem().get(0);
        // The expected URIs are the ones that StorageExample.container and item build from the
        // names c and i.
        assertEquals(Arrays.asList("c", "http://localhost/containers/c", "i", "http://localhost/items/i", "text/plain", "d"),
                Arrays.asList(c.getName(), c.getUri(), i.getName(), i.getUri(), i.getMimeType(), i.getDigest()));
    }
}
