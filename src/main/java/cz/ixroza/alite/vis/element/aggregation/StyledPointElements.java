package cz.ixroza.alite.vis.element.aggregation;

import cz.ixroza.alite.vis.element.StyledPoint;

/**
 * Points each with its own style, asked for on every paint.
 */
public interface StyledPointElements {

	public Iterable<? extends StyledPoint> getPoints();
}
