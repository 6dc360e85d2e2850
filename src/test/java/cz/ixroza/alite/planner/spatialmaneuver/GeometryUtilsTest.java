/*
 * Tests GeometryUtils.angleBetweenVectors(x1, y1, x2, y2), which returns the signed angle in
 * radians. Vector lengths do not matter, as (1, 0) against (0, 2) and (3, 3) against (1, 1) show.
 */
package cz.ixroza.alite.planner.spatialmaneuver;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GeometryUtilsTest {

	@Test
	public void angleIsSignedCounterClockwiseFromTheFirstVectorToTheSecond() {
		assertEquals(Math.PI / 2, GeometryUtils.angleBetweenVectors(1, 0, 0, 2), 1e-9);
		assertEquals(-Math.PI / 2, GeometryUtils.angleBetweenVectors(0, 2, 1, 0), 1e-9);
		assertEquals(-3 * Math.PI / 4, GeometryUtils.angleBetweenVectors(0, 1, 1, -1), 1e-9);
		assertEquals(0, GeometryUtils.angleBetweenVectors(3, 3, 1, 1), 1e-9);
	}
}
