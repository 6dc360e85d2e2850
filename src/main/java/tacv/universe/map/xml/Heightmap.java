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
 * <p>Java class for Heightmap complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Heightmap">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}Data" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="terrainOriginX" use="required" type="{http://www.w3.org/2001/XMLSchema}double" />
 *       &lt;attribute name="terrainOriginY" use="required" type="{http://www.w3.org/2001/XMLSchema}double" />
 *       &lt;attribute name="terrainSizeX" use="required" type="{http://www.w3.org/2001/XMLSchema}double" />
 *       &lt;attribute name="terrainSizeY" use="required" type="{http://www.w3.org/2001/XMLSchema}double" />
 *       &lt;attribute name="arraySizeX" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="arraySizeY" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Heightmap", propOrder = { "data" })
public class Heightmap implements Serializable {

	// Data elements follow as direct children. When there are none, this field stays null until
	// getData() is called.
	@XmlElement(name = "Data")
	protected List<Data> data;
    // All six attributes are primitives. Without schema validation, a missing one reads as 0 or
    // 0.0 instead of raising an error.
    @XmlAttribute(required = true)
	protected double terrainOriginX;
    @XmlAttribute(required = true)
	protected double terrainOriginY;
    // Nothing here checks that terrainSizeX or terrainSizeY is positive or nonzero.
    @XmlAttribute(required = true)
	protected double terrainSizeX;
    @XmlAttribute(required = true)
	protected double terrainSizeY;
    // The class does not check that the number of Data items relates to arraySizeX or arraySizeY.
    // Any such check falls to the code reading this object.
    @XmlAttribute(required = true)
	protected int arraySizeX;
    // A missing arraySizeY silently becomes 0, just as arraySizeX does.
    @XmlAttribute(required = true)
	protected int arraySizeY;

    /**
     * Gets the value of the data property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the data property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getData().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Data }
     * 
     * 
     */
    public List<Data> getData() {
        // The list is created lazily and stored, so an empty result can mean no Data elements were
        // present.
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
