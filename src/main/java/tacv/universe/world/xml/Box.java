package tacv.universe.world.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Class for <tt>Box</tt> element.
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}Point" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="baseAltitude" use="required" type="{http://www.w3.org/2001/XMLSchema}double" />
 *       &lt;attribute name="height" use="required" type="{http://www.w3.org/2001/XMLSchema}double" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "point"
})
@XmlRootElement(name = "Box")
public class Box {

    // Live list exposed by getPoint(). It stays null until first read or until unmarshalling fills
    // it. The binding does not enforce a minimum count, so a Box with no Point children still
    // loads.
    @XmlElement(name = "Point", required = true)
    protected List<Point> point;
    // The attribute name comes from the field name, so renaming this field changes the XML it
    // reads. No schema is set on the unmarshaller, so a missing attribute leaves 0.0 instead of
    // failing.
    @XmlAttribute(required = true)
    protected double baseAltitude;
    @XmlAttribute(required = true)
    protected double height;

    /**
     * Gets the value of the point property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the point property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPoint().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Point }
     * 
     * 
     */
    public List<Point> getPoint() {
        // Lazy creation means this getter never returns null, so callers can add to the result
        // directly.
        if (point == null) {
            point = new ArrayList<Point>();
        }
        return this.point;
    }

    /**
     * Gets the value of the baseAltitude property.
     * 
     */
    public double getBaseAltitude() {
        return baseAltitude;
    }

    /**
     * Sets the value of the baseAltitude property.
     * 
     */
    public void setBaseAltitude(double value) {
        this.baseAltitude = value;
    }

    /**
     * Gets the value of the height property.
     * 
     */
    public double getHeight() {
        return height;
    }

    /**
     * Sets the value of the height property.
     * 
     */
    public void setHeight(double value) {
        this.height = value;
    }
}
