/*
 * Builds the shipped terrain and checks the strip mesh that PathVisualization makes for a path, by
 * reading back the vertex positions of its single geometry.
 */
package tacv.vis3d.generator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.jme3.scene.Geometry;
import com.jme3.scene.Node;
import com.jme3.scene.VertexBuffer;

import java.nio.FloatBuffer;
import java.util.Arrays;

import javax.vecmath.Point2d;

import org.junit.Test;

import tacv.Scenario;

public class PathVisualizationTest {

	private static float[] positions(Node strip) {
		assertEquals(1, strip.getQuantity());
		FloatBuffer buffer = (FloatBuffer) ((Geometry) strip.getChild(0)).getMesh().getBuffer(VertexBuffer.Type.Position)
				.getData();
		float[] positions = new float[buffer.limit()];
		// rewind puts the read position back at 0, so get copies the buffer from its start.
		buffer.rewind();
		buffer.get(positions);
		return positions;
	}

	/**
	 * The strip lies the path width wide around the path, cut into pieces no longer than the
	 * maximum and lifted over the terrain; a path standing on one point stays finite.
	 */
	@Test
	public void stripSpansThePathAtItsWidthOverTheTerrain() {
		PathVisualization visualization = new PathVisualization(
				Scenario.build(null).environment().getWorldInfo().getTerrain());
		float[] strip = positions(visualization.buildPathMesh(
				Arrays.asList(new Point2d(100, 100), new Point2d(120, 100)), 2f, 5f, null));
		// 20 units cut into pieces of at most 5 gives 4 pieces and 5 vertex pairs, each at y 101
		// and 99 for width 2 and z 0.3 over the flat ground there.
		float[] expected = new float[30];
		for (int pair = 0; pair < 5; pair++) {
			System.arraycopy(new float[] { 100 + 5 * pair, 101, 0.3f, 100 + 5 * pair, 99, 0.3f }, 0, expected,
					pair * 6, 6);
		}
		assertArrayEquals(expected, strip, 1e-4f);

		float[] point = positions(visualization.buildPathMesh(
				Arrays.asList(new Point2d(100, 100), new Point2d(100, 100)), 2f, 5f, null));
		// A path of two equal points yields 4 vertices, all at (100,100,0.3), rather than
		// non-finite values.
		float[] spot = new float[12];
		for (int vertex = 0; vertex < 4; vertex++) {
			System.arraycopy(new float[] { 100, 100, 0.3f }, 0, spot, vertex * 3, 3);
		}
		assertArrayEquals(spot, point, 1e-4f);
	}
}
