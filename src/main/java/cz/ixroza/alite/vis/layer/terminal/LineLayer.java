/*
 * Draws every line of its elements in their colour and stroke width. Both end points are converted
 * from world to screen coordinates before being handed to drawLine, which subclasses override to
 * draw more per line.
 */
package cz.ixroza.alite.vis.layer.terminal;

import cz.ixroza.alite.vis.Vis;
import cz.ixroza.alite.vis.element.Line;
import cz.ixroza.alite.vis.element.aggregation.LineElements;
import cz.ixroza.alite.vis.layer.AbstractLayer;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Stroke;

/**
 * Draws lines with the colour and stroke width of their elements.
 */
public class LineLayer extends AbstractLayer {

	private final LineElements lineElements;

	LineLayer(LineElements lineElements) {
		this.lineElements = lineElements;
	}

	@Override
	public void paint(Graphics2D canvas) {
		// The previous stroke is restored at the end so later layers keep their width; the colour
		// set here stays on the canvas.
		Stroke stroke = canvas.getStroke();
		canvas.setColor(lineElements.getColor());
		canvas.setStroke(new BasicStroke(lineElements.getStrokeWidth()));
		for (Line line : lineElements.getLines()) {
			// E.g. world from (100, 40) maps to screen (112, 714).
			drawLine(canvas, Vis.transX(line.getFrom().x), Vis.transY(line.getFrom().y), Vis.transX(line.getTo().x),
					Vis.transY(line.getTo().y));
		}
		canvas.setStroke(stroke);
	}

	/**
	 * Draws one line given in screen coordinates.
	 */
	protected void drawLine(Graphics2D canvas, int x1, int y1, int x2, int y2) {
		canvas.drawLine(x1, y1, x2, y2);
	}

	public static LineLayer create(LineElements lineElements) {
		return new LineLayer(lineElements);
	}
}
