package tacv.vis3d.generator;

import com.jme3.material.Material;
import com.jme3.math.Vector3f;
import com.jme3.scene.Geometry;
import com.jme3.scene.Mesh;
import com.jme3.scene.Node;
import com.jme3.scene.VertexBuffer;
import com.jme3.util.BufferUtils;

import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Point2d;

import tacv.universe.world.Terrain;

/**
 * This class builds a path mesh from the path. The mesh is a strip of the given width
 * laid over the terrain along the path.
 */
public class PathVisualization {

    //Offset from terrain where to put the paths.
    private static final float PATH_HEIGHT_OFFSET = 0.3f;

    private Terrain terrain;

    public PathVisualization(Terrain terrain) {
        this.terrain = terrain;
    }

    /**
     *
     * @param path Path to visualise.
     * @param pathWidth Visualized path width.
     * @param maxSegmentLength Maximal length of a mesh segment. Longer segments are subdivided,
     *  so the path follows the terrain more closely.
     * @param material Material of the path geometries.
     * @return Node containing one geometry per subpath.
     */
    public Node buildPathMesh(List<Point2d> path, float pathWidth, float maxSegmentLength, Material material) {
        // A strip needs at least one segment, so a path with fewer than two points is rejected
        // instead of returning an empty node.
        if(path.size() < 2) {
            throw new IllegalArgumentException("The path.size() has to be >= 2!");
        }

        // Paths turning back have to be split.
        List<List<Point2d>> subpaths = splitToSubpaths(path);

        Node node = new Node();

        // Mesh is created for each subpath and they all goes into resulting node.
        for(List<Point2d> subpath : subpaths) {
            // Every subpath gets its own geometry, and all of them share the one material passed
            // in.
            Mesh mesh = buildSubpathMesh(subpath, pathWidth, maxSegmentLength);
            Geometry geom = new Geometry("pathMesh", mesh);
            geom.setMaterial(material);

            node.attachChild(geom);
        }

        return node;
    }

    /**
     * Splits wherever the path turns back by more than 90 degrees, which is where consecutive
     * segment directions have a negative dot product. The turning point ends one subpath and
     * starts the next, so every subpath holds at least 2 points. Example: (0,0),(1,0),(0,0) gives
     * ux=1, vx=-1 and dot -1, which yields [(0,0),(1,0)] and [(1,0),(0,0)].
     */
    private List<List<Point2d>> splitToSubpaths(List<Point2d> path) {
            List<List<Point2d>> split = new ArrayList<>();
            List<Point2d> part = new ArrayList<>();
            split.add(part);
            part.add(path.get(0));
            part.add(path.get(1));

            for(int i = 2; i < path.size(); i++) {
                // Three recently visited points.
                Point2d p1 = part.get(part.size() - 2);
                // p1 and p2 come from the current part, not from path, so after a split the next
                // test uses the new subpath's first segment.
                Point2d p2 = part.get(part.size() - 1);
                Point2d p3 = path.get(i);

                // Dot product between segments
                double ux = p2.x - p1.x;
                double uy = p2.y - p1.y;
                double vx = p3.x - p2.x;
                double vy = p3.y - p2.y;

                // A right angle (dot 0) or a repeated point (zero vector) keeps the subpath
                // together.
                if(ux*vx + uy*vy >= 0) {
                    part.add(p3);
                } else {
                    // Split to 2 subpaths
                    part = new ArrayList<Point2d>();
                    split.add(part);
                    part.add(p2);
                    part.add(p3);
                }
            }

            return split;
    }

