package ops;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 *  Model for listener history
 */
@XmlRootElement
public class History {
   @XmlElement
   List<String> event = new ArrayList<String>();

}
