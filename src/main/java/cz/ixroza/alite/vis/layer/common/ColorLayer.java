package cz.ixroza.alite.vis.layer.common;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * Fills the whole view with one colour; register it first as the background.
 */
public class ColorLayer extends CommonLayer {

	private final Color color;

	ColorLayer(Color color) {
		this.color = color;
	}

	@Override
	public void paint(Graphics2D canvas) {
		canvas.setColor(color);
		canvas.fillRect(0, 0, vis.getWidth(), vis.getHeight());
	}

	public static ColorLayer create(Color color) {
		return new ColorLayer(color);
	}
}
