/*
 * Counts paints and, once at least a second has passed, turns the count into paints per second,
 * drawn in white at the top left. It shows 0 until the first second ends.
 */
package cz.ixroza.alite.vis.layer.common;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * Shows how many times per second the view is painted, counted over the last second.
 */
public class FpsLayer extends CommonLayer {

	private long countStart = System.currentTimeMillis();
	private int count;
	private int fps;

	@Override
	public void paint(Graphics2D canvas) {
		count++;
		long now = System.currentTimeMillis();
		if (now - countStart >= 1000) {
			// Integer division truncates, e.g. 51 paints over 1020 ms give 51 * 1000 / 1020 = 50.
			fps = (int) (count * 1000 / (now - countStart));
			count = 0;
			countStart = now;
		}
		canvas.setColor(Color.WHITE);
		canvas.drawString("FPS: " + fps, 10, 20);
	}

	@Override
	public String getLayerDescription() {
		return buildLayersDescription("[FPS] Shows how many times per second the view is painted.");
	}

	public static FpsLayer create() {
		return new FpsLayer();
	}
}
