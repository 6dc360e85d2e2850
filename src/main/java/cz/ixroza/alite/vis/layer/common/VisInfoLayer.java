/*
 * Records the latest mouse position through the view's motion listener. On each paint it draws
 * that position converted back to world coordinates.
 */
package cz.ixroza.alite.vis.layer.common;

import cz.ixroza.alite.vis.Vis;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/**
 * Shows the world position under the mouse, once the mouse has moved over the view.
 */
public class VisInfoLayer extends CommonLayer {

	private volatile Point mouse;

	@Override
	public void init(Vis vis) {
		super.init(vis);
		vis.addMouseMotionListener(new MouseMotionAdapter() {
			@Override
			public void mouseMoved(MouseEvent e) {
				mouse = e.getPoint();
			}
		});
	}

	@Override
	public void paint(Graphics2D canvas) {
		// Reading the volatile field once keeps the null check and the drawing on the same point
		// while the event thread replaces it.
		Point point = mouse;
		if (point != null) {
			canvas.setColor(Color.WHITE);
			// E.g. pixel (112, 654) shows [100; 100].
			canvas.drawString(String.format("Position: [%.0f; %.0f]", Vis.transInvX(point.x), Vis.transInvY(point.y)), 10, 52);
		}
	}

	@Override
	public String getLayerDescription() {
		return buildLayersDescription("[Info] Shows the world position under the mouse.");
	}

	public static VisInfoLayer create() {
		return new VisInfoLayer();
	}
}
