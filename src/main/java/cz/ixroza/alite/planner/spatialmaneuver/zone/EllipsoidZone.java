package cz.ixroza.alite.planner.spatialmaneuver.zone;

import javax.vecmath.Point3d;
import javax.vecmath.Tuple3d;
import javax.vecmath.Vector3d;

/**
 * An axis-aligned ellipsoid centred at the origin.
 */
public class EllipsoidZone implements Zone {

	private final Vector3d semiAxes;

	public EllipsoidZone(Tuple3d semiAxes) {
		this.semiAxes = new Vector3d(semiAxes);
	}

	@Override
	public void accept(ZoneVisitor visitor) {
		visitor.visit(this);
	}

	@Override
	public boolean testPoint(Point3d point) {
		Vector3d scaled = new Vector3d(point.x / semiAxes.x, point.y / semiAxes.y, point.z / semiAxes.z);
		return scaled.lengthSquared() <= 1;
	}

	@Override
	public boolean testLine(Point3d point1, Point3d point2, Point3d outPoint) {
		double t = enterUnitBall(
				new Vector3d(point1.x / semiAxes.x, point1.y / semiAxes.y, point1.z / semiAxes.z),
				new Vector3d((point2.x - point1.x) / semiAxes.x, (point2.y - point1.y) / semiAxes.y,
						(point2.z - point1.z) / semiAxes.z));
		if (Double.isNaN(t)) {
			return false;
		}
		outPoint.interpolate(point1, point2, t);
		return true;
	}

	/**
	 * Returns the first t in [0, 1] at which start + t direction lies in the unit ball, or NaN.
	 */
	static double enterUnitBall(Vector3d start, Vector3d direction) {
		double a = direction.lengthSquared();
		double b = start.dot(direction);
		double c = start.lengthSquared() - 1;
		if (c <= 0) {
			return 0;
		}
		// starting outside, it enters at the smaller root of a t^2 + 2 b t + c, if that is ahead
		double discriminant = b * b - a * c;
		if (b >= 0 || discriminant < 0) {
			return Double.NaN;
		}
		double t = (-b - Math.sqrt(discriminant)) / a;
		return t <= 1 ? t : Double.NaN;
	}

}
