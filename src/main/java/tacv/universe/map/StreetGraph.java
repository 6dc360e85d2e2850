package tacv.universe.map;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.vecmath.Point3d;
import javax.vecmath.Tuple3d;

import org.apache.log4j.Logger;
import org.jgrapht.Graphs;
import org.jgrapht.alg.NeighborIndex;
import org.jgrapht.graph.DefaultWeightedEdge;
import org.jgrapht.graph.ListenableUndirectedWeightedGraph;
import org.jgrapht.util.ArrayUnenforcedSet;

import tacv.universe.environment.AgentScoutEnvironment;
import tacv.universe.map.xml.Edge;
import tacv.universe.map.xml.Map;
import tacv.universe.map.xml.Node;
import tacv.util.Point;
import tacv.util.Vector;

/**
 * The Graph implementation of the abstract Street Layout.
 */
public class StreetGraph extends ListenableUndirectedWeightedGraph<MapPosition, DefaultWeightedEdge> {
	private final static Logger LOGGER = Logger.getLogger(StreetGraph.class);
	private static final long serialVersionUID = 7530622762977059100L;
	private static final double NORMALIZED_EDGE_LENGTH = 25;
	
	private AgentScoutEnvironment environment;
	private NeighborIndex<MapPosition, DefaultWeightedEdge> neighborIndex;
	// Holds with which crossroads every other crossroad can be in touch (aka neighbors)
	private HashMap<MapPosition, LinkedList<MapPosition>> crossroadNeighbors;
	
    /**
     * Registering the index as a listener keeps neighbor lookups in step with every vertex and
     * edge change.
     */
    public StreetGraph(AgentScoutEnvironment environment) {
        super(DefaultWeightedEdge.class);
        this.environment = environment;
        neighborIndex = new NeighborIndex<MapPosition, DefaultWeightedEdge>(this);
        addGraphListener(neighborIndex);
    }
    
    public NeighborIndex<MapPosition, DefaultWeightedEdge> getNeighborIndex() {
    	return neighborIndex;
    }
    
    /**
     * Returns a random node from the street layout abstraction
     */
    public MapPosition getRandomNode() {
    	List<MapPosition> vertices = new ArrayList<MapPosition>(vertexSet());
    	return vertices.get(environment.getRandom().nextInt(vertices.size()));
    }
    
    /**
     * Registers a neighboring of crossroads. This method is used while
     * normalizing the graph of the layout abstraction
     */
    private void addCrossroadEdge(MapPosition from, MapPosition to) {
    	if(crossroadNeighbors == null) {
    		crossroadNeighbors = new HashMap<MapPosition, LinkedList<MapPosition>>(vertexSet().size());
    	}
    	LinkedList<MapPosition> neighFrom = crossroadNeighbors.get(from);
    	if(neighFrom == null) {
    		neighFrom = new LinkedList<MapPosition>();
    		crossroadNeighbors.put(from, neighFrom);
    	}    	
    	if(!neighFrom.contains(to)) {
    		neighFrom.add(to);
    	}
    }
    
