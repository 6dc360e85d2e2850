/*
 * Converts the parsed collision description into JBullet triangle-mesh shapes: one for the
 * heightmap, one per box with at least three points, and one per free-form mesh, returned in that
 * order so the heightmap shape is always first. Each builder packs vertices as three native-order
 * floats and triangles as three native-order ints into direct buffers. It wraps them in a
 * TriangleIndexVertexArray and builds a BVH shape from it. All three map source (x, y, height) to
 * Bullet (x, height, -y), so altitude becomes the Y axis and source y is negated onto Z.
 */
package tacv.universe.world;

import com.bulletphysics.collision.shapes.BvhTriangleMeshShape;
import com.bulletphysics.collision.shapes.TriangleIndexVertexArray;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.LinkedList;
import java.util.List;

import tacv.universe.world.xml.Box;
import tacv.universe.world.xml.CollisionMesh;
import tacv.universe.world.xml.Data;
import tacv.universe.world.xml.Face;
import tacv.universe.world.xml.Heightmap;
import tacv.universe.world.xml.Mesh;
import tacv.universe.world.xml.Point;
import tacv.universe.world.xml.Vertex;

public class CollisionMeshLoader {
	
	public static List<BvhTriangleMeshShape> loadCollisionMesh(CollisionMesh xmlCollision) {
		List<BvhTriangleMeshShape> meshes = new LinkedList<BvhTriangleMeshShape>();
		
		Heightmap xmlHeightmap = xmlCollision.getHeightmap();
		BvhTriangleMeshShape heightmapMesh = loadHeightmap(xmlHeightmap);
		meshes.add(heightmapMesh);
		
		for (Box xmlBox : xmlCollision.getBoxes().getBox()) {
			BvhTriangleMeshShape boxMesh = loadBox(xmlBox);
			// loadBox returns null for outlines with fewer than three points; such boxes
			// contribute no shape.
			if (boxMesh != null) {
				meshes.add(boxMesh);
			}
		}
		
		for (Mesh xmlMesh : xmlCollision.getMeshes().getMesh()) {
			BvhTriangleMeshShape mesh = loadMesh(xmlMesh);
			meshes.add(mesh);
		}
		
		return meshes;
	}
	
	private static BvhTriangleMeshShape loadHeightmap(Heightmap xmlHeightmap) {
		
		// Samples are placed by their (i, j) indices; any cell not listed stays 0, and an index
		// outside the declared array sizes throws.
		double[][] heightmapData = new double[xmlHeightmap.getArraySizeX()][xmlHeightmap.getArraySizeY()];
		for (Data data : xmlHeightmap.getData()) {
			heightmapData[data.getI()][data.getJ()] = data.getAltitude();
		}
		
		// 12 bytes per vertex (three floats) and 4 bytes per index.
		final int vertexSize = 3 * Float.SIZE / Byte.SIZE;
		final int indexSize  = 1 * Integer.SIZE / Byte.SIZE;
		
		int faceCountX = xmlHeightmap.getArraySizeX() - 1;
		int faceCountY = xmlHeightmap.getArraySizeY() - 1;
		// Spacing between samples, e.g. terrain size 100 over 5 samples gives 4 faces of 25 units;
		// a single sample on an axis gives zero faces and an infinite spacing.
		double faceSizeX = xmlHeightmap.getTerrainSizeX() / faceCountX;
		double faceSizeY = xmlHeightmap.getTerrainSizeY() / faceCountY;
		
		final int vertexCount = xmlHeightmap.getArraySizeX() * xmlHeightmap.getArraySizeY();
		// Two triangles per grid cell: a 3x3 sample grid has 9 vertices, 4 cells and 8 triangles.
		final int totalTriangles = faceCountX * faceCountY * 2;
		
		// allocating buffers 
		ByteBuffer vertices = ByteBuffer.allocateDirect(vertexCount * vertexSize).order(ByteOrder.nativeOrder());
		ByteBuffer indices = ByteBuffer.allocateDirect(totalTriangles * 3 * indexSize).order(ByteOrder.nativeOrder());
		
		// filling vertex buffer
		double y = xmlHeightmap.getTerrainOriginY();
		// Vertices are written row by row with i varying fastest, so sample (i, j) lands at vertex
		// index j * arraySizeX + i, which the index loop below relies on; positions start at the
		// terrain origin and step by the face size.
		for (int j = 0; j < xmlHeightmap.getArraySizeY(); j++) {
			double x = xmlHeightmap.getTerrainOriginX();
			for (int i = 0; i < xmlHeightmap.getArraySizeX(); i++) {
				vertices.putFloat((float) x);
				vertices.putFloat((float) heightmapData[i][j]);
				vertices.putFloat((float) -y);
				x += faceSizeX;
			}
			y += faceSizeY;
		}
		
		// filling index buffer
		for (int j = 0; j < faceCountY; j++) {
			// faceCountX + 1 equals arraySizeX, so this is the first vertex of row j.
			int baseIndex = j * (faceCountX + 1);
			for (int i = 0; i < faceCountX; i++) {
				// Each cell is split along the diagonal from (i+1, j) to (i, j+1); for the 3x3
				// grid, cell (0, 0) yields triangles (0, 1, 3) and (1, 4, 3).
				indices.putInt(baseIndex);
				indices.putInt(baseIndex + 1);
				indices.putInt(baseIndex + faceCountX + 1);

				indices.putInt(baseIndex + 1);
				indices.putInt(baseIndex + faceCountX + 2);
				indices.putInt(baseIndex + faceCountX + 1);
				
				baseIndex++;
			}
		}
		
		// create shape
		TriangleIndexVertexArray indexVertexArrays = new TriangleIndexVertexArray(totalTriangles, indices, indexSize * 3, vertexCount, vertices, vertexSize);
		return new BvhTriangleMeshShape(indexVertexArrays, true);
	}

