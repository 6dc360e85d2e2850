package cz.ixroza.alite.vis.element;

import java.awt.Color;

import javax.vecmath.Point3d;

/**
 * A world point drawn as a dot with its own colour and diameter (in pixels).
 */
public interface StyledPoint {

	public Point3d getPosition();

	public Color getColor();

	public int getWidth();
}
