/*
 * Tests points and segments against a vertical elliptic cylinder. Dividing x and y by the
 * semi-axes turns the ellipse into the unit circle, and z is ignored.
 */
package cz.ixroza.alite.planner.spatialmaneuver.zone;

import javax.vecmath.Point3d;
import javax.vecmath.Tuple2d;
import javax.vecmath.Vector2d;
import javax.vecmath.Vector3d;

/**
 * A vertical cylinder, unbounded in z, over the axis-aligned ellipse centred at the origin.
 */
public class CylinderZone implements Zone {

	private final Vector2d semiAxes;

	public CylinderZone(Tuple2d semiAxes) {
		this.semiAxes = new Vector2d(semiAxes);
	}

	public Vector2d getSemiAxes() {
		return semiAxes;
	}

	@Override
	public void accept(ZoneVisitor visitor) {
		visitor.visit(this);
	}

	@Override
	public boolean testPoint(Point3d point) {
		return new Vector2d(point.x / semiAxes.x, point.y / semiAxes.y).lengthSquared() <= 1;
	}

	@Override
	public boolean testLine(Point3d point1, Point3d point2, Point3d outPoint) {
		// The start and the direction both have z set to 0, so the unit-ball test works as a
		// unit-circle test in the scaled plane. It returns NaN when the segment misses.
		double t = EllipsoidZone.enterUnitBall(
				new Vector3d(point1.x / semiAxes.x, point1.y / semiAxes.y, 0),
				new Vector3d((point2.x - point1.x) / semiAxes.x, (point2.y - point1.y) / semiAxes.y, 0));
		if (Double.isNaN(t)) {
			return false;
		}
		outPoint.interpolate(point1, point2, t);
		return true;
	}

}
