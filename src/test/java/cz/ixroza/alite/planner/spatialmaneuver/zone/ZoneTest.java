package cz.ixroza.alite.planner.spatialmaneuver.zone;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.vecmath.Point3d;
import javax.vecmath.Vector2d;
import javax.vecmath.Vector3d;

import org.junit.Test;

public class ZoneTest {

	@Test
	public void transformScalesTurnsAndMovesItsZone() {
		// the unit box stretched to 4 x 2, turned 45 degrees anticlockwise and moved to (10,0,0)
		Zone zone = new TransformZone(new BoxZone(new Vector3d(1, 1, 1)), new Vector3d(10, 0, 0), Math.PI / 4,
				new Vector2d(2, 1));
		assertTrue(zone.testPoint(new Point3d(11.2, 1.2, 0.9)));
		assertFalse(zone.testPoint(new Point3d(11.2, -1.2, 0)));
		assertFalse(zone.testPoint(new Point3d(10, 0, 1.1)));
		Point3d entry = new Point3d();
		assertTrue(zone.testLine(new Point3d(10, 5, 0), new Point3d(10, -5, 0), entry));
		assertTrue(entry.epsilonEquals(new Point3d(10, Math.sqrt(2), 0), 1e-9));
		assertFalse(zone.testLine(new Point3d(10, 5, 1.5), new Point3d(10, -5, 1.5), entry));
	}

	@Test
	public void roundZonesAreEnteredOnTheirSurface() {
		Point3d entry = new Point3d();
		Zone ellipsoid = new EllipsoidZone(new Vector3d(2, 1, 1));
		assertTrue(ellipsoid.testLine(new Point3d(-5, 0, 0), new Point3d(5, 0, 0), entry));
		assertTrue(entry.epsilonEquals(new Point3d(-2, 0, 0), 1e-9));
		assertFalse(ellipsoid.testLine(new Point3d(-5, 0, 1.1), new Point3d(5, 0, 1.1), entry));
		assertFalse(ellipsoid.testLine(new Point3d(-5, 0, 0), new Point3d(-3, 0, 0), entry));
		// the cylinder is unbounded in z
		Zone cylinder = new CylinderZone(new Vector2d(2, 1));
		assertTrue(cylinder.testLine(new Point3d(0, -5, 100), new Point3d(0, 5, 100), entry));
		assertTrue(entry.epsilonEquals(new Point3d(0, -1, 100), 1e-9));
		assertTrue(cylinder.testPoint(new Point3d(0, 0.9, -1000)));
		assertFalse(cylinder.testPoint(new Point3d(0, 1.1, 0)));
	}
}
