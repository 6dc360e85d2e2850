package tacv.universe.world.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Class for <tt>Point</tt> element: a corner of a Box footprint.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;attribute name="x" use="required" type="{http://www.w3.org/2001/XMLSchema}double" />
 *   &lt;attribute name="y" use="required" type="{http://www.w3.org/2001/XMLSchema}double" />
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "Point")
public class Point {

    @XmlAttribute(required = true)
    protected double x;
    @XmlAttribute(required = true)
    protected double y;

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
