/*
 * Checks terrain height queries. The shipped ground is zero outside one ramp. A small heightmap
 * written to a temp file is interpolated over two triangles per cell and reads 0 off the grid. A
 * box given by five points loads as a prism shape whose bounds follow the project-to-Bullet axis
 * swap.
 */
package tacv.universe.world;

import static org.junit.Assert.assertEquals;

import com.bulletphysics.collision.shapes.BvhTriangleMeshShape;
import com.bulletphysics.linearmath.Transform;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.vecmath.Vector3f;

import org.junit.Test;

import tacv.Scenario;
import tacv.universe.world.xml.CollisionMesh;
import tacv.util.XmlLoader;

public class TerrainTest {

	@Test
	public void shippedGroundIsFlatExceptTheBuiltInRamp() {
		WorldInfo world = Scenario.build(null).environment().getWorldInfo();
		for (int x = 0; x <= 1000; x += 20) {
			for (int y = 0; y <= 740; y += 20) {
				// Samples every 20 units and skips the box from 382 to 441 by 274 to 354 that
				// holds the ramp.
				if (x < 382 || x > 441 || y < 274 || y > 354) {
					assertEquals(0, world.getAltitude(x, y), 0);
				}
			}
		}
		assertEquals(34.96, world.getAltitude(401.1f, 297.03f), 0.01);
		assertEquals(36.21, world.getAltitude(411.46f, 314.09f), 0.01);
	}

	/** Loads a collision file of the given content, as WorldInfo loads the shipped one. */
	private static CollisionMesh load(String xml) throws Exception {
		// The XML goes to a temp file because XmlLoader reads from a path; deleteOnExit removes it
		// when the JVM ends.
		File file = File.createTempFile("collision", ".xml");
		file.deleteOnExit();
		Files.write(file.toPath(), xml.getBytes());
		return (CollisionMesh) XmlLoader.loadXml(file.getPath(), "tacv.universe.world.xml");
	}

	@Test
	public void interpolatesTwoTrianglesPerCellAndIsZeroOffTheGrid() throws Exception {
		Terrain terrain = Terrain.create(load("<CollisionMesh><Heightmap terrainOriginX='0' terrainOriginY='0' "
				+ "terrainSizeX='20' terrainSizeY='10' arraySizeX='3' arraySizeY='2'>"
				+ "<Data i='0' j='0' altitude='0'/><Data i='1' j='0' altitude='10'/><Data i='2' j='0' altitude='20'/>"
				+ "<Data i='0' j='1' altitude='4'/><Data i='1' j='1' altitude='6'/>"
				+ "</Heightmap><Boxes/><Meshes/></CollisionMesh>"));
		// (10,0) falls exactly on sample (1,0).
		assertEquals(10, terrain.getAltitude(10, 0), 1e-4);
		// lower-left triangle of cell (0,0): 10 per cell in x, 4 in y
		assertEquals(3.2, terrain.getAltitude(2, 3), 1e-4);
		// upper-right triangle hangs from sample (1,1)
		assertEquals(6.8, terrain.getAltitude(8, 7), 1e-4);
		// (5,5) sits on the cell diagonal, where both triangles agree: 0 + 10·0.5 + 4·0.5 = 7.
		assertEquals(7, terrain.getAltitude(5, 5), 1e-4);
		// the missing sample (2,1) counts as 0
		assertEquals(10.06, terrain.getAltitude(19.9f, 5), 1e-3);
		// x 20 is the grid's far edge and already counts as off the grid, as does y 10 below.
		assertEquals(0, terrain.getAltitude(20, 5), 0);
		assertEquals(0, terrain.getAltitude(10, 10), 0);
		assertEquals(0, terrain.getAltitude(-0.1f, 5), 0);
	}

	@Test
	public void pentagonBoxLoadsAsAPrismOverItsPoints() throws Exception {
		List<BvhTriangleMeshShape> shapes = CollisionMeshLoader.loadCollisionMesh(load(
				"<CollisionMesh><Heightmap terrainOriginX='0' terrainOriginY='0' "
				+ "terrainSizeX='10' terrainSizeY='10' arraySizeX='2' arraySizeY='2'/><Boxes>"
				+ "<Box baseAltitude='1' height='5'><Point x='0' y='0'/><Point x='4' y='0'/><Point x='6' y='3'/>"
				+ "<Point x='2' y='7'/><Point x='-1' y='3'/></Box></Boxes><Meshes/></CollisionMesh>"));
		assertEquals(2, shapes.size());
		Transform identity = new Transform();
		identity.setIdentity();
		Vector3f min = new Vector3f();
		Vector3f max = new Vector3f();
		shapes.get(1).getAabb(identity, min, max);
		// Project (x,y,z) maps to Bullet (x,z,−y). So x spans −1 to 6, height 1 to 1 + 5 = 6
		// becomes Bullet y, and project y 0 to 7 becomes z −7 to 0.
		assertEquals(new Vector3f(-1, 1, -7), min);
		assertEquals(new Vector3f(6, 6, 0), max);
	}
}
