/*
 * Describes one stored item by name, URI, MIME type and digest as a JAXB bean bound to an
 * unqualified <item> element; it serves as a root element on its own and as the repeated entries
 * inside Container. Because there is no propOrder, JAXB chooses the order of its child elements.
 */
package com.sun.jersey.samples.storageservice;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(
        name = "item", 
        namespace = "")
@XmlRootElement(name = "item", namespace = "")
public class Item implements java.io.Serializable {
    private java.lang.String _name;
    
    private java.lang.String _uri;
    
    private java.lang.String _mimeType;
    
    private java.lang.String _digest;
    
    @XmlElement(name = "name", namespace = "")    
    public java.lang.String getName() {
        return _name;
    }

    public void setName(java.lang.String _name) {
        this._name = _name;
    }

    @XmlElement(name = "uri", namespace = "")    
    public java.lang.String getUri() {
        return _uri;
    }

    public void setUri(java.lang.String _uri) {
        this._uri = _uri;
    }

    /**
     * The element name mimeType matches the property name; like the other three values, it is a
     * plain string with no format check and stays null until set.
     */
    @XmlElement(name = "mimeType", namespace = "")    
    public java.lang.String getMimeType() {
        return _mimeType;
    }

    public void setMimeType(java.lang.String _mimeType) {
        this._mimeType = _mimeType;
    }

    /**
     * The digest is kept as an opaque string; nothing here computes it or checks it against any
     * content.
     */
    @XmlElement(name = "digest", namespace = "")    
    public java.lang.String getDigest() {
        return _digest;
    }

    public void setDigest(java.lang.String _digest) {
        this._digest = _digest;
    }

}