	private static BvhTriangleMeshShape loadBox(Box xmlBox) {
		
		// An outline needs at least three points to enclose an area; null tells the caller to skip
		// it.
		final int pointCount = xmlBox.getPoint().size();
		if (pointCount < 3) {
			return null;
		}
		
		Point[] xmlPoints = new Point[pointCount];
		xmlBox.getPoint().toArray(xmlPoints);
		
		final int vertexSize = 3 * Float.SIZE / Byte.SIZE;
		final int indexSize  = 1 * Integer.SIZE / Byte.SIZE;
		
		// Each outline point appears twice, once in the bottom ring and once in the top ring; e.g.
		// 4 points give 8 vertices and (4 - 1) * 4 = 12 triangles, 8 on the sides and 2 per cap.
		final int vertexCount = pointCount * 2;
		// Two triangles per side and pointCount - 2 per cap.
		final int totalTriangles = (pointCount - 1) * 4;
		
		// allocating buffers
		ByteBuffer vertices = ByteBuffer.allocateDirect(vertexCount * vertexSize).order(ByteOrder.nativeOrder());
		ByteBuffer indices  = ByteBuffer.allocateDirect(totalTriangles * 3 * indexSize).order(ByteOrder.nativeOrder());
		
		// filling vertex buffer
		for (int i = 0; i < pointCount; i++) {
			vertices.putFloat((float) xmlPoints[i].getX());
			vertices.putFloat((float) xmlBox.getBaseAltitude());
			vertices.putFloat((float) -xmlPoints[i].getY());
		}
		for (int i = 0; i < pointCount; i++) {
			vertices.putFloat((float) xmlPoints[i].getX());
			vertices.putFloat((float) (xmlBox.getBaseAltitude() + xmlBox.getHeight()));
			vertices.putFloat((float) -xmlPoints[i].getY());
		}
		
		// filling index buffer
		for (int i = 0; i < pointCount; i++) {
			int index = i;
			int nextIndex = (i + 1) % pointCount;
			indices.putInt(index);
			indices.putInt(nextIndex);
			indices.putInt(nextIndex + pointCount);
			
			indices.putInt(index);
			indices.putInt(nextIndex + pointCount);
			indices.putInt(index + pointCount);
		}
		// Bottom cap as a fan from point 0, e.g. points 0, 1, 2, 3 give triangles (0, 1, 2) and
		// (0, 2, 3).
		for (int i = 0; i < pointCount - 2; i++) {
			indices.putInt(0);
			indices.putInt(i + 1);
			indices.putInt(i + 2);
		}
		// Same fan over the top ring, offset by pointCount.
		for (int i = 0; i < pointCount - 2; i++) {
			indices.putInt(pointCount);
			indices.putInt(pointCount + i + 1);
			indices.putInt(pointCount + i + 2);
		}
		
		// create shape
		TriangleIndexVertexArray indexVertexArrays = new TriangleIndexVertexArray(totalTriangles, indices, indexSize * 3, vertexCount, vertices, vertexSize);
		return new BvhTriangleMeshShape(indexVertexArrays, true);
	}

	private static BvhTriangleMeshShape loadMesh(Mesh xmlMesh) {
		
		final int vertexSize = 3 * Float.SIZE / Byte.SIZE;
		final int indexSize  = 1 * Integer.SIZE / Byte.SIZE;
		
		final int vertexCount = xmlMesh.getVertices().getVertex().size();
		final int faceCount = xmlMesh.getFaces().getFace().size();
		
		// Vertices are reordered by id so face indices address them directly; ids must be exactly
		// 0 to vertexCount - 1 with no gaps or repeats, otherwise the store throws or a slot stays
		// null and the write loop fails.
		Vertex[] xmlVertices = new Vertex[vertexCount];
		for (Vertex vertex : xmlMesh.getVertices().getVertex()) {
			xmlVertices[vertex.getId()] = vertex;
		}
		
		// allocating buffers 
		ByteBuffer vertices = ByteBuffer.allocateDirect(vertexCount * vertexSize).order(ByteOrder.nativeOrder());
		ByteBuffer indices  = ByteBuffer.allocateDirect(faceCount * 3 * indexSize).order(ByteOrder.nativeOrder());
		
		for (Vertex vertex : xmlVertices) {
			vertices.putFloat((float) vertex.getX());
			// Source z is the up axis here and is stored as Bullet Y, matching the heightmap
			// altitude.
			vertices.putFloat((float) vertex.getZ());
			vertices.putFloat((float) -vertex.getY());
		}
		for (Face face : xmlMesh.getFaces().getFace()) {
			// Face vertex ids are used unchanged as indices into the id-ordered vertex buffer.
			indices.putInt(face.getVertexID1());
			indices.putInt(face.getVertexID2());
			indices.putInt(face.getVertexID3());
		}
		
		// create shape
		TriangleIndexVertexArray indexVertexArrays = new TriangleIndexVertexArray(faceCount, indices, indexSize * 3, vertexCount, vertices, vertexSize);
		return new BvhTriangleMeshShape(indexVertexArrays, true);
	}
}
