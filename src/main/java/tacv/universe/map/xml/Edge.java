package tacv.universe.map.xml;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Edge complex type.
 * 
 * <pre>
 * &lt;complexType name="Edge">
 *   &lt;attribute name="from" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *   &lt;attribute name="to" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Edge")
public class Edge implements Serializable {

	/**
	 * Ids of the two Nodes the street joins; the street is undirected.
	 */
	@XmlAttribute(required = true)
	protected int from;
	@XmlAttribute(required = true)
	protected int to;

	public int getFrom() {
		return from;
	}

	public int getTo() {
		return to;
	}

}
