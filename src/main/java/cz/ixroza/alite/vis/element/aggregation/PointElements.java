package cz.ixroza.alite.vis.element.aggregation;

import java.awt.Color;

import javax.vecmath.Point3d;

/**
 * Points drawn as dots of one colour; the stroke width is the dot diameter in pixels. The points
 * are asked for on every paint.
 */
public interface PointElements {

	public Iterable<? extends Point3d> getPoints();

	public int getStrokeWidth();

	public Color getColor();
}
