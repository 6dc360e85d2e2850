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
 * <p>Java class for Box complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Box">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}Point" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="baseAltitude" type="{http://www.w3.org/2001/XMLSchema}double" />
 *       &lt;attribute name="height" type="{http://www.w3.org/2001/XMLSchema}double" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Box", propOrder = { "point" })
public class Box implements Serializable {

	// No wrapper element is declared, so each list item is written as a direct Point child of Box.
	// An empty or null list writes no Point element at all.
	@XmlElement(name = "Point")
	protected List<tacv.universe.map.xml.Point> point;
    // This is boxed, so an absent attribute reads back as null and is left out when written.
    // Unboxing it without a null check throws NullPointerException.
    @XmlAttribute
    protected Double baseAltitude;
    // Same rule as baseAltitude: it is null when the attribute is missing from the XML.
    @XmlAttribute
    protected Double height;

    /**
     * Gets the value of the point property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the point property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getPoint().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link tacv.universe.map.xml.Point }
     * 
     * 
     */
    public List<tacv.universe.map.xml.Point> getPoint() {
        // With field access the unmarshaller fills the field directly, so it stays null when the
        // XML has no Point. This creates one list and keeps it, so later calls share it.
        if (point == null) {
            point = new ArrayList<tacv.universe.map.xml.Point>();
        }
        return this.point;
    }

    /**
     * Gets the value of the baseAltitude property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getBaseAltitude() {
        return baseAltitude;
    }

    /**
     * Sets the value of the baseAltitude property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setBaseAltitude(Double value) {
        this.baseAltitude = value;
    }

    /**
     * Gets the value of the height property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getHeight() {
        return height;
    }

    /**
     * Sets the value of the height property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setHeight(Double value) {
        this.height = value;
    }

}
