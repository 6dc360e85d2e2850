/*
 * Checks how a building's footprint becomes walls, and how BuildingMap files walls into grid cells
 * so that getWalls returns those in the cells a point's range touches.
 */
package tacv.universe.map.occlusions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import javax.vecmath.Point2d;
import javax.vecmath.Point3d;

import org.junit.BeforeClass;
import org.junit.Test;

import tacv.Scenario;
import tacv.universe.map.Building;

public class BuildingMapTest {

	private static List<Building> buildings;

	@BeforeClass
	public static void build() {
		buildings = Scenario.build(null).environment().getMap().getBuildings();
	}

	@Test
	public void wallsGoRoundTheFootprintUpToTheRoof() {
		// the first building spans (100,140)-(150,180), 10 high
		Building building = buildings.get(0);
		Wall[] walls = building.getWalls();
		assertEquals(4, walls.length);
		// The fourth wall is the west side, running from (100,180) back to (100,140); point0 is
		// its midpoint and point2Top raises point2 to the roof height 10.
		Wall last = walls[3];
		assertEquals(new Point2d(100, 180), last.point1);
		assertEquals(new Point2d(100, 140), last.point2);
		assertEquals(new Point2d(100, 160), last.point0);
		assertEquals(new Point3d(100, 140, 10), last.point2Top);
		assertSame(building, last.building);
		// The second wall is the east side, so its box is degenerate in x at 150.
		BoundingBox box = walls[1].boundingBox;
		assertEquals(Arrays.asList(150.0, 140.0, 150.0, 180.0), Arrays.asList(box.xMin, box.yMin, box.xMax, box.yMax));
	}

	@Test
	public void getWallsReturnsTheWallsFiledInTheCellsAroundThePoint() {
		// 10 x 10 cells of 100 x 74
		BuildingMap map = new BuildingMap(10, 1000, 740, buildings);
		Wall[] walls = buildings.get(0).getWalls();
		// (125,160) +- 10 stays in cell (1,2); the south wall of the first building lies wholly in
		// cell (1,1)
		assertEquals(new HashSet<Wall>(Arrays.asList(walls[1], walls[2], walls[3])),
				map.getWalls(new Point3d(125, 160, 0), 10));
		// Range 30 lowers y to 130, into row 1 (74 to 148) where the south wall at y 140 lies, so
		// all four walls come back; sets make order irrelevant.
		assertEquals(new HashSet<Wall>(Arrays.asList(walls)), map.getWalls(new Point3d(125, 160, 0), 30));
		// the range is clamped to the grid
		assertEquals(48, map.getWalls(new Point3d(500, 370, 0), 2000).size());
	}
}
