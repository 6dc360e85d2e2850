/*
 * Builds the planner's obstacle zones in one GroupZone, which WorldInfo wraps in a CollisionZone.
 * Each box outline becomes a prism over an octagon, made by pushing each corner outward along both
 * edges that meet there by the safety range. Two fixed quadrilateral prisms are then added after
 * the boxes.
 */
package tacv.universe.world;

import cz.ixroza.alite.planner.spatialmaneuver.zone.GroupZone;
import cz.ixroza.alite.planner.spatialmaneuver.zone.PrismZone;

import javax.vecmath.Point2d;
import javax.vecmath.Vector2d;

import tacv.universe.world.xml.Box;
import tacv.universe.world.xml.CollisionMesh;

public class CollisionZoneLoader {

	public static GroupZone loadZones(CollisionMesh xmlCollision, double safetyRange) {
		final GroupZone collisionZone = new GroupZone();
		
		// Only the first four points of a box are read, so a box with fewer throws
		// IndexOutOfBoundsException, and two coincident consecutive points leave the normalized
		// direction undefined.
		for (Box xmlBox : xmlCollision.getBoxes().getBox()) {
			final Point2d pom[] = new Point2d[4];
			final Point2d zonePoints[] = new Point2d[8];
			final Point2d centers[] = new Point2d[4]; 
			Vector2d vec;
			
			pom[0] = new Point2d(xmlBox.getPoint().get(0).getX(), xmlBox.getPoint().get(0).getY());
			pom[1] = new Point2d(xmlBox.getPoint().get(1).getX(), xmlBox.getPoint().get(1).getY());
			pom[2] = new Point2d(xmlBox.getPoint().get(2).getX(), xmlBox.getPoint().get(2).getY());
			pom[3] = new Point2d(xmlBox.getPoint().get(3).getX(), xmlBox.getPoint().get(3).getY());
			
			centers[0] = new Point2d(pom[0]);
			centers[1] = new Point2d(pom[1]);
			centers[2] = new Point2d(pom[2]);
			centers[3] = new Point2d(pom[3]);
			
			// Each step takes an edge's unit direction, scales it to safetyRange and adds it at
			// the edge's far end, extending that edge past the corner; e.g. with safetyRange 1.2,
			// pom[0] = (0, 0) and pom[1] = (10, 0), zonePoints[0] becomes (11.2, 0).
			vec = new Vector2d(pom[1]);
			vec.sub(pom[0]);
			vec.normalize();
			vec.scale(safetyRange);
			zonePoints[0] = new Point2d(pom[1]);
			zonePoints[0].add(vec);
			
			// Corners are visited as p1, p2, p2, p3, p3, p0, p0, p1, each twice, once for each
			// edge meeting there.
			vec = new Vector2d(pom[2]);
			vec.sub(pom[3]);
			vec.normalize();
			vec.scale(safetyRange);
			zonePoints[1] = new Point2d(pom[2]);
			zonePoints[1].add(vec);
			
			vec = new Vector2d(pom[2]);
			vec.sub(pom[1]);
			vec.normalize();
			vec.scale(safetyRange);
			zonePoints[2] = new Point2d(pom[2]);
			zonePoints[2].add(vec);
			
			vec = new Vector2d(pom[3]);
			vec.sub(pom[0]);
			vec.normalize();
			vec.scale(safetyRange);
			zonePoints[3] = new Point2d(pom[3]);
			zonePoints[3].add(vec);
			
			vec = new Vector2d(pom[3]);
			vec.sub(pom[2]);
			vec.normalize();
			vec.scale(safetyRange);
			zonePoints[4] = new Point2d(pom[3]);
			zonePoints[4].add(vec);
			
			vec = new Vector2d(pom[0]);
			vec.sub(pom[1]);
			vec.normalize();
			vec.scale(safetyRange);
			zonePoints[5] = new Point2d(pom[0]);
			zonePoints[5].add(vec);
			
			vec = new Vector2d(pom[0]);
			vec.sub(pom[3]);
			vec.normalize();
			vec.scale(safetyRange);
			zonePoints[6] = new Point2d(pom[0]);
			zonePoints[6].add(vec);
			
			vec = new Vector2d(pom[1]);
			vec.sub(pom[2]);
			vec.normalize();
			vec.scale(safetyRange);
			zonePoints[7] = new Point2d(pom[1]);
			zonePoints[7].add(vec);
			
		    collisionZone.add(new PrismZone(zonePoints, 1000));
		}

		// hardcoded locations
		final Point2d zonePoints1[] = new Point2d[4];
		zonePoints1[0] = new Point2d(308, 393);
		zonePoints1[1] = new Point2d(297, 366);
		zonePoints1[2] = new Point2d(387, 290);
		zonePoints1[3] = new Point2d(413, 332);
		final Point2d zonePoints2[] = new Point2d[4];
		zonePoints2[0] = new Point2d(405, 285);
		zonePoints2[1] = new Point2d(500, 198);
		zonePoints2[2] = new Point2d(539, 205);
		zonePoints2[3] = new Point2d(443, 347);
		// These two are added on every call whatever the XML holds, and without the safety range.
		collisionZone.add(new PrismZone(zonePoints1, 1000));
		collisionZone.add(new PrismZone(zonePoints2, 1000));
		
		return collisionZone;
	}

}
