package tacv.universe.world.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Class for <tt>Face</tt> element.
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="vertexID1" use="required" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *       &lt;attribute name="vertexID2" use="required" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *       &lt;attribute name="vertexID3" use="required" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "Face")
public class Face {

    /**
     * The schema type is xs:integer but the field is int, so an ID outside the int range cannot be
     * held. Any int, including a negative one, is accepted, and nothing here checks it against a
     * vertex list. Attribute names come from the field names, so renaming a field breaks existing
     * files.
     */
    @XmlAttribute(required = true)
    protected int vertexID1;
    @XmlAttribute(required = true)
    protected int vertexID2;
    @XmlAttribute(required = true)
    protected int vertexID3;

    /**
     * Gets the value of the vertexID1 property.
     * 
     */
    public int getVertexID1() {
        return vertexID1;
    }

    /**
     * Sets the value of the vertexID1 property.
     * 
     */
    public void setVertexID1(int value) {
        this.vertexID1 = value;
    }

    /**
     * Gets the value of the vertexID2 property.
     * 
     */
    public int getVertexID2() {
        return vertexID2;
    }

    /**
     * Sets the value of the vertexID2 property.
     * 
     */
    public void setVertexID2(int value) {
        this.vertexID2 = value;
    }

    /**
     * Gets the value of the vertexID3 property.
     * 
     */
    public int getVertexID3() {
        return vertexID3;
    }

    /**
     * Sets the value of the vertexID3 property.
     * 
     */
    public void setVertexID3(int value) {
        this.vertexID3 = value;
    }
}
