/*
 * Tests points and segments against an axis-aligned box centred at the origin, boundary included.
 * testLine clips the segment's parameter range one axis slab at a time.
 */
package cz.ixroza.alite.planner.spatialmaneuver.zone;

import javax.vecmath.Point3d;
import javax.vecmath.Tuple3d;

/**
 * An axis-aligned box centred at the origin.
 */
public class BoxZone implements Zone {

	private final double[] halfSize;

	public BoxZone(Tuple3d halfSize) {
		this.halfSize = new double[] { halfSize.x, halfSize.y, halfSize.z };
	}

	@Override
	public void accept(ZoneVisitor visitor) {
		visitor.visit(this);
	}

	@Override
	public boolean testPoint(Point3d point) {
		return Math.abs(point.x) <= halfSize[0] && Math.abs(point.y) <= halfSize[1]
				&& Math.abs(point.z) <= halfSize[2];
	}

	/**
	 * Clips the segment point1 + t (point2 - point1) to the box's slab on each axis.
	 */
	@Override
	public boolean testLine(Point3d point1, Point3d point2, Point3d outPoint) {
		double[] start = { point1.x, point1.y, point1.z };
		double[] end = { point2.x, point2.y, point2.z };
		// The segment's parameter range, narrowed on each axis to the part between -halfSize and
		// +halfSize.
		double tMin = 0;
		double tMax = 1;
		for (int axis = 0; axis < 3; axis++) {
			double d = end[axis] - start[axis];
			// A segment parallel to this slab lies wholly inside or wholly outside it.
			if (d == 0) {
				if (Math.abs(start[axis]) > halfSize[axis]) {
					return false;
				}
			} else {
				double t0 = (-halfSize[axis] - start[axis]) / d;
				double t1 = (halfSize[axis] - start[axis]) / d;
				tMin = Math.max(tMin, Math.min(t0, t1));
				tMax = Math.min(tMax, Math.max(t0, t1));
			}
		}
		if (tMin > tMax) {
			return false;
		}
		// tMin is the first point inside, and it stays 0 when point1 is inside. Example: from
		// (-3,0,0) to (3,0,0) with half size 1, t0 = 1/3 and t1 = 2/3, so the entry is (-1,0,0).
		outPoint.interpolate(point1, point2, tMin);
		return true;
	}

}
