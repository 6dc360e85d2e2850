/*
 * Lazily loads the collision description from a fixed XML resource and builds from it, on first
 * demand, the interpolated terrain, the planner collision zones and the Bullet collision meshes.
 * Each getter runs its check method, which creates the object once and caches it. Bullet setup
 * happens only in initBulletPhysics, which must run before getEstimatedAltitude because that
 * method raycasts the ground shape cached there.
 */
package tacv.universe.world;

import com.bulletphysics.collision.shapes.BvhTriangleMeshShape;
import com.bulletphysics.collision.shapes.TriangleCallback;
import com.bulletphysics.linearmath.Transform;

import cz.ixroza.alite.jbullet.BulletPhysics;

import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Vector3f;

import tacv.universe.world.xml.CollisionMesh;
import tacv.util.XmlLoader;

public class WorldInfo {

	private static final double SAFETY_RANGE = 1.2;
	private static final String ONTOLOGY_PACKAGE = "tacv.universe.world.xml";
	private static final String XML_FILE_PATH = "resources/map/collisionmesh.xml";
	private CollisionMesh xmlCollision;
	private Terrain terrain;
	private CollisionZone collisionZone;
	private List<BvhTriangleMeshShape> collisionMeshes;
	private BvhTriangleMeshShape groundMeshShape;
	private Vector3f worldMin;
	private Vector3f worldMax;
	
	public void initTerrain() {
		checkTerrain();
	}
	
	public void initBulletPhysics() {
		checkXMLLoad();
		checkCollisionMeshes();
		
		BulletPhysics.init(worldMin, worldMax);
		feedBulletPhysiscs();
	}

	private void checkXMLLoad() {
		if (xmlCollision == null) {
			xmlCollision = (CollisionMesh) XmlLoader.loadXml(XML_FILE_PATH, ONTOLOGY_PACKAGE);
			float maxX = (float)xmlCollision.getHeightmap().getTerrainSizeX();
			float maxY = (float)xmlCollision.getHeightmap().getTerrainSizeY();
			// Bounds are symmetric around zero and Z spans the larger terrain side, e.g. 400 by
			// 300 gives (-400, -300, -400) to (400, 300, 400).
			float maxZ = Math.max(maxX, maxY);
			worldMax = new Vector3f(maxX, maxY, maxZ);
			worldMin = new Vector3f(-maxX, -maxY, -maxZ);
		}
	}

	private void checkTerrain() {
		checkXMLLoad();
		if (terrain == null) {
			terrain = Terrain.create(xmlCollision);
		}
	}
	
	private void checkCollisionZone() {
		checkXMLLoad();
		if (collisionZone == null) {
			collisionZone = new CollisionZone(CollisionZoneLoader.loadZones(xmlCollision, SAFETY_RANGE));
		}
	}
	
	public Terrain getTerrain() {
		checkTerrain();
		return terrain;
	}
	
	public CollisionZone getCollisionZone() {
		checkCollisionZone();
		return collisionZone;
	}
	
	private void checkCollisionMeshes() {
		if (collisionMeshes == null) {
			// Relies on checkXMLLoad having run first, as initBulletPhysics does.
			collisionMeshes = CollisionMeshLoader.loadCollisionMesh(xmlCollision);
		}
	}
	
	private void feedBulletPhysiscs() {
		final Transform groundTransform = new Transform();
		groundTransform.setIdentity();
		
		// The loader puts the heightmap shape first, so this is the terrain that
		// getEstimatedAltitude raycasts.
		groundMeshShape = collisionMeshes.get(0);
		for (BvhTriangleMeshShape bvhTriangleMeshShape : collisionMeshes) {
			// Mass 0 makes every shape a static body; all use the identity transform because their
			// vertices are already in world coordinates.
			BulletPhysics.getInstance().createRigidBodyAndAddObject(0f, bvhTriangleMeshShape, groundTransform);
		}
	}
	
	public float getAltitude(float x, float y) {
		checkTerrain();
		return terrain.getAltitude(x, y);
	}

	public float getEstimatedAltitude(float x, float y) {
		final List<Float> height = new ArrayList<Float>();
		// Casts a vertical ray at Bullet (x, -y) from height worldMax.z down to worldMin.z.
		groundMeshShape.performRaycast(new TriangleCallback() {
			@Override
			public void processTriangle(Vector3f[] triangle, int partId, int triangleIndex) {
				// A hit triangle's height is the mean of its three vertex Y values, which hold the
				// source altitude.
				Float f = triangle[0].y + triangle[1].y + triangle[2].y;
				f = f / 3f;
				height.add(f);
			}
		}, new Vector3f(x, worldMax.z, -y), new Vector3f(x, worldMin.z, -y));
		
		// Uses the first triangle reported; if the ray hits none, get(0) throws
		// IndexOutOfBoundsException.
		return height.get(0);
	}
}
