/*
 * Holds one listener's event strings in a thread-safe list, which JAXB serializes as repeated
 * event elements.
 */
package ops;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 *  Model for listener history
 */
@XmlRootElement
public class History {
   @XmlElement
   List<String> event = new CopyOnWriteArrayList<String>();

}
