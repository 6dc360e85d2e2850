/*
 * One straight wall segment of a building footprint, from point1 to point2. point0 is the
 * midpoint, and the top corners sit at the absolute height. The fields from distance0 onward are
 * not set by Building.
 */
package tacv.universe.map.occlusions;

import javax.vecmath.Point2d;
import javax.vecmath.Point3d;

import tacv.universe.map.Building;

public class Wall {
	public int id;
	public Point2d point0;
	public Point2d point1;
	public Point2d point2;
	public BoundingBox boundingBox;
	
	public double height;    
	public Point3d point1Top;
	public Point3d point2Top;
    
	public Building building;
	
	public double distance0;
	public double distance1;
	public double distance2;
	public double angle1;
	public double angle2;
	public double distanceMin;
	public double distanceMax;
	public double shadowMax;
	public BoundingBox boundingBoxExt;
}
