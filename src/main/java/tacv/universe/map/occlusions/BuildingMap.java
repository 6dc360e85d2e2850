/*
 * Indexes the walls of all buildings on a square grid of gridCellCount by gridCellCount cells. The
 * grid covers the world from origin 0,0 to worldSizeX by worldSizeY. Each wall is placed in the
 * cells that hold its two endpoints and its midpoint. The building grid is then derived from the
 * wall grid. getWalls gathers the walls from the cells covered by a square around a camera,
 * clamped to the grid.
 */
package tacv.universe.map.occlusions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.vecmath.Point2d;
import javax.vecmath.Point3d;

import tacv.universe.map.Building;

public class BuildingMap {
	protected double worldOriginX;
	protected double worldOriginY;
	protected double worldSizeX;
	protected double worldSizeY;
	protected List<Building> buildings;
	protected List<Wall> walls;
	
	protected int gridCellCount;
	protected double gridCellSizeX;
	protected double gridCellSizeY;
	protected Set<Wall>[][] wallsInGrid;
	protected Set<Building>[][] buildingsInGrid;

	public BuildingMap(int gridCellCount, double worldSizeX, double worldSizeY, List<Building> buildings) {
		this.gridCellCount = gridCellCount;
		worldOriginX = 0;
		worldOriginY = 0;
		this.worldSizeX = worldSizeX;
		this.worldSizeY = worldSizeY;
		this.buildings = buildings;
		walls = new ArrayList<Wall>();
		for (Building building : buildings) {
			for (Wall wall : building.getWalls()) {
				walls.add(wall);
			}
		}
		// With a world 1000 wide and 10 cells, each cell is 100 wide.
		gridCellSizeX = worldSizeX / gridCellCount;
		gridCellSizeY = worldSizeY / gridCellCount;
		initWallsInGrid();
		initBuildingsInGrid();
	}
	
	private void initWallsInGrid() {
		wallsInGrid = new Set[gridCellCount][gridCellCount];
		for (int j = 0; j < gridCellCount; j++) {
			for (int i = 0; i < gridCellCount; i++) {
				wallsInGrid[i][j] = new HashSet<Wall>();
			}
		}
		for (Wall wall : walls) {
			// The cast truncates toward zero, so x 250 with cell size 100 gives column 2. Every
			// wall point must lie in [0, worldSize) on both axes, or the array lookup below fails.
			int i0 = (int) ((wall.point0.x - worldOriginX) / gridCellSizeX);
			int j0 = (int) ((wall.point0.y - worldOriginY) / gridCellSizeY);
			int i1 = (int) ((wall.point1.x - worldOriginX) / gridCellSizeX);
			int j1 = (int) ((wall.point1.y - worldOriginY) / gridCellSizeY);
			int i2 = (int) ((wall.point2.x - worldOriginX) / gridCellSizeX);
			int j2 = (int) ((wall.point2.y - worldOriginY) / gridCellSizeY);
			// Because each cell is a set, a wall whose points share a cell is stored there only
			// once.
			wallsInGrid[i0][j0].add(wall);
			wallsInGrid[i1][j1].add(wall);
			wallsInGrid[i2][j2].add(wall);
		}
	}
	
	/**
	 * This must run after initWallsInGrid: a cell lists exactly the buildings that own a wall
	 * registered in it.
	 */
	private void initBuildingsInGrid() {
		buildingsInGrid = new Set[gridCellCount][gridCellCount];
		for (int j = 0; j < gridCellCount; j++) {
			for (int i = 0; i < gridCellCount; i++) {
				Set<Building> set = new HashSet<Building>();
				buildingsInGrid[i][j] = set;
				for (Wall wall : wallsInGrid[i][j]) {
					set.add(wall.building);
				}
			}
		}
	}
	
	public Set<Wall> getWalls(Point3d cameraPosition, double cameraRadius) {
		// The LinkedHashSet keeps one copy of a wall that spans several cells, in first-seen
		// order.
		Set<Wall> set = new LinkedHashSet<Wall>();
		// The search square has side 2 × radius. For camera x 250, radius 120 and cell size 100,
		// iMin is 1 and iMax is 3.
		int iMin = (int) ((cameraPosition.x - cameraRadius - worldOriginX) / gridCellSizeX);
		int iMax = (int) ((cameraPosition.x + cameraRadius - worldOriginX) / gridCellSizeX);
		int jMin = (int) ((cameraPosition.y - cameraRadius - worldOriginY) / gridCellSizeY);
		int jMax = (int) ((cameraPosition.y + cameraRadius - worldOriginY) / gridCellSizeY);
		// The clamps keep the range inside the grid when the square crosses a world edge. If the
		// square lies wholly outside the grid, the loops run zero times.
		if (iMin < 0) {
			iMin = 0;
		}
		if (jMin < 0) {
			jMin = 0;
		}
		if (iMax >= gridCellCount) {
			iMax = gridCellCount - 1;
		}
		if (jMax >= gridCellCount) {
			jMax = gridCellCount - 1;
		}
		for (int j = jMin; j <= jMax; j++) {
			for (int i = iMin; i <= iMax; i++) {
				set.addAll(wallsInGrid[i][j]);
			}
		}
		return set;
	}

	public static double distance(Point2d p1, Point2d p2) {
		double dx = p1.x - p2.x;
		double dy = p1.y - p2.y;
		return Math.sqrt(dx * dx + dy * dy);
	}
	
}
