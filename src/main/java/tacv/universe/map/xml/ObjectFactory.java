package tacv.universe.map.xml;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the tacv.universe.map.xml package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: tacv.universe.map.xml
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Building }
     * 
     */
    public Building createBuilding() {
        // Each method returns a fresh object with every field at its default. List fields stay
        // null until their getter is first called.
        return new Building();
    }

    /**
     * Create an instance of {@link Face }
     * 
     */
    public Face createFace() {
        // Face values created here start with all three vertex ids at 0 until they are set.
        return new Face();
    }

    /**
     * Create an instance of {@link People }
     * 
     */
    public People createPeople() {
        return new People();
    }

    /**
     * Create an instance of {@link Node }
     * 
     */
    public Node createNode() {
        return new Node();
    }

    /**
     * Create an instance of {@link Box }
     * 
     */
    public Box createBox() {
        return new Box();
    }

    /**
     * Create an instance of {@link GeneralMeshes }
     * 
     */
    public GeneralMeshes createGeneralMeshes() {
        return new GeneralMeshes();
    }

    /**
     * Create an instance of {@link Data }
     * 
     */
    public Data createData() {
        return new Data();
    }

    /**
     * Create an instance of {@link Heightmap }
     * 
     */
    public Heightmap createHeightmap() {
        return new Heightmap();
    }

    /**
     * Create an instance of {@link Faces }
     * 
     */
    public Faces createFaces() {
        return new Faces();
    }

    /**
     * Create an instance of {@link Point }
     * 
     */
    public Point createPoint() {
        return new Point();
    }

    /**
     * Create an instance of {@link Vertex }
     * 
     */
    public Vertex createVertex() {
        return new Vertex();
    }

    /**
     * Create an instance of {@link GeneralMesh }
     * 
     */
    public GeneralMesh createGeneralMesh() {
        return new GeneralMesh();
    }

    /**
     * Create an instance of {@link Mesh }
     * 
     */
    public Mesh createMesh() {
        // A new Mesh has no Heightmap, Boxes or GeneralMeshes. Writing it before setting them
        // leaves out elements that the schema requires.
        return new Mesh();
    }

    /**
     * Create an instance of {@link Vertices }
     * 
     */
    public Vertices createVertices() {
        return new Vertices();
    }

    /**
     * Create an instance of {@link Edges }
     * 
     */
    public Edges createEdges() {
        return new Edges();
    }

    /**
     * Create an instance of {@link Person }
     * 
     */
    public Person createPerson() {
        return new Person();
    }

    /**
     * Create an instance of {@link Boxes }
     * 
     */
    public Boxes createBoxes() {
        return new Boxes();
    }

    /**
     * Create an instance of {@link Map }
     * 
     */
    public Map createMap() {
        // Map carries @XmlRootElement, so an unmarshaller can return it as a document root.
        // Buildings is the other class shown here that does the same.
        return new Map();
    }

    /**
     * Create an instance of {@link Edge }
     * 
     */
    public Edge createEdge() {
        return new Edge();
    }

    /**
     * Create an instance of {@link Buildings }
     * 
     */
    public Buildings createBuildings() {
        // A fresh Buildings is written as an empty Buildings element until items are added through
        // getBuilding().
        return new Buildings();
    }

    /**
     * Create an instance of {@link Param }
     * 
     */
    public Param createParam() {
        return new Param();
    }

    /**
     * Create an instance of {@link Nodes }
     * 
     */
    public Nodes createNodes() {
        return new Nodes();
    }

    /**
     * Create an instance of {@link StreetGraph }
     * 
     */
    public StreetGraph createStreetGraph() {
        // A new StreetGraph has null Nodes and Edges, and getNodes() and getEdges() return null
        // until they are set.
        return new StreetGraph();
    }

}
