package tacv.universe.map.xml;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Data complex type: the altitude of heightmap sample (i, j).
 * 
 * <pre>
 * &lt;complexType name="Data">
 *   &lt;attribute name="i" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *   &lt;attribute name="j" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *   &lt;attribute name="altitude" use="required" type="{http://www.w3.org/2001/XMLSchema}double" />
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Data")
public class Data implements Serializable {

	@XmlAttribute(required = true)
	protected int i;
	@XmlAttribute(required = true)
	protected int j;
	@XmlAttribute(required = true)
	protected double altitude;

	public int getI() {
		return i;
	}

	public int getJ() {
		return j;
	}

	public double getAltitude() {
		return altitude;
	}

}
