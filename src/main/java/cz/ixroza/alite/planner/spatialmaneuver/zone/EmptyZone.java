/*
 * A zone that every point test and segment test misses, so testLine never writes outPoint.
 */
package cz.ixroza.alite.planner.spatialmaneuver.zone;

import javax.vecmath.Point3d;

/**
 * A zone that holds no point.
 */
public class EmptyZone implements Zone {

	@Override
	public void accept(ZoneVisitor visitor) {
		visitor.visit(this);
	}

	@Override
	public boolean testPoint(Point3d point) {
		return false;
	}

	@Override
	public boolean testLine(Point3d point1, Point3d point2, Point3d outPoint) {
		return false;
	}

}
