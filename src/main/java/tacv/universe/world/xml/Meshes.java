package tacv.universe.world.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Class for <tt>Meshes</tt> element.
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
 *         &lt;element ref="{}Mesh" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "mesh"
})
@XmlRootElement(name = "Meshes")
public class Meshes {

    // Not marked required, so Meshes with no Mesh children loads as an empty list.
    @XmlElement(name = "Mesh")
    protected List<Mesh> mesh;

    /**
     * Gets the value of the mesh property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the mesh property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMesh().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Mesh }
     * 
     * 
     */
    public List<Mesh> getMesh() {
        // Lazy creation means this getter never returns null. The same list instance is returned
        // on every call, so edits stick.
        if (mesh == null) {
            mesh = new ArrayList<Mesh>();
        }
        return this.mesh;
    }
}
