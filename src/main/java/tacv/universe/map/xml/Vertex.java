package tacv.universe.map.xml;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Vertex complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Vertex">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="id" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="x" use="required" type="{http://www.w3.org/2001/XMLSchema}double" />
 *       &lt;attribute name="y" use="required" type="{http://www.w3.org/2001/XMLSchema}double" />
 *       &lt;attribute name="z" type="{http://www.w3.org/2001/XMLSchema}double" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Vertex")
public class Vertex implements Serializable {

	/**
	 * id is optional, so a Vertex read without it has null here. Unboxing it then throws
	 * NullPointerException.
	 */
	@XmlAttribute
	protected Integer id;
	/**
	 * x and y are required primitives. A missing one reads as 0.0 when schema validation is off.
	 */
	@XmlAttribute(required = true)
	protected double x;
	@XmlAttribute(required = true)
	protected double y;
	/**
	 * z is kept boxed so that an absent value stays null and is omitted when written back.
	 */
	@XmlAttribute
	protected Double z;

	/**
	 * Gets the value of the id property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getId() {
		return id;
	}

	/**
	 * Sets the value of the id property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setId(Integer value) {
		this.id = value;
	}

	/**
	 * Gets the value of the x property.
	 * 
	 */
	public double getX() {
		return x;
	}

	/**
	 * Sets the value of the x property.
	 * 
	 */
	public void setX(double value) {
		this.x = value;
	}

	/**
	 * Gets the value of the y property.
	 * 
	 */
	public double getY() {
		return y;
	}

	/**
	 * Sets the value of the y property.
	 * 
	 */
	public void setY(double value) {
		this.y = value;
	}

	/**
	 * Gets the value of the z property.
	 * 
	 */
	public double getZ() {
		// A missing z is reported as 0, so this getter cannot tell an absent z from an explicit 0.
		// The field itself keeps the null.
		if (z == null) {
			return 0;
		} else {
			return z;
		}
	}

	/**
	 * Sets the value of the z property.
	 * 
	 */
	public void setZ(Double value) {
		this.z = value;
	}

}
