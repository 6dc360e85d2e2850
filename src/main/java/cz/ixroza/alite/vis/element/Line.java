package cz.ixroza.alite.vis.element;

import javax.vecmath.Point3d;

/**
 * A straight segment between two world points.
 */
public interface Line {

	public Point3d getFrom();

	public Point3d getTo();
}
