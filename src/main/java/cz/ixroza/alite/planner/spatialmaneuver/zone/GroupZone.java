package cz.ixroza.alite.planner.spatialmaneuver.zone;

import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Point3d;

/**
 * The union of its sub-zones.
 */
public class GroupZone implements Zone {

	private final List<Zone> subZones = new ArrayList<Zone>();

	public void add(Zone zone) {
		subZones.add(zone);
	}

	public List<Zone> getSubZones() {
		return subZones;
	}

	@Override
	public void accept(ZoneVisitor visitor) {
		visitor.visit(this);
	}

	@Override
	public boolean testPoint(Point3d point) {
		for (Zone zone : subZones) {
			if (zone.testPoint(point)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The entry point written is the one nearest to point1 among the sub-zones the segment enters.
	 */
	@Override
	public boolean testLine(Point3d point1, Point3d point2, Point3d outPoint) {
		Point3d entry = new Point3d();
		boolean entered = false;
		for (Zone zone : subZones) {
			if (zone.testLine(point1, point2, entry)
					&& (!entered || point1.distanceSquared(entry) < point1.distanceSquared(outPoint))) {
				outPoint.set(entry);
				entered = true;
			}
		}
		return entered;
	}

}
