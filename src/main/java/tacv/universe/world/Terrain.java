/*
 * Answers height queries at plane points (x, y) from the heightmap in the collision description.
 * getAltitude locates the grid cell, splits it along its diagonal into two triangles and blends
 * the three corner samples with barycentric weights from TriangleInterpolator. It then raises the
 * result to the highest of a fixed set of extra triangular faces covering the point. The
 * interpolators and coefs arrays are reused scratch state that each call overwrites.
 */
package tacv.universe.world;

import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Point2f;
import javax.vecmath.Point3f;

import tacv.universe.world.xml.CollisionMesh;
import tacv.universe.world.xml.Data;
import tacv.universe.world.xml.Heightmap;

public class Terrain {

	private float worldSizeX;
	private float worldSizeY;
	private int sampleCountX;
	private int sampleCountY;
	private float cellSizeX;
	private float cellSizeY;
	
	private float[][] heightmap;
	
	private TriangleInterpolator tri1;
	private TriangleInterpolator tri2;
	
	private List<Face> extraFaces = new ArrayList<Face>();
	
	private float[] coefs = new float[3];
	
	private Terrain(CollisionMesh xmlCollision) {
		init(xmlCollision);
	}
	
	public static Terrain create(CollisionMesh xmlCollision) {
		return new Terrain(xmlCollision);
	}
	
	private void init(CollisionMesh xmlCollision) {
		Heightmap xmlHeightmap = xmlCollision.getHeightmap();
		worldSizeX = (float) xmlHeightmap.getTerrainSizeX();
		worldSizeY = (float) xmlHeightmap.getTerrainSizeY();
		sampleCountX = xmlHeightmap.getArraySizeX();
		sampleCountY = xmlHeightmap.getArraySizeY();
		cellSizeX = worldSizeX / (xmlHeightmap.getArraySizeX() - 1);
		cellSizeY = worldSizeY / (xmlHeightmap.getArraySizeY() - 1);
		
		heightmap = new float[sampleCountX][sampleCountY];
		for (Data data : xmlHeightmap.getData()) {
			heightmap[data.getI()][data.getJ()] = (float) data.getAltitude();
		}
		
		// Both work in unit cell coordinates: tri1 covers the half with x + y at most 1, tri2 the
		// other half, with corners ordered to match the heightmap lookups in getAltitude.
		tri1 = new TriangleInterpolator(new Point2f(0, 0), new Point2f(1, 0), new Point2f(0, 1));
		tri2 = new TriangleInterpolator(new Point2f(1, 1), new Point2f(0, 1), new Point2f(1, 0));
		
		defineExtraFaces();
	}
	
	private void defineExtraFaces() {
		Point3f v1, v2, v3, v4;
		
		// Two triangles sharing edge v1-v4 together cover the quad v1, v2, v4, v3; each vertex is
		// (x, y, altitude).
		v1 = new Point3f(382.19217f, 285.14618f,  33.849575f);
		v2 = new Point3f(399.29535f, 274.7824f,  33.578175f);
		v3 = new Point3f(423.62808f, 353.3969f,  38.840153f);
		v4 = new Point3f(440.73126f, 343.03314f,  38.568752f);
		extraFaces.add(new Face(v1, v2, v4));
		extraFaces.add(new Face(v1, v4, v3));
	}
	
	public float getAltitude(float x, float y) {
		// Coordinates are measured from zero, not from the heightmap origin.
		int i = (int) Math.floor(x / cellSizeX);
		int j = (int) Math.floor(y / cellSizeY);
		
		// Points outside the grid, including a point exactly on the far edge, report altitude 0
		// and skip the extra faces.
		if (i < 0 || i > sampleCountX - 2 || j < 0 || j > sampleCountY - 2) {
			return 0f;
		}
		
		// position inside the cell
		float xx = x / cellSizeX - i;
		float yy = y / cellSizeY - j;
		
		float altitude = 0f;
		if (tri1.calcContribs(xx, yy, coefs)) {
			altitude = coefs[0] * heightmap[i][j] + 
					   coefs[1] * heightmap[i+1][j] + 
					   coefs[2] * heightmap[i][j+1];
		}
		
		// Points on the diagonal pass both tests; tri2 then overwrites, giving the same height
		// because both triangles share the diagonal's corners.
		if (tri2.calcContribs(xx, yy, coefs)) {
			altitude = coefs[0] * heightmap[i+1][j+1] + 
			   		   coefs[1] * heightmap[i][j+1] + 
			   		   coefs[2] * heightmap[i+1][j];
		}
		
		// Extra faces can only raise the height, never lower it.
		for (Face face : extraFaces) {
			Float alt = face.getAltitude(x, y);
			if (alt != null && alt > altitude) { altitude = alt; }
		}
		
		return altitude;
	}
	
	
	/*******************************************************************
	 * Triangle interpolator
	 *
	 */
	private static class TriangleInterpolator {
		
