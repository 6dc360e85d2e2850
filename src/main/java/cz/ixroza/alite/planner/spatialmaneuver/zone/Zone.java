package cz.ixroza.alite.planner.spatialmaneuver.zone;

import javax.vecmath.Point3d;

/**
 * A region of space, boundary included, that a path must keep out of.
 */
public interface Zone {

	/**
	 * Calls the visitor's visit method for the type of this zone.
	 */
	public void accept(ZoneVisitor visitor);

	public boolean testPoint(Point3d point);

	/**
	 * Tells whether the segment from point1 to point2 enters the zone. If it does, the first point
	 * of the segment inside the zone is written into outPoint, which is left alone otherwise.
	 */
	public boolean testLine(Point3d point1, Point3d point2, Point3d outPoint);

}
