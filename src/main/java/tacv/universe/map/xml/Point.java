package tacv.universe.map.xml;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Point complex type.
 * 
 * <pre>
 * &lt;complexType name="Point">
 *   &lt;attribute name="x" type="{http://www.w3.org/2001/XMLSchema}double" />
 *   &lt;attribute name="y" type="{http://www.w3.org/2001/XMLSchema}double" />
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Point")
public class Point implements Serializable {

	/**
	 * Boxed, so a missing attribute reads as null.
	 */
	@XmlAttribute
	protected Double x;
	@XmlAttribute
	protected Double y;

	public Double getX() {
		return x;
	}

	public Double getY() {
		return y;
	}

}
