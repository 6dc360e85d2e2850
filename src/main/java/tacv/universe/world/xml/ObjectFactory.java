package tacv.universe.world.xml;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the tacv.universe.world.xml package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: tacv.universe.world.xml
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Data }
     * 
     */
    public Data createData() {
        // JAXBContext.newInstance with this package name finds the bound classes through this
        // @XmlRegistry class. A new element class needs a create method here to be known to the
        // context.
        return new Data();
    }

    /**
     * Create an instance of {@link Heightmap }
     * 
     */
    public Heightmap createHeightmap() {
        // Each factory method returns a fresh object with lists null until first read and numeric
        // attributes 0. Nothing is prefilled from the schema.
        return new Heightmap();
    }

    /**
     * Create an instance of {@link Box }
     * 
     */
    public Box createBox() {
        return new Box();
    }

    /**
     * Create an instance of {@link Face }
     * 
     */
    public Face createFace() {
        return new Face();
    }

    /**
     * Create an instance of {@link CollisionMesh }
     * 
     */
    public CollisionMesh createCollisionMesh() {
        return new CollisionMesh();
    }

    /**
     * Create an instance of {@link Vertices }
     * 
     */
    public Vertices createVertices() {
        return new Vertices();
    }

    /**
     * Create an instance of {@link Point }
     * 
     */
    public Point createPoint() {
        return new Point();
    }

    /**
     * Create an instance of {@link Boxes }
     * 
     */
    public Boxes createBoxes() {
        return new Boxes();
    }

    /**
     * Create an instance of {@link Vertex }
     * 
     */
    public Vertex createVertex() {
        return new Vertex();
    }

    /**
     * Create an instance of {@link Mesh }
     * 
     */
    public Mesh createMesh() {
        return new Mesh();
    }

    /**
     * Create an instance of {@link Meshes }
     * 
     */
    public Meshes createMeshes() {
        return new Meshes();
    }

    /**
     * Create an instance of {@link Faces }
     * 
     */
    public Faces createFaces() {
        return new Faces();
    }

}
