/*
 * Checks the collision zone built for the shipped scenario. It holds one octagon per building,
 * grown by a 1.2 safety range, plus two quads. Point tests run against these outlines and a height
 * band from 0 to 1000. Segment tests report the first point inside any zone and leave the output
 * point alone on a miss.
 */
package tacv.universe.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cz.ixroza.alite.vis.element.Line;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.vecmath.Point3d;

import org.junit.BeforeClass;
import org.junit.Test;

import tacv.Scenario;

public class CollisionZoneTest {

	private static CollisionZone zone;

	@BeforeClass
	public static void build() {
		zone = Scenario.build(null).environment().getWorldInfo().getCollisionZone();
	}

	@Test
	public void outlinesAnOctagonPerBuildingAndTheTwoQuads() {
		List<Integer> sides = new ArrayList<Integer>();
		// getLines yields one list of outline lines per zone, the twelve buildings first and the
		// two quads last.
		for (ArrayList<Line> lines : zone.getLines()) {
			sides.add(lines.size());
		}
		List<Integer> expected = new ArrayList<Integer>(Collections.nCopies(12, 8));
		expected.addAll(Arrays.asList(4, 4));
		assertEquals(expected, sides);
		// the first building (100,140)-(150,180) pushed out by the 1.2 safety range
		Line first = zone.getLines().iterator().next().get(0);
		assertEquals(new Point3d(151.2, 140, 0), first.getFrom());
		assertEquals(new Point3d(151.2, 180, 0), first.getTo());
	}

	@Test
	public void testPointTellsInsideFromOutside() {
		assertTrue(zone.testPoint(new Point3d(125, 160, 2)));
		// y 139 lies within 140 − 1.2 = 138.8 of the building, while 138.7 is just beyond it.
		assertTrue(zone.testPoint(new Point3d(125, 139, 2)));
		assertFalse(zone.testPoint(new Point3d(125, 138.7, 2)));
		// the octagon cuts the corners of the grown rectangle
		assertTrue(zone.testPoint(new Point3d(99.5, 139.5, 2)));
		// (99,139) is inside the grown rectangle, which starts at (98.8,138.8), but falls in the
		// cut corner.
		assertFalse(zone.testPoint(new Point3d(99, 139, 2)));
		assertFalse(zone.testPoint(new Point3d(125, 160, 1001)));
		assertFalse(zone.testPoint(new Point3d(125, 160, -1)));
		assertTrue(zone.testPoint(new Point3d(350, 350, 2)));
		assertFalse(zone.testPoint(new Point3d(80, 300, 2)));
	}

	@Test
	public void testLineGivesTheFirstPointInAZone() {
		Point3d entry = new Point3d();
		// through the seventh building, then the first: the nearer entry wins
		assertTrue(zone.testLine(new Point3d(125, 600, 2), new Point3d(125, 100, 2), entry));
		// Coming from y 600, the segment first meets the seventh building's zone at 541.2, its
		// edge at 540 plus the 1.2 range.
		assertTrue(entry.epsilonEquals(new Point3d(125, 541.2, 2), 1e-9));
		// A vertical segment enters through the zone top at height 1000.
		assertTrue(zone.testLine(new Point3d(125, 160, 1100), new Point3d(125, 160, 900), entry));
		assertTrue(entry.epsilonEquals(new Point3d(125, 160, 1000), 1e-9));
		// A start point that is already inside is itself the entry point.
		assertTrue(zone.testLine(new Point3d(125, 160, 2), new Point3d(125, 100, 2), entry));
		assertEquals(new Point3d(125, 160, 2), entry);

		// The copy lets the test check that the misses below leave entry as it was.
		Point3d untouched = new Point3d(entry);
		assertFalse(zone.testLine(new Point3d(80, 120, 2), new Point3d(920, 120, 2), entry));
		assertFalse(zone.testLine(new Point3d(125, 100, 1001), new Point3d(125, 200, 1001), entry));
		// This diagonal passes the first building's corner through the part the octagon cuts away.
		assertFalse(zone.testLine(new Point3d(90, 148, 2), new Point3d(108, 130, 2), entry));
		assertEquals(untouched, entry);
	}
}
