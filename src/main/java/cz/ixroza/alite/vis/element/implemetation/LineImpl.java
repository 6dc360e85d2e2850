package cz.ixroza.alite.vis.element.implemetation;

import cz.ixroza.alite.vis.element.Line;

import javax.vecmath.Point3d;

/**
 * Keeps the given points, not copies, so the line follows later changes of them.
 */
public class LineImpl implements Line {

	private final Point3d from;
	private final Point3d to;

	public LineImpl(Point3d from, Point3d to) {
		this.from = from;
		this.to = to;
	}

	@Override
	public Point3d getFrom() {
		return from;
	}

	@Override
	public Point3d getTo() {
		return to;
	}
}
