/*
 * Wraps one image for an image layer; getImage returns the same instance it was given, not a copy.
 */
package cz.ixroza.alite.vis.element.implemetation;

import cz.ixroza.alite.vis.element.Image;

import java.awt.image.BufferedImage;

public class ImageImpl implements Image {

	private final BufferedImage image;

	public ImageImpl(BufferedImage image) {
		this.image = image;
	}

	@Override
	public BufferedImage getImage() {
		return image;
	}
}
