package tacv.universe.map;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

import tacv.universe.environment.AgentScoutEnvironment;
import tacv.universe.map.xml.Box;
import tacv.universe.map.xml.Map;
import tacv.util.Point;

/**
 * The instance of the abstract representation of the city.
 */
public class UrbanMap {
	private static final long serialVersionUID = 7530622762977059100L;
	
	private StreetGraph streetGraph;
	private List<Building> buildings;
	
	public UrbanMap(AgentScoutEnvironment environment) {
		streetGraph = new StreetGraph(environment);
		buildings = new ArrayList<Building>();
	}
	
	public UrbanMap(AgentScoutEnvironment environment, File mapXML) {
		this(environment);
		loadFromXML(mapXML);
	}
	
	/**
	 * Returns a random MapPosition from the abstract representation of the street graph
	 */
	public MapPosition getRandomMapPoint() {
		return streetGraph.getRandomNode();
	}
	
	/**
	 * Returns the buildings of the map
	 */
	public List<Building> getBuildings() {
		return buildings;
	}

	public StreetGraph getStreetGraph() {
		return streetGraph;
	}
	
	/**
	 * Populate with data the abstract representation of the city from a loaded artifact:
	 * the xml file.
	 */
	private void loadFromXML(File mapXML) {
		Map map = null;
		try {
			JAXBContext c = JAXBContext.newInstance(Map.class);
			Unmarshaller u = c.createUnmarshaller();
			map = (Map) u.unmarshal(mapXML);
		} catch (JAXBException e) {
			throw new RuntimeException(
				"Unable to load map from the XML file. Details follow:\n" + e, e);
		}
		// Load the street graph
		streetGraph.loadFromMarshalledMap(map);
		// Load the buildings
		for(Box box : map.getMesh().getBoxes().getBox()) {
			ArrayList<Point> points = new ArrayList<Point>();
			for(tacv.universe.map.xml.Point xmlpointbox : box.getPoint()) {
				points.add(
					new Point(
						xmlpointbox.getX().doubleValue(), 
						xmlpointbox.getY().doubleValue(), 
						box.getBaseAltitude().doubleValue()));
			}
			buildings.add(
				new Building(
					points, box.getBaseAltitude().doubleValue(), box.getHeight().doubleValue()));
		}
		System.out.println("Loaded: " + buildings.size() + " buildings");
	}
}
