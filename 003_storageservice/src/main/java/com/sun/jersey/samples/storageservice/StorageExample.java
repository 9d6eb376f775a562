/*
 * Builds two containers, the first with two items and the second with no item list. It marshals
 * them through one JAXBContext to indented XML and prints it. Then it unmarshals that text back
 * and prints each container and item that it read.
 */
package com.sun.jersey.samples.storageservice;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Collections;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

/**
 * Marshals two containers (one holding two items) to XML, unmarshals it back and prints what it read.
 */
public class StorageExample {

    public static void main(String[] args) throws Exception {
        Containers containers = new Containers();
        containers.setContainer(Arrays.asList(
                container("photos", item("a.png", "image/png", "d1"), item("b.txt", "text/plain", "d2")),
                container("empty")));

        // One context made for Containers serves both marshalling and unmarshalling; JAXB also
        // binds Container and Item, because Containers refers to them.
        JAXBContext context = JAXBContext.newInstance(Containers.class);
        Marshaller marshaller = context.createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
        StringWriter xml = new StringWriter();
        marshaller.marshal(containers, xml);
        System.out.println(xml);

        Containers read = (Containers) context.createUnmarshaller().unmarshal(new StringReader(xml.toString()));
        for (Container c : read.getContainer()) {
            System.out.println("container " + c.getName() + " at " + c.getUri());
            // getItem can be null, because container() stores null when given no items, so null is
            // read as an empty list.
            for (Item i : c.getItem() == null ? Collections.<Item>emptyList() : c.getItem()) {
                System.out.println("  item " + i.getName() + " at " + i.getUri() + " " + i.getMimeType() + " " + i.getDigest());
            }
        }
    }

    /**
     * An empty varargs call gives a null item list, not an empty one, so the empty container is
     * marshalled with no item elements.
     */
    static Container container(String name, Item... items) {
        Container c = new Container();
        c.setName(name);
        // The URI is the name appended to a fixed localhost containers path; item() does the same
        // under an items path.
        c.setUri("http://localhost/containers/" + name);
        c.setItem(items.length == 0 ? null : Arrays.asList(items));
        return c;
    }

    static Item item(String name, String mimeType, String digest) {
        Item i = new Item();
        i.setName(name);
        i.setUri("http://localhost/items/" + name);
        i.setMimeType(mimeType);
        i.setDigest(digest);
        return i;
    }
}
