package cz.ixroza.alite.vis.element.aggregation;

import cz.ixroza.alite.vis.element.Line;

import java.awt.Color;

/**
 * Lines drawn in one colour and stroke width. The lines are asked for on every paint.
 */
public interface LineElements {

	public Iterable<? extends Line> getLines();

	public int getStrokeWidth();

	public Color getColor();
}
