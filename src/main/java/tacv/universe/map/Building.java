/*
 * Turns a building footprint into walls: each pair of consecutive footprint points, with the last
 * point wrapping back to the first, becomes one Wall. The walls and the footprint bounding box are
 * built once in the constructor and never rebuilt, so the points, altitude and height are fixed
 * after construction. Each wall keeps its endpoints, midpoint, top corners, its own bounding box
 * and a link back to this building.
 */
package tacv.universe.map;

import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Point2d;
import javax.vecmath.Point3d;

import tacv.universe.map.occlusions.BoundingBox;
import tacv.universe.map.occlusions.Wall;
import tacv.util.Point;

public class Building {
	protected ArrayList<Point> points;
	protected double baseAltitude;
	protected double height;
	
	protected Wall[] walls;
	protected BoundingBox boundingBox;
	
	/**
	 * The list is copied, so later changes to the caller's list do not change the points. An empty
	 * list gives no walls and an empty bounding box.
	 */
	public Building(List<Point> points, double baseAltitude, double height){
		this.points = new ArrayList<Point>(points);
		this.baseAltitude = baseAltitude;
		this.height = height;
		computeWalls();
	}
	
	private void computeWalls(){
		walls = new Wall[points.size()];
		boundingBox = new BoundingBox();
		for(int wallID = 0; wallID < points.size(); wallID++){
			Point3d point = points.get(wallID);
			boundingBox.addPoint(new Point2d(point.x, point.y));
			Wall wall = new Wall();
			wall.id = wallID;
			// The wall height is the absolute top altitude, not the building height: base 10 and
			// height 25 give 35.
			wall.height = baseAltitude + height;
            wall.point1 = new Point2d(points.get(wallID).x, points.get(wallID).y);
            // The modulo closes the polygon: with 4 points, wall 3 runs from point 3 back to point
            // 0.
            wall.point2 = new Point2d(
            	points.get((wallID + 1) % points.size()).x, points.get((wallID + 1) % points.size()).y);
            wall.point0 = new Point2d(
                (wall.point1.x + wall.point2.x) / 2, (wall.point1.y + wall.point2.y) / 2);
            wall.point1Top = new Point3d(wall.point1.x, wall.point1.y, wall.height);
            wall.point2Top = new Point3d(wall.point2.x, wall.point2.y, wall.height);
            wall.building = this;
            wall.boundingBox = new BoundingBox();
            wall.boundingBox.addPoint(wall.point1);
            wall.boundingBox.addPoint(wall.point2);
			walls[wallID] = wall;
		}
	}
	
	public ArrayList<Point> getPoints() {
		return new ArrayList<Point>(points);
	}
	
	public double getBaseAltitude() {
		return baseAltitude;
	}
	
	public double getHeight() {
		return height;
	}
	
	/**
	 * This returns the internal array itself, so changes to its elements are seen by every holder
	 * of this building.
	 */
	public Wall [] getWalls() {
		return walls;
	}
}
