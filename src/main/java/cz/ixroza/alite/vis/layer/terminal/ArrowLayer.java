package cz.ixroza.alite.vis.layer.terminal;

import cz.ixroza.alite.vis.element.aggregation.LineElements;

import java.awt.Graphics2D;

/**
 * Draws lines as arrows with a head at their end point.
 */
public class ArrowLayer extends LineLayer {

	/** Length of the head's sides in pixels. */
	private static final double HEAD_LENGTH = 8;

	/** Angle between the shaft and each side of the head. */
	private static final double HEAD_ANGLE = Math.toRadians(25);

	ArrowLayer(LineElements lineElements) {
		super(lineElements);
	}

	@Override
	protected void drawLine(Graphics2D canvas, int x1, int y1, int x2, int y2) {
		super.drawLine(canvas, x1, y1, x2, y2);
		double angle = Math.atan2(y1 - y2, x1 - x2);
		for (double side : new double[] { angle - HEAD_ANGLE, angle + HEAD_ANGLE }) {
			canvas.drawLine(x2, y2, (int) Math.round(x2 + HEAD_LENGTH * Math.cos(side)),
					(int) Math.round(y2 + HEAD_LENGTH * Math.sin(side)));
		}
	}

	public static ArrowLayer create(LineElements lineElements) {
		return new ArrowLayer(lineElements);
	}
}
