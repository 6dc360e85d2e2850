package cz.ixroza.alite.vis.layer.common;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

/**
 * Draws an image in the top right corner of the view.
 */
public class LogoLayer extends CommonLayer {

	/** Gap between the logo and the view's borders in pixels. */
	private static final int MARGIN = 10;

	private final BufferedImage logo;

	LogoLayer(BufferedImage logo) {
		this.logo = logo;
	}

	@Override
	public void paint(Graphics2D canvas) {
		canvas.drawImage(logo, vis.getWidth() - logo.getWidth() - MARGIN, MARGIN, null);
	}

	public static LogoLayer create(File file) {
		try {
			return new LogoLayer(ImageIO.read(file));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
