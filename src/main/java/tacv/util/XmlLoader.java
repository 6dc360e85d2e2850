/*
 * Reads an XML file into the JAXB object tree of the given package's bound classes, parsing
 * through a StAX reader that does not resolve external entities. Any JAXB, I/O or parse error is
 * printed and null is returned, so callers must check for null and cast the root.
 */
package tacv.util;

import java.io.FileInputStream;
import java.io.IOException;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class XmlLoader {

	public static Object loadXml(String _filename, String packageName) {
		// The stream is closed once unmarshalling finishes or fails.
		try (FileInputStream file = new FileInputStream(_filename)) {
			JAXBContext jc = JAXBContext.newInstance(packageName);
			Unmarshaller unmarshaller = jc.createUnmarshaller();
			// parse without resolving external entities
			XMLInputFactory inputFactory = XMLInputFactory.newInstance();
			inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
			XMLStreamReader reader = inputFactory.createXMLStreamReader(file);
			return unmarshaller.unmarshal(reader);
		} catch (JAXBException ex) {
			ex.printStackTrace();
		} catch (IOException ex) {
			ex.printStackTrace();
		} catch (XMLStreamException ex) {
			ex.printStackTrace();
		}
		return null;
	}

}
