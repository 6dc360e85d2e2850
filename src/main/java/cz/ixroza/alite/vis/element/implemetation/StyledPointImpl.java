/*
 * Holds one point's position, colour and dot diameter, which a styled point layer reads on every
 * paint.
 */
package cz.ixroza.alite.vis.element.implemetation;

import cz.ixroza.alite.vis.element.StyledPoint;

import java.awt.Color;

import javax.vecmath.Point3d;

public class StyledPointImpl implements StyledPoint {

	private final Point3d position;
	private final Color color;
	private final int width;

	public StyledPointImpl(Point3d position, Color color, int width) {
		// The position is kept by reference, so later changes to the given point move the dot on
		// the next paint.
		this.position = position;
		this.color = color;
		this.width = width;
	}

	@Override
	public Point3d getPosition() {
		return position;
	}

	@Override
	public Color getColor() {
		return color;
	}

	@Override
	public int getWidth() {
		return width;
	}
}
