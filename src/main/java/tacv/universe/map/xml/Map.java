package tacv.universe.map.xml;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}StreetGraph"/>
 *         &lt;element ref="{}Mesh"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "streetGraph", "mesh" })
@XmlRootElement(name = "Map")
public class Map implements Serializable {

    // Map is a root element with an anonymous type, so a document is read as a Map holding a
    // StreetGraph and then a Mesh, in that order.
    @XmlElement(name = "StreetGraph", required = true)
    protected StreetGraph streetGraph;
    // required only shapes the schema and does not stop unmarshalling without validation.
    // getMesh() returns null when the element is missing.
    @XmlElement(name = "Mesh", required = true)
    protected Mesh mesh;

    /**
     * Gets the value of the streetGraph property.
     * 
     * @return
     *     possible object is
     *     {@link StreetGraph }
     *     
     */
    public StreetGraph getStreetGraph() {
        return streetGraph;
    }

    /**
     * Sets the value of the streetGraph property.
     * 
     * @param value
     *     allowed object is
     *     {@link StreetGraph }
     *     
     */
    public void setStreetGraph(StreetGraph value) {
        this.streetGraph = value;
    }

    /**
     * Gets the value of the mesh property.
     * 
     * @return
     *     possible object is
     *     {@link Mesh }
     *     
     */
    public Mesh getMesh() {
        return mesh;
    }

    /**
     * Sets the value of the mesh property.
     * 
     * @param value
     *     allowed object is
     *     {@link Mesh }
     *     
     */
    public void setMesh(Mesh value) {
        this.mesh = value;
    }

}