    /**
     * Vertex pair k belongs to path point k. Even indices hold the left edge (polygon vertices 0
     * and 2) and odd indices hold the right edge (1 and 3).
     */
    private Mesh buildSubpathMesh(List<Point2d> subpath, float pathWidth, float maxSegmentLength) {
        // Number of segments ... number of (p_i, p_[i+1]) pairs from points p_i in subpath
        int segmentCount = subpath.size() - 1;

        // Each path point has 2 vertices, one on each side of the path.
        Vector3f[] vertices = new Vector3f[(segmentCount+1)*2 ];

        int vertexID = 0;

        // Polygon of the previous segment.
        // Segment is a polygon (basically rectangle) with 4 vertices: p1,p2 at the start point, p3,p4 at the end point.
        Vector3f[] prevPoly = null;

        // Build the path visualisation.
        for(int segmentID = 0; segmentID < segmentCount; segmentID++) {
            //----------- Visualise the path
            Vector3f[] currPoly = calculatePathPolygon(subpath.get(segmentID), subpath.get(segmentID+1), pathWidth);

            if(prevPoly == null) {
                // First polygon palced to the begginning.
                vertices[vertexID + 0] = currPoly[0];
                vertices[vertexID + 1] = currPoly[1];
            } else {
                // Vertex is placed to the intersection of the segments side.
                Vector3f q1 = calculateIntersection(prevPoly[0], prevPoly[2], currPoly[0], currPoly[2]);
                Vector3f q2 = calculateIntersection(prevPoly[1], prevPoly[3], currPoly[1], currPoly[3]);

                // Parallel edges have no single crossing, so the current start vertices are used.
                // For a straight continuation they equal the previous end vertices.
                vertices[vertexID + 0] = q1 != null ? q1 : currPoly[0];
                vertices[vertexID + 1] = q2 != null ? q2 : currPoly[1];
            }

            vertexID += 2;

            // Add last closing polygon.
            if(segmentID == segmentCount -1) {
                // Only the last segment adds its end pair, because every other end pair is the
                // next segment's start pair.
                vertices[vertexID + 0] = currPoly[2];
                vertices[vertexID + 1] = currPoly[3];
            }


            prevPoly = currPoly;
        }

        // Refine path
        vertices = subdividePath(vertices, maxSegmentLength);
        // Subdivision changes the vertex count, so the segment count is recomputed before sizing
        // the index buffer.
        segmentCount = vertices.length / 2 - 1; // 2 vertices for 1 segment

        // Set vertices altitude.
        for(Vector3f vertex : vertices) {
            // Applied after subdivision so that inserted points also follow the terrain. z is the
            // height axis here.
            vertex.z = PATH_HEIGHT_OFFSET + terrain.getAltitude(vertex.x, vertex.y);
        }

        // Knit triangles
        int[] indices = new int[segmentCount*2 * 3]; // 2 triangles per segment .. 3 inds
        // Segment s uses left/right start j, j+1 and left/right end j+2, j+3, with j = 2s. For s=1
        // this gives indices 2,3,5 and 2,5,4. Both triangles share one winding, and reversing it
        // flips which face is front-facing.
        for(int segmentID = 0; segmentID < segmentCount; segmentID++) {
            int j = segmentID * 2;
            int i = j * 3;

            // Triangle 1
            indices[i + 0] = j + 0;
            indices[i + 1] = j + 1;
            indices[i + 2] = j + 3;

            // Triangle 2
            indices[i + 3] = j + 0;
            indices[i + 4] = j + 3;
            indices[i + 5] = j + 2;
        }

        //---------- Build the mesh
        Mesh mesh = new Mesh();

        mesh.setBuffer(VertexBuffer.Type.Position, 3, BufferUtils.createFloatBuffer(vertices)); // Vertexes (3 elementary points)
        mesh.setBuffer(VertexBuffer.Type.Index, 1, BufferUtils.createIntBuffer(indices)); // Indices

        return mesh;
    }

    /**
     * Both sides of a segment are cut into the same number of pieces, so vertices stay in
     * left/right pairs. Start pairs are copied as they are, and the end pair only for the last
     * segment, so no pair is duplicated.
     */
    private Vector3f[] subdividePath(Vector3f[] vertices, double maxSegmentLength) {
        List<Vector3f> vertexList = new ArrayList<Vector3f>();

        int segmentCount = vertices.length / 2 - 1; // 2 vertices for 1 segment

        for(int segmentID = 0; segmentID < segmentCount; segmentID++) {
            //----------- Visualise the path
            // Segment start.
            Vector3f p0 = vertices[segmentID * 2];
            Vector3f p1 = vertices[segmentID * 2 + 1];

            // Segment end.
            Vector3f p2 = vertices[(segmentID + 1) * 2];
            Vector3f p3 = vertices[(segmentID + 1) * 2 + 1];

            double ux = p2.x - p0.x;
            double uy = p2.y - p0.y;
            double vx = p3.x - p1.x;
            double vy = p3.y - p1.y;

            double ulen = Math.sqrt(ux*ux + uy*uy);
            double vlen = Math.sqrt(vx*vx + vy*vy);

            // Example: with a left side of 25, a right side of 18 and a max of 10, max(3, 2) = 3
            // pieces, with inserted pairs at t = 1/3 and 2/3.
            int newSegCount = (int) Math.max(Math.ceil(ulen / maxSegmentLength), Math.ceil(vlen / maxSegmentLength));

            //add 2 vertices p0' and p1'
            vertexList.add(p0);
            vertexList.add(p1);

            // newSegCount-1 new points are inserted on each side.
            double dt = 1 / (double) (newSegCount);
            double t = 0;

            // Inserts newSegCount-1 pairs. If both sides have zero length, newSegCount is 0 and
            // nothing is inserted.
            for(int i = 0; i < newSegCount - 1; i++) {
                t += dt;

                // z is left at 0 and set from the terrain later.
                vertexList.add(new Vector3f((float)(p0.x + ux*t), (float)(p0.y + uy*t), 0));
                vertexList.add(new Vector3f((float)(p1.x + vx*t), (float)(p1.y + vy*t), 0));
            }

            //add 2 vertices p2' and p3'
            if(segmentID == segmentCount -1) {
                vertexList.add(p2);
                vertexList.add(p3);
            }
        }

        Vector3f[] vertexArray = new Vector3f[vertexList.size()];
        vertexList.toArray(vertexArray);

        return vertexArray;
    }

