package tacv.universe.world.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Class for <tt>CollisionMesh</tt> element.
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
 *         &lt;element ref="{}Heightmap"/>
 *         &lt;element ref="{}Boxes"/>
 *         &lt;element ref="{}Meshes"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "CollisionMesh")
public class CollisionMesh {

    // The empty propOrder leaves child order unconstrained, so Heightmap, Boxes and Meshes are
    // matched by element name, not position. Unlike the list getters, these getters do no lazy
    // creation. A missing child element leaves its field null.
    @XmlElement(name = "Heightmap", required = true)
    protected Heightmap heightmap;
    @XmlElement(name = "Boxes", required = true)
    protected Boxes boxes;
    @XmlElement(name = "Meshes", required = true)
    protected Meshes meshes;

    /**
     * Gets the value of the heightmap property.
     * 
     * @return
     *     possible object is
     *     {@link Heightmap }
     *     
     */
    public Heightmap getHeightmap() {
        // May return null when the Heightmap element was absent. required=true is not checked
        // during unmarshalling unless a schema is set.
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
     * Gets the value of the meshes property.
     * 
     * @return
     *     possible object is
     *     {@link Meshes }
     *     
     */
    public Meshes getMeshes() {
        return meshes;
    }

    /**
     * Sets the value of the meshes property.
     * 
     * @param value
     *     allowed object is
     *     {@link Meshes }
     *     
     */
    public void setMeshes(Meshes value) {
        this.meshes = value;
    }
}
