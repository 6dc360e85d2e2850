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
 * <p>Class for <tt>Heightmap</tt> element.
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
 *         &lt;element ref="{}Data" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="terrainOriginX" use="required" type="{http://www.w3.org/2001/XMLSchema}double" />
 *       &lt;attribute name="terrainOriginY" use="required" type="{http://www.w3.org/2001/XMLSchema}double" />
 *       &lt;attribute name="terrainSizeX" use="required" type="{http://www.w3.org/2001/XMLSchema}double" />
 *       &lt;attribute name="terrainSizeY" use="required" type="{http://www.w3.org/2001/XMLSchema}double" />
 *       &lt;attribute name="arraySizeX" use="required" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *       &lt;attribute name="arraySizeY" use="required" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "data"
})
@XmlRootElement(name = "Heightmap")
public class Heightmap {

    // Not marked required, so a Heightmap with no Data children yields an empty list rather than
    // an error.
    @XmlElement(name = "Data")
    protected List<Data> data;
    // The four double attributes take their XML names from these field names. A missing attribute
    // is not rejected during unmarshalling without a schema; the field simply keeps 0.0.
    @XmlAttribute(required = true)
    protected double terrainOriginX;
    @XmlAttribute(required = true)
    protected double terrainOriginY;
    @XmlAttribute(required = true)
    protected double terrainSizeX;
    @XmlAttribute(required = true)
    protected double terrainSizeY;
    // The schema declares xs:integer but the field is int, so sizes beyond the int range cannot be
    // held. Nothing here checks that the sizes are positive. A missing attribute leaves 0, and no
    // error is raised.
    @XmlAttribute(required = true)
    protected int arraySizeX;
    @XmlAttribute(required = true)
    protected int arraySizeY;

    /**
     * Gets the value of the data property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the data property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Data }
     * 
     * 
     */
    public List<Data> getData() {
        // Lazy creation means this getter never returns null. Adding to the result changes what is
        // marshalled.
        if (data == null) {
            data = new ArrayList<Data>();
        }
        return this.data;
    }

    /**
     * Gets the value of the terrainOriginX property.
     * 
     */
    public double getTerrainOriginX() {
        return terrainOriginX;
    }

    /**
     * Sets the value of the terrainOriginX property.
     * 
     */
    public void setTerrainOriginX(double value) {
        this.terrainOriginX = value;
    }

    /**
     * Gets the value of the terrainOriginY property.
     * 
     */
    public double getTerrainOriginY() {
        return terrainOriginY;
    }

    /**
     * Sets the value of the terrainOriginY property.
     * 
     */
    public void setTerrainOriginY(double value) {
        this.terrainOriginY = value;
    }

    /**
     * Gets the value of the terrainSizeX property.
     * 
     */
    public double getTerrainSizeX() {
        return terrainSizeX;
    }

    /**
     * Sets the value of the terrainSizeX property.
     * 
     */
    public void setTerrainSizeX(double value) {
        this.terrainSizeX = value;
    }

    /**
     * Gets the value of the terrainSizeY property.
     * 
     */
    public double getTerrainSizeY() {
        return terrainSizeY;
    }

    /**
     * Sets the value of the terrainSizeY property.
     * 
     */
    public void setTerrainSizeY(double value) {
        this.terrainSizeY = value;
    }

    /**
     * Gets the value of the arraySizeX property.
     * 
     */
    public int getArraySizeX() {
        return arraySizeX;
    }

    /**
     * Sets the value of the arraySizeX property.
     * 
     */
    public void setArraySizeX(int value) {
        this.arraySizeX = value;
    }

    /**
     * Gets the value of the arraySizeY property.
     * 
     */
    public int getArraySizeY() {
        return arraySizeY;
    }

    /**
     * Sets the value of the arraySizeY property.
     * 
     */
    public void setArraySizeY(int value) {
        this.arraySizeY = value;
    }
}
