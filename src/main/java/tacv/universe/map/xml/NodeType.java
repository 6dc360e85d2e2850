package tacv.universe.map.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NodeType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="NodeType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="CENTER"/>
 *     &lt;enumeration value="ROOF_CENTER"/>
 *     &lt;enumeration value="ROOF_CORNER"/>
 *     &lt;enumeration value="ROOF_SIDE"/>
 *     &lt;enumeration value="ROOF_NEXT"/>
 *     &lt;enumeration value="STREET_CORNER"/>
 *     &lt;enumeration value="STREET_SIDE"/>
 *     &lt;enumeration value="STREET_ENTRANCE"/>
 *     &lt;enumeration value="ESCAPE_ZONE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "NodeType")
@XmlEnum
public enum NodeType {

    /**
     * Each constant's XML text is its own name. Renaming a constant changes the stored string and
     * stops existing files from reading.
     */
    CENTER,
    ROOF_CENTER,
    ROOF_CORNER,
    ROOF_SIDE,
    ROOF_NEXT,
    STREET_CORNER,
    STREET_SIDE,
    STREET_ENTRANCE,
    ESCAPE_ZONE;

    public String value() {
        return name();
    }

    /**
     * valueOf is case-sensitive. It throws IllegalArgumentException for an unknown string and
     * NullPointerException for null.
     */
    public static NodeType fromValue(String v) {
        return valueOf(v);
    }

}