    /**
     * Example: start (0,0), end (10,0) and width 4 give k = 0.2 and an offset of (0,2). The result
     * is p1=(0,2), p2=(0,-2), p3=(10,2) and p4=(10,-2): p1/p3 lie left of the direction of travel
     * and p2/p4 lie right.
     */
    private Vector3f[] calculatePathPolygon(Point2d startPoint, Point2d endPoint, float pathWidth) {
        // the unit .. direction for amplifying
        double ux = endPoint.x - startPoint.x;
        double uy = endPoint.y - startPoint.y;

        // length of the unit
        double ulen = Math.sqrt(ux*ux + uy*uy);
        // scale the direction to half of the path width; a zero-length segment has no direction
        // and gets no offset
        double k = ulen == 0 ? 0 : pathWidth *.5 / ulen;
        ux *= k;
        uy *= k;

        // Vertices are offset perpendicular to the move direction, on both sides.
        Vector3f p1 = new Vector3f((float)(startPoint.x - uy), (float)(startPoint.y+ux), 0f);
        Vector3f p2 = new Vector3f((float)(startPoint.x + uy), (float)(startPoint.y-ux), 0f);
        Vector3f p3 = new Vector3f((float)(endPoint.x - uy), (float)(endPoint.y+ux), 0f);
        Vector3f p4 = new Vector3f((float)(endPoint.x + uy), (float)(endPoint.y - ux), 0f);

        // 4 vertices in a polygon, returned as an Vector3f array.

        return new Vector3f[]{p1, p2, p3, p4};
    }

    /* Calculates intersection point of two lines defined with end vertices pairs.
     *
     * This methods calculates intersection at midpoint of line connecting two closest points on the two lines
     * which may be located in different height.
     *
     * @return Intersection point of two specified lines. Null if no such point found.
     *
     */
    private Vector3f calculateIntersection(Vector3f p1, Vector3f p2, Vector3f p3, Vector3f p4) {
        // works for 3d too
        float p13x = p1.x - p3.x;
        float p21x = p2.x - p1.x;
        float p43x = p4.x - p3.x;
        float p13y = p1.y - p3.y;
        float p21y = p2.y - p1.y;
        float p43y = p4.y - p3.y;
        float p13z = p1.z - p3.z;
        float p21z = p2.z - p1.z;
        float p43z = p4.z - p3.z;

        float d4343 = p43x * p43x + p43y * p43y + p43z * p43z;
        // second line has zero length
        if (d4343 == 0) return null;

        float d2121 = p21x * p21x + p21y * p21y + p21z * p21z;

        float d4321 = p43x * p21x + p43y * p21y + p43z * p21z;
        float d = d2121 * d4343 - d4321 * d4321;
        // d is zero when the lines are parallel, and then no single closest pair exists.
        if (d == 0) return null;

        float d1343 = p13x * p43x + p13y * p43y + p13z * p43z;
        float d1321 = p13x * p21x + p13y * p21y + p13z * p21z;

        // t1 and t2 are used for the computing of the two positions on the lines
        float t1 = (d1343 * d4321 - d1321 * d4343) / d;
        float t2 = (d1343 + t1 * d4321) / d4343;

        // t1 and t2 are not clamped to [0, 1].

        float x1 = p1.x + t1 * p21x;
        float y1 = p1.y + t1 * p21y;
        float z1 = p1.z + t1 * p21z;

        // In general, this points are both located on a different straight line..

        float x2 = p3.x + t2 * p43x;
        float y2 = p3.y + t2 * p43y;
        float z2 = p3.z + t2 * p43z;

        // intersection point (at midpoint)
        float x = (x1 + x2) * .5f;
        float y = (y1 + y2) * .5f;
        float z = (z1 + z2) * .5f;

        // For the planar inputs used here (z = 0), both closest points coincide and the midpoint
        // is the exact crossing.
        return new Vector3f(x, y, z);
    }
}
