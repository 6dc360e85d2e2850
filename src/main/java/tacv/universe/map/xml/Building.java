package tacv.universe.map.xml;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Building complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Building">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}Vertex" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="height" type="{http://www.w3.org/2001/XMLSchema}double" />
 *       &lt;attribute name="flatRoof" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="safeHouse" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Building", propOrder = { "vertex" })
public class Building implements Serializable {

	// required is true and the schema gives no minOccurs, so at least one Vertex is expected.
	// Without schema validation, a building with none still unmarshals.
	@XmlElement(name = "Vertex", required = true)
	protected List<Vertex> vertex;
	// This is null when the height attribute is absent, and it is omitted again when written.
	@XmlAttribute
	protected Double height;
	// This is Boolean rather than boolean, so a missing flatRoof stays null instead of becoming
	// false. A direct if on isFlatRoof() then throws NullPointerException.
	@XmlAttribute
	protected Boolean flatRoof;
	// Same null rule as flatRoof: an absent safeHouse attribute leaves this null.
	@XmlAttribute
	protected Boolean safeHouse;

	/**
	 * Gets the value of the vertex property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the vertex property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 *    getVertex().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Vertex }
	 * 
	 * 
	 */
	public List<Vertex> getVertex() {
		// The list is created lazily like the others, so an empty result may simply mean no Vertex
		// elements were read.
		if (vertex == null) {
			vertex = new ArrayList<Vertex>();
		}
		return this.vertex;
	}

	/**
	 * Gets the value of the height property.
	 * 
	 * @return possible object is {@link Double }
	 * 
	 */
	public Double getHeight() {
		return height;
	}

	/**
	 * Sets the value of the height property.
	 * 
	 * @param value
	 *            allowed object is {@link Double }
	 * 
	 */
	public void setHeight(Double value) {
		this.height = value;
	}

	/**
	 * Gets the value of the flatRoof property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isFlatRoof() {
		return flatRoof;
	}

	/**
	 * Sets the value of the flatRoof property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setFlatRoof(Boolean value) {
		this.flatRoof = value;
	}

	/**
	 * Gets the value of the safeHouse property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSafeHouse() {
		return safeHouse;
	}

	/**
	 * Sets the value of the safeHouse property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSafeHouse(Boolean value) {
		this.safeHouse = value;
	}

}
