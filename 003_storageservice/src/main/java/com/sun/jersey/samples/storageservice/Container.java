/*
 * Holds a container's name, URI and list of items as a JAXB-bound bean that maps to an unqualified
 * <container> element; the annotated getters and their setters are the bound properties, and the
 * private fields only back them.
 */
package com.sun.jersey.samples.storageservice;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder writes every <item> element first, then <uri>, then <name>; any new bound property
 * must also be listed here, or JAXB rejects the type.
 */
@XmlType(
        name = "container", 
        namespace = "", 
        propOrder = {
            "item",
            "uri",
            "name"
        })
@XmlRootElement(name = "container", namespace = "")
public class Container implements java.io.Serializable {
    private java.util.List<Item> _item;
    
    private java.lang.String _uri;
    
    private java.lang.String _name;
    
    // Each list entry becomes its own <item> element directly under <container>, with no wrapping
    // element; this returns null until a list is set.
    @XmlElement(name = "item", namespace = "")
    public java.util.List<Item> getItem() {
        return _item;
    }

    public void setItem(java.util.List<Item> _item) {
        this._item = _item;
    }

    @XmlElement(name = "uri", namespace = "")
    public java.lang.String getUri() {
        return _uri;
    }

    public void setUri(java.lang.String _uri) {
        this._uri = _uri;
    }

    @XmlElement(name = "name", namespace = "")
    public java.lang.String getName() {
        return _name;
    }

    public void setName(java.lang.String _name) {
        this._name = _name;
    }

}
