package cz.ixroza.alite.planner.spatialmaneuver;

/**
 * Planar geometry helpers.
 */
public class GeometryUtils {

	private GeometryUtils() {}

	/**
	 * The signed angle in radians (-PI..PI) that turns the first vector onto the second, positive
	 * counter-clockwise. For example, from (1, 0) to (0, 1) it is PI/2, and back -PI/2.
	 */
	public static double angleBetweenVectors(double x1, double y1, double x2, double y2) {
		return Math.atan2(x1 * y2 - y1 * x2, x1 * x2 + y1 * y2);
	}
}
