/*
 * Wraps a planner GroupZone for collision queries and, once at construction, turns each of its
 * sub-zones into a list of line segments via LineZoneVisitor for drawing.
 */
package tacv.universe.world;

import cz.ixroza.alite.planner.spatialmaneuver.zone.GroupZone;
import cz.ixroza.alite.planner.spatialmaneuver.zone.Zone;
import cz.ixroza.alite.vis.element.Line;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.vecmath.Point3d;

import tacv.util.LineZoneVisitor;

public class CollisionZone {
	
	private final GroupZone collisionZone;
	/**
	 * One line list per sub-zone in sub-zone order; as a set of lists, two sub-zones yielding
	 * equal line lists are stored once.
	 */
	private final Set<ArrayList<Line>> lines = new LinkedHashSet<ArrayList<Line>>();
	
	public CollisionZone(GroupZone collisionZone) {
		this.collisionZone = collisionZone;
		
		// A null zone leaves lines empty, but testPoint and testLine still need a non-null zone.
		if (collisionZone != null) {
			for (Zone subZone : collisionZone.getSubZones()) {
				ArrayList<Line> zoneLines = new ArrayList<Line>();
				LineZoneVisitor lineZoneVisitor = new LineZoneVisitor(zoneLines);
				subZone.accept(lineZoneVisitor);
				lines.add(zoneLines);
			}
		}
	}
	
	public Set<ArrayList<Line>> getLines() {
		// The set is copied so callers cannot change its membership, though the inner lists are
		// shared.
		return new LinkedHashSet<ArrayList<Line>>(lines);
	}

	public boolean testPoint(Point3d point) {
		return collisionZone.testPoint(point);
	}

	public boolean testLine(Point3d point1, Point3d point2, Point3d outPoint) {
		return collisionZone.testLine(point1, point2, outPoint);
	}

}
