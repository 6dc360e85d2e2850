package cz.ixroza.alite.vis.layer.terminal;

import cz.ixroza.alite.vis.Vis;
import cz.ixroza.alite.vis.element.aggregation.PointElements;
import cz.ixroza.alite.vis.layer.AbstractLayer;

import java.awt.Graphics2D;

import javax.vecmath.Point3d;

/**
 * Draws points as dots of the elements' colour with the stroke width as diameter.
 */
public class PointLayer extends AbstractLayer {

	private final PointElements pointElements;

	PointLayer(PointElements pointElements) {
		this.pointElements = pointElements;
	}

	@Override
	public void paint(Graphics2D canvas) {
		canvas.setColor(pointElements.getColor());
		for (Point3d point : pointElements.getPoints()) {
			drawPoint(canvas, point, pointElements.getStrokeWidth());
		}
	}

	/**
	 * Fills a dot of the given diameter centred on the point's screen position.
	 */
	static void drawPoint(Graphics2D canvas, Point3d point, int width) {
		canvas.fillOval(Vis.transX(point.x) - width / 2, Vis.transY(point.y) - width / 2, width, width);
	}

	public static PointLayer create(PointElements pointElements) {
		return new PointLayer(pointElements);
	}
}
