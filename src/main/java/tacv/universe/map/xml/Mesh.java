package tacv.universe.map.xml;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Mesh complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Mesh">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}Heightmap"/>
 *         &lt;element ref="{}Boxes"/>
 *         &lt;element ref="{}GeneralMeshes"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Mesh", propOrder = { "heightmap", "boxes", "generalMeshes" })
public class Mesh implements Serializable {

    // Elements are written in the propOrder order heightmap, boxes, generalMeshes, which matches
    // the schema sequence.
    @XmlElement(name = "Heightmap", required = true)
    protected Heightmap heightmap;
    // None of these getters creates a default object. Each may return null if its element was
    // absent from the XML.
    @XmlElement(name = "Boxes", required = true)
    protected Boxes boxes;
    // A GeneralMeshes element with no children still yields a non-null object here; only a missing
    // element yields null.
    @XmlElement(name = "GeneralMeshes", required = true)
    protected GeneralMeshes generalMeshes;

    /**
     * Gets the value of the heightmap property.
     * 
     * @return
     *     possible object is
     *     {@link Heightmap }
     *     
     */
    public Heightmap getHeightmap() {
        return heightmap;
    }

    /**
     * Sets the value of the heightmap property.
     * 
     * @param value
     *     allowed object is
     *     {@link Heightmap }
     *     
     */
    public void setHeightmap(Heightmap value) {
        this.heightmap = value;
    }

    /**
     * Gets the value of the boxes property.
     * 
     * @return
     *     possible object is
     *     {@link Boxes }
     *     
     */
    public Boxes getBoxes() {
        return boxes;
    }

    /**
     * Sets the value of the boxes property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boxes }
     *     
     */
    public void setBoxes(Boxes value) {
        this.boxes = value;
    }

    /**
     * Gets the value of the generalMeshes property.
     * 
     * @return
     *     possible object is
     *     {@link GeneralMeshes }
     *     
     */
    public GeneralMeshes getGeneralMeshes() {
        return generalMeshes;
    }

    /**
     * Sets the value of the generalMeshes property.
     * 
     * @param value
     *     allowed object is
     *     {@link GeneralMeshes }
     *     
     */
    public void setGeneralMeshes(GeneralMeshes value) {
        this.generalMeshes = value;
    }

}
