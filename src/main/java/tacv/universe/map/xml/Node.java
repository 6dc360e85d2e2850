package tacv.universe.map.xml;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Node complex type.
 * 
 * <pre>
 * &lt;complexType name="Node">
 *   &lt;attribute name="id" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *   &lt;attribute name="x" use="required" type="{http://www.w3.org/2001/XMLSchema}double" />
 *   &lt;attribute name="y" use="required" type="{http://www.w3.org/2001/XMLSchema}double" />
 *   &lt;attribute name="z" type="{http://www.w3.org/2001/XMLSchema}double" />
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Node")
public class Node implements Serializable {

	/**
	 * The street graph loader needs the ids 0, 1, 2, ... in document order.
	 */
	@XmlAttribute(required = true)
	protected int id;
	@XmlAttribute(required = true)
	protected double x;
	@XmlAttribute(required = true)
	protected double y;
	/**
	 * A missing z reads as 0.
	 */
	@XmlAttribute
	protected double z;

	public int getId() {
		return id;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

}
