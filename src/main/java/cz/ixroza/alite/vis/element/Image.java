package cz.ixroza.alite.vis.element;

import java.awt.image.BufferedImage;

/**
 * An image to be drawn by an image layer.
 */
public interface Image {

	public BufferedImage getImage();
}
