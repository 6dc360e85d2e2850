package tacv.universe.map.occlusions;

import javax.vecmath.Point2d;

/**
 * Axis-aligned box around the points added to it. An empty box has min above max.
 */
public class BoundingBox {
	public double xMin = Double.POSITIVE_INFINITY;
	public double yMin = Double.POSITIVE_INFINITY;
	public double xMax = Double.NEGATIVE_INFINITY;
	public double yMax = Double.NEGATIVE_INFINITY;

	public void addPoint(Point2d point) {
		xMin = Math.min(xMin, point.x);
		yMin = Math.min(yMin, point.y);
		xMax = Math.max(xMax, point.x);
		yMax = Math.max(yMax, point.y);
	}
}
