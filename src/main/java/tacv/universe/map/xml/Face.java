package tacv.universe.map.xml;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Face complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Face">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="vertexID1" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="vertexID2" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="vertexID3" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Face")
public class Face implements Serializable {

	/**
	 * This is a primitive int, so without schema validation a missing vertexID1 reads as 0 rather
	 * than failing.
	 */
	@XmlAttribute(required = true)
	protected int vertexID1;
	/**
	 * Same default as vertexID1: a missing vertexID2 becomes 0.
	 */
	@XmlAttribute(required = true)
	protected int vertexID2;
	/**
	 * Nothing in this class checks that the three values differ or that they match the id of any
	 * Vertex.
	 */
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
