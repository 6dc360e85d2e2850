package tacv.universe.world.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Class for <tt>Data</tt> element: the altitude of heightmap sample (i, j).
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;attribute name="i" use="required" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *   &lt;attribute name="j" use="required" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *   &lt;attribute name="altitude" use="required" type="{http://www.w3.org/2001/XMLSchema}double" />
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "Data")
public class Data {

    @XmlAttribute(required = true)
    protected int i;
    @XmlAttribute(required = true)
    protected int j;
    @XmlAttribute(required = true)
    protected double altitude;

    public int getI() {
        return i;
    }

    public int getJ() {
        return j;
    }

    public double getAltitude() {
        return altitude;
    }
}
