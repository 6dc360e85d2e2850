package tacv.universe.world.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Class for <tt>Vertex</tt> element: a mesh vertex, z up.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;attribute name="id" use="required" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *   &lt;attribute name="x" use="required" type="{http://www.w3.org/2001/XMLSchema}double" />
 *   &lt;attribute name="y" use="required" type="{http://www.w3.org/2001/XMLSchema}double" />
 *   &lt;attribute name="z" use="required" type="{http://www.w3.org/2001/XMLSchema}double" />
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "Vertex")
public class Vertex {

    /**
     * Index of the vertex in its mesh, which the Faces refer to.
     */
    @XmlAttribute(required = true)
    protected int id;
    @XmlAttribute(required = true)
    protected double x;
    @XmlAttribute(required = true)
    protected double y;
    @XmlAttribute(required = true)
    protected double z;

    public int getId() {
        return id;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }
}
