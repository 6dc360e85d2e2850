/*
 * Places another zone in the world. toZone undoes the translation, rotation and scaling, and the
 * inner zone runs its test in its own frame. testLine then scales, rotates and translates the
 * inner entry point back.
 */
package cz.ixroza.alite.planner.spatialmaneuver.zone;

import javax.vecmath.Point3d;
import javax.vecmath.Tuple2d;
import javax.vecmath.Tuple3d;
import javax.vecmath.Vector2d;
import javax.vecmath.Vector3d;

/**
 * Another zone placed in space: scaled in x and y by the size, turned by the angle (radians,
 * counter-clockwise about z), then moved by the translation.
 */
public class TransformZone implements Zone {

	private final Zone zone;
	private final Vector3d translation;
	private final double angleRotation;
	private final Vector2d size;

	public TransformZone(Zone zone, Tuple3d translation, double angleRotation, Tuple2d size) {
		this.zone = zone;
		this.translation = new Vector3d(translation);
		this.angleRotation = angleRotation;
		this.size = new Vector2d(size);
	}

	public Zone getZone() {
		return zone;
	}

	public Tuple3d getTranslation() {
		return translation;
	}

	public double getAngleRotation() {
		return angleRotation;
	}

	public Vector2d getSize() {
		return size;
	}

	@Override
	public void accept(ZoneVisitor visitor) {
		visitor.visit(this);
	}

	/**
	 * Subtracts the translation, rotates by minus the angle and divides x and y by the size, while
	 * z is only shifted. Example: translation (10,0,0), angle PI/2 and size (1,1) map (10,2,z) to
	 * (2,0,z).
	 */
	private Point3d toZone(Point3d point) {
		double x = point.x - translation.x;
		double y = point.y - translation.y;
		double cos = Math.cos(angleRotation);
		double sin = Math.sin(angleRotation);
		return new Point3d((cos * x + sin * y) / size.x, (cos * y - sin * x) / size.y, point.z - translation.z);
	}

	@Override
	public boolean testPoint(Point3d point) {
		return zone.testPoint(toZone(point));
	}

	@Override
	public boolean testLine(Point3d point1, Point3d point2, Point3d outPoint) {
		Point3d entry = new Point3d();
		// The map is affine, so the inner entry point keeps its place along the segment. Mapped
		// back, it is the first point of the world segment inside.
		if (!zone.testLine(toZone(point1), toZone(point2), entry)) {
			return false;
		}
		double x = entry.x * size.x;
		double y = entry.y * size.y;
		double cos = Math.cos(angleRotation);
		double sin = Math.sin(angleRotation);
		outPoint.set(cos * x - sin * y + translation.x, sin * x + cos * y + translation.y, entry.z + translation.z);
		return true;
	}

}
