package tacv.universe.map.xml;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GeneralMeshes complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GeneralMeshes">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}GeneralMesh" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GeneralMeshes", propOrder = { "generalMesh" })
public class GeneralMeshes implements Serializable {

	// GeneralMesh elements are direct children. When there are none, this field stays null after
	// unmarshalling.
	@XmlElement(name = "GeneralMesh")
	protected List<GeneralMesh> generalMesh;

    /**
     * Gets the value of the generalMesh property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the generalMesh property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getGeneralMesh().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link GeneralMesh }
     * 
     * 
     */
    public List<GeneralMesh> getGeneralMesh() {
        // This returns the same stored list on every call, never null. Changes made through it are
        // kept.
        if (generalMesh == null) {
            generalMesh = new ArrayList<GeneralMesh>();
        }
        return this.generalMesh;
    }

}
