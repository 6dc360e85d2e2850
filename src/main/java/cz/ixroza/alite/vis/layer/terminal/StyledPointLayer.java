/*
 * Draws each styled point as a filled dot. The canvas colour is set per point, and the point
 * layer's dot drawing is reused with each point's own diameter.
 */
package cz.ixroza.alite.vis.layer.terminal;

import cz.ixroza.alite.vis.element.StyledPoint;
import cz.ixroza.alite.vis.element.aggregation.StyledPointElements;
import cz.ixroza.alite.vis.layer.AbstractLayer;

import java.awt.Graphics2D;

/**
 * Draws each point as a dot of its own colour and diameter.
 */
public class StyledPointLayer extends AbstractLayer {

	private final StyledPointElements styledPointElements;

	StyledPointLayer(StyledPointElements styledPointElements) {
		this.styledPointElements = styledPointElements;
	}

	@Override
	public void paint(Graphics2D canvas) {
		for (StyledPoint point : styledPointElements.getPoints()) {
			canvas.setColor(point.getColor());
			// The dot is centred by subtracting half the width, e.g. width 6 at world (0, 0) fills
			// from screen (9, 751).
			PointLayer.drawPoint(canvas, point.getPosition(), point.getWidth());
		}
	}

	public static StyledPointLayer create(StyledPointElements styledPointElements) {
		return new StyledPointLayer(styledPointElements);
	}
}
