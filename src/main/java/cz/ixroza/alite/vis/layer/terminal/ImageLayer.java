package cz.ixroza.alite.vis.layer.terminal;

import cz.ixroza.alite.vis.element.Image;
import cz.ixroza.alite.vis.element.aggregation.ImageElements;
import cz.ixroza.alite.vis.layer.AbstractLayer;

import java.awt.Graphics2D;

/**
 * Draws the images with their top left corner at the canvas origin; subclasses place them by
 * overriding {@link #paint(Graphics2D)}.
 */
public class ImageLayer extends AbstractLayer {

	private final ImageElements imageElements;

	public ImageLayer(ImageElements imageElements) {
		this.imageElements = imageElements;
	}

	public ImageElements getImageElements() {
		return imageElements;
	}

	@Override
	public void paint(Graphics2D canvas) {
		for (Image image : imageElements.getImages()) {
			canvas.drawImage(image.getImage(), 0, 0, null);
		}
	}
}
