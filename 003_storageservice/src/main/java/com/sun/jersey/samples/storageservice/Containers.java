/*
 * Wraps a list of Container beans as the JAXB root <containers>, with each entry written as a
 * repeated <container> element, so a whole collection travels as one document.
 */
package com.sun.jersey.samples.storageservice;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(
        name = "containers", 
        namespace = "")
@XmlRootElement(name = "containers", namespace = "")
public class Containers implements java.io.Serializable {
    private java.util.List<Container> _container;
    
    /**
     * Returns null until setContainer stores a list; the list reference is kept as given.
     */
    @XmlElement(name = "container", namespace = "")    
    public java.util.List<Container> getContainer() {
        return _container;
    }

    public void setContainer(java.util.List<Container> _container) {
        this._container = _container;
    }

}