		private Point2f v1, v2, v3;
		
		// bounding box
		private float xMin, yMin;
		private float xMax, yMax;
		
		public TriangleInterpolator(Point2f v1, Point2f v2, Point2f v3) {
			this.v1 = v1;
			this.v2 = v2;
			this.v3 = v3;
			
			xMin = Math.min(Math.min(v1.x, v2.x), v3.x);
			yMin = Math.min(Math.min(v1.y, v2.y), v3.y);
			xMax = Math.max(Math.max(v1.x, v2.x), v3.x);
			yMax = Math.max(Math.max(v1.y, v2.y), v3.y);
		}
		
		/**
		 * A cheap reject before the full barycentric solve.
		 */
		public boolean isInsideBoundingBox(float x, float y) {
			return !(x < xMin || x > xMax || y < yMin || y > yMax);
		}
		
		/**
		 * Calculate contributions of vertices for the given point.  
		 * @return false, when the calculation failed (point outside the triangle)
		 */
		public boolean calcContribs(float x, float y, float[] coefs) {
			// Writes the point as v1 + s * ((v2 - v1) + t * (v3 - v2)): s runs from v1 toward the
			// opposite edge, t along that edge, giving weights 1 - s, s(1 - t) and s t. For tri1
			// at (0.25, 0.25): m1 = -0.5, m2 = -1, s = 0.5, m3 = -0.25, t = 0.5, weights 0.5,
			// 0.25, 0.25.
			double ux, uy;
			ux = x - v1.x;
			uy = y - v1.y;
			
			// At v1 itself m1 would be zero, so this case is answered directly.
			if (ux == 0 && uy == 0) {
				coefs[0] = 1;
				coefs[1] = 0;
				coefs[2] = 0;
				return true;
			}
			
			double vx, vy, wx, wy;
			vx = v3.x - v2.x;
			vy = v3.y - v2.y;
			wx = v2.x - v1.x;
			wy = v2.y - v1.y;
			
			double m1, m2, m3;
			m1 = uy * vx - ux * vy;
			// m1 is zero when the point lies on the line through v1 parallel to v2-v3; apart from
			// v1 no such point is inside the triangle.
			if (m1 == 0) {
				coefs[0] = 0;
				coefs[1] = 0;
				coefs[2] = 0;
				return false;
			}
			
			m2 = vx * wy - vy * wx;
			// Zero means the three vertices are collinear.
			if (m2 == 0) {
				coefs[0] = 0;
				coefs[1] = 0;
				coefs[2] = 0;
				return false;
			}
			
			double s, t;
			s = m1 / m2;
			if (s < 0 || s > 1) {
				coefs[0] = 0;
				coefs[1] = 0;
				coefs[2] = 0;
				return false;
			}
			
			m3 = ux * wy - uy * wx;
			t = m3 / m1;
			if (t < 0 || t > 1) {
				coefs[0] = 0;
				coefs[1] = 0;
				coefs[2] = 0;
				return false;
			}
			
			coefs[0] = (float) (1 - s);
			coefs[1] = (float) ((1 - t) * s);  
			coefs[2] = (float) (t * s);
			
			return true;
		}
	}
	
	private static class Face {
		private TriangleInterpolator tri;
		private float[] z;
		private float[] coefs = new float[3];
		
		public Face(Point3f v1, Point3f v2, Point3f v3) {
			tri = new TriangleInterpolator(
					new Point2f(v1.x, v1.y),
					new Point2f(v2.x, v2.y),
					new Point2f(v3.x, v3.y)
				);
			
			z = new float[] {
				v1.z, v2.z, v3.z
			};
		}
		
		/**
		 * Null marks points this face does not cover, so getAltitude ignores it.
		 */
		public Float getAltitude(float x, float y) {
			if (!tri.isInsideBoundingBox(x, y)) {
				return null;
			}
			
			if (!tri.calcContribs(x, y, coefs)) {
				return null;
			}
			
			return coefs[0] * z[0] + 
				   coefs[1] * z[1] + 
				   coefs[2] * z[2];
		}
	}
}
