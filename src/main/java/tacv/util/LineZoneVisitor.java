/*
 * Flattens a tree of planner zones into outline segments appended to a caller-supplied list. Group
 * zones recurse into their children, transform zones shift an accumulated offset for their
 * subtree, and cylinder and prism zones emit outlines in the plane at that offset's z. Other zone
 * kinds, and transforms that rotate or scale, throw instead of drawing.
 */
package tacv.util;

import cz.ixroza.alite.planner.spatialmaneuver.zone.BoxZone;
import cz.ixroza.alite.planner.spatialmaneuver.zone.CylinderZone;
import cz.ixroza.alite.planner.spatialmaneuver.zone.EllipsoidZone;
import cz.ixroza.alite.planner.spatialmaneuver.zone.EmptyZone;
import cz.ixroza.alite.planner.spatialmaneuver.zone.GroupZone;
import cz.ixroza.alite.planner.spatialmaneuver.zone.PrismZone;
import cz.ixroza.alite.planner.spatialmaneuver.zone.TransformZone;
import cz.ixroza.alite.planner.spatialmaneuver.zone.Zone;
import cz.ixroza.alite.planner.spatialmaneuver.zone.ZoneVisitor;
import cz.ixroza.alite.vis.element.Line;
import cz.ixroza.alite.vis.element.implemetation.LineImpl;

import java.util.List;

import javax.vecmath.Point2d;

public class LineZoneVisitor implements ZoneVisitor {

    private final List<Line> lines;
    /**
     * Running offset from all enclosing transform zones, shared across the whole traversal.
     */
    private final Vector translation = new Vector();
    
    public LineZoneVisitor(List<Line> lines) {
        this.lines = lines;
    }

    public void visit(CylinderZone zone) {
        Point2d oldPoint = null;
        double angle;
        // Steps of π/32 up to 2.1π give 68 samples and 67 segments, running slightly past a full
        // turn so the ellipse outline closes.
        for (angle = 0; angle <= 2.1 * Math.PI; angle += Math.PI / 32) {
            Point2d point = new Point2d(zone.getSemiAxes().x * Math.cos(angle), zone.getSemiAxes().y * Math.sin(angle));
            if (oldPoint != null) {
                lines.add(new LineImpl(
                        new Point(translation.x + oldPoint.x, translation.y + oldPoint.y, translation.z),
                        new Point(translation.x + point.x, translation.y + point.y, translation.z)));
                
            }
            oldPoint = point;
        }
    }

    public void visit(EmptyZone zone) {
    }

    /**
     * Children share this visitor, so their lines land in the same list under the same offset.
     */
    public void visit(GroupZone zone) {
        for (Zone subZone : zone.getSubZones()) {
            subZone.accept(this);
        }
    }

    public void visit(TransformZone zone) {
        if (zone.getAngleRotation() == 0.0 && zone.getSize().x == 1.0 && zone.getSize().y == 1.0) {
            // Added before and subtracted after the child visit, so sibling zones see only the
            // parent's offset again.
            translation.add(zone.getTranslation());
            zone.getZone().accept(this);            
            translation.sub(zone.getTranslation());
            
        } else {
            throw new RuntimeException("Not implemented!");
        }
    }

    public void visit(EllipsoidZone zone) {
        throw new RuntimeException("Not implemented!");
    }

    public void visit(BoxZone zone) {
        throw new RuntimeException("Not implemented!");
    }

    public void visit(PrismZone zone) {
        Point2d oldPoint = null;
        Point2d firstPoint = null;
        for (Point2d point : zone.getPoints()) {
            if (oldPoint != null) {
                lines.add(new LineImpl(
                        new Point(translation.x + oldPoint.x, translation.y + oldPoint.y, translation.z),
                        new Point(translation.x + point.x, translation.y + point.y, translation.z)));
                
            } else {
                firstPoint = point;                
            } 
            oldPoint = point;
        }
        // Closing edge from last point back to first; an empty point list leaves both null and
        // throws, and a single point gives a zero-length segment.
        lines.add(new LineImpl(
                        new Point(translation.x + oldPoint.x, translation.y + oldPoint.y, translation.z),
                        new Point(translation.x + firstPoint.x, translation.y + firstPoint.y, translation.z)));        
    }

}
