package cz.ixroza.alite.planner.spatialmaneuver.zone;

import javax.vecmath.Point2d;
import javax.vecmath.Point3d;

/**
 * A vertical prism: its polygon extruded from altitude 0 up to its height. The polygon's points go
 * around its outline in order, either way round.
 */
public class PrismZone implements Zone {

	private final Point2d[] points;
	private final double height;

	public PrismZone(Point2d[] points, double height) {
		this.points = points;
		this.height = height;
	}

	public Point2d[] getPoints() {
		return points;
	}

	@Override
	public void accept(ZoneVisitor visitor) {
		visitor.visit(this);
	}

	@Override
	public boolean testPoint(Point3d point) {
		return point.z >= 0 && point.z <= height && polygonContains(point.x, point.y);
	}

	/**
	 * Even-odd rule: a ray from the point towards +x crosses the outline an odd number of times.
	 */
	private boolean polygonContains(double x, double y) {
		boolean inside = false;
		for (int i = 0, j = points.length - 1; i < points.length; j = i++) {
			Point2d a = points[i];
			Point2d b = points[j];
			if ((a.y > y) != (b.y > y) && x < a.x + (y - a.y) * (b.x - a.x) / (b.y - a.y)) {
				inside = !inside;
			}
		}
		return inside;
	}

	@Override
	public boolean testLine(Point3d point1, Point3d point2, Point3d outPoint) {
		double dx = point2.x - point1.x;
		double dy = point2.y - point1.y;
		double dz = point2.z - point1.z;
		// [tMin, tMax] is the part of the segment point1 + t (point2 - point1) between altitude 0
		// and the height
		double tMin = 0;
		double tMax = 1;
		if (dz == 0) {
			if (point1.z < 0 || point1.z > height) {
				return false;
			}
		} else {
			double t0 = -point1.z / dz;
			double t1 = (height - point1.z) / dz;
			tMin = Math.max(tMin, Math.min(t0, t1));
			tMax = Math.min(tMax, Math.max(t0, t1));
			if (tMin > tMax) {
				return false;
			}
		}
		double entry = tMin;
		if (!polygonContains(point1.x + tMin * dx, point1.y + tMin * dy)) {
			// starting outside, the segment enters where it first meets an edge
			entry = Double.POSITIVE_INFINITY;
			for (int i = 0, j = points.length - 1; i < points.length; j = i++) {
				double ex = points[i].x - points[j].x;
				double ey = points[i].y - points[j].y;
				double wx = points[j].x - point1.x;
				double wy = points[j].y - point1.y;
				double denominator = dx * ey - dy * ex;
				if (denominator != 0) {
					double t = (wx * ey - wy * ex) / denominator;
					double s = (wx * dy - wy * dx) / denominator;
					if (s >= 0 && s <= 1 && t >= tMin && t <= tMax && t < entry) {
						entry = t;
					}
				}
			}
			if (entry == Double.POSITIVE_INFINITY) {
				return false;
			}
		}
		outPoint.interpolate(point1, point2, entry);
		return true;
	}

}
