package cz.ixroza.alite.vis.element.aggregation;

import cz.ixroza.alite.vis.element.Image;

/**
 * Images asked for on every paint.
 */
public interface ImageElements {

	public Iterable<? extends Image> getImages();
}