    /**
     * Normalizes edge lengths in the graph. Edges are split into equal-in-length sub-edges
     * as close as possible to the specified desiredLength
     */
    public void normalizeEdgeLength(double desiredLength) {
    	// Snapshot of the edges, because the loop removes them and adds sub-edges to the graph.
    	// Sub-edges are not in the snapshot, so they are never split again.
    	Set<DefaultWeightedEdge> edges = new ArrayUnenforcedSet<DefaultWeightedEdge>(edgeSet());
    	for(DefaultWeightedEdge edge : edges){
    		MapPosition source = getEdgeSource(edge);
    		MapPosition target = getEdgeTarget(edge);
    		// Both endpoints are recorded as crossroad neighbors before the edge is removed.
    		addCrossroadEdge(source, target);
    		addCrossroadEdge(target, source);
    		removeEdge(edge);
    		double length = source.distance(target);
    		// Segment count is rounded. Length 110 with desired 25 gives n = 4 and sub-edges of
    		// 27.5.
    		double n = Math.round(length / desiredLength);
    		double actualLength = length / n;
            
            Vector vector = new Vector(target);
            vector.sub(source);
            vector.normalize();
            
            MapPosition lastNode = source;
            for(int i = 1; i < n; i++) {
            	Tuple3d p = new Point3d(vector);
            	p.scaleAdd(i * actualLength, source.getPosition());
            	// Ids take the form "source_target_i", for example "3_7_2". The underscores keep
            	// them apart from the plain numeric ids loaded from XML.
            	MapPosition newNode = new MapPosition(source.getId() + "_" + target.getId() + "_" + i, new Point(p));
            	addVertex(newNode);
            	DefaultWeightedEdge newEdge = addEdge(lastNode, newNode);
            	setEdgeWeight(newEdge, actualLength);
            	// Each inserted node records both original crossroads as its crossroad neighbors.
            	addCrossroadEdge(newNode, source);
            	addCrossroadEdge(newNode, target);
            	lastNode = newNode;
            }
            DefaultWeightedEdge lastEdge = addEdge(lastNode, target);
            // Weight comes from the actual remaining distance rather than actualLength, so the
            // last piece absorbs rounding.
            setEdgeWeight(lastEdge, lastNode.getPosition().distance(target));
    	}
    }
    
    /**
     * Return the MapPosition in the graph which has a specified id 
     */
    public MapPosition getMapPosition(String id) {
    	for(MapPosition mp : vertexSet()){
    		if(mp.getId().equals(id)) {
    			return mp;
    		}
    	}
    	return null;
    }
    
    /**
     * The crossroads and street topology are being loaded from the parsed XML description of
     * the city map.
     */
    public void loadFromMarshalledMap(Map map) {
    	ArrayList<MapPosition> nodes = new ArrayList<MapPosition>();
    	// Load nodes
    	for(Node n : map.getStreetGraph().getNodes().getNode()) {
    		MapPosition pos = new MapPosition(
    			Integer.toString(n.getId()), new Point(n.getX(), n.getY(), n.getZ()));
    		addVertex(pos);
    		// Positional insert. Node ids must arrive in order 0, 1, 2, and so on, or add throws
    		// IndexOutOfBoundsException; edges later look nodes up by these indices.
    		nodes.add(n.getId(), pos);
    	}
    	// Load edges
    	for(Edge xmlEdge : map.getStreetGraph().getEdges().getEdge()) {
    		MapPosition p1 = nodes.get(xmlEdge.getFrom());
    		MapPosition p2 = nodes.get(xmlEdge.getTo());
    		// Added without a weight here. Normalization below replaces each edge with weighted
    		// sub-edges.
    		addEdge(p1, p2);
    	}
    	normalizeEdgeLength(NORMALIZED_EDGE_LENGTH);
    	
    	System.out.println("Loaded: " + nodes.size() + " nodes");
		System.out.println("Loaded: " + edgeSet().size() + " edges");
    }
    
    /**
     * Returns the nearest street graph node from an abstract point on the plane. This is most
     * useful when trying to locate the nearest crossroad of a certain point.
     */
    public MapPosition getNearestNode(Point point){
    	MapPosition closest = null;
    	for(MapPosition node : vertexSet()){
    		if(closest == null || node.distance(point) < closest.distance(point)) {
    			closest = node;
    		}
    	}
    	return closest;
    }
    
    /**
     * Yields one of the neighbors of a given node
     */
    public MapPosition getRandomNeighborOfNode(MapPosition node){
    	List<MapPosition> neighbors = Graphs.neighborListOf(this, node);
    	return neighbors.get(environment.getRandom().nextInt(neighbors.size()));
    }
    
    /**
     * Returns the neighboring street graph node of a given abstract point. The neighboring node is
     * the one residing the farthest away from the point of interest
     */
    public MapPosition getFarthestNeighborFrom(Point point, MapPosition node){
    	List<MapPosition> neighbors = Graphs.neighborListOf(this, node);
    	MapPosition farthestNode = null;
    	for(MapPosition neighbor : neighbors){
    		if(farthestNode == null || neighbor.distance(point) > farthestNode.distance(point)) {
    			farthestNode = neighbor;
    		}
    	}
    	return farthestNode;
    }
}
