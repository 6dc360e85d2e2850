package tacv.universe.map.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PersonType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="PersonType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="INSURGENT"/>
 *     &lt;enumeration value="CIVILIAN"/>
 *     &lt;enumeration value="SOLDIER"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "PersonType")
@XmlEnum
public enum PersonType {

    /**
     * The XML values equal the constant names, so renaming a constant breaks existing files.
     */
    INSURGENT,
    CIVILIAN,
    SOLDIER;

    public String value() {
        return name();
    }

    /**
     * This throws IllegalArgumentException on unknown or differently cased text, and
     * NullPointerException on null.
     */
    public static PersonType fromValue(String v) {
        return valueOf(v);
    }

}
