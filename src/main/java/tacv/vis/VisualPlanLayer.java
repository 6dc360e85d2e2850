/*
 * Draws an entity's plan as a polyline, shown only while that entity is selected. create wraps a
 * line layer in a PositionedEntityToggleLayer keyed by the entity's name, which is read once at
 * creation. The line layer fetches the current VisualPlan on every request, so plan changes show
 * up on the next paint.
 */
package tacv.vis;

import cz.ixroza.alite.vis.element.Line;
import cz.ixroza.alite.vis.element.aggregation.LineElements;
import cz.ixroza.alite.vis.element.implemetation.LineImpl;
import cz.ixroza.alite.vis.layer.VisLayer;
import cz.ixroza.alite.vis.layer.common.CommonLayer;
import cz.ixroza.alite.vis.layer.terminal.LineLayer;

import java.awt.Color;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import tacv.universe.environment.storage.PositionedEntityStorage;
import tacv.util.Point;

public class VisualPlanLayer extends CommonLayer {

	/**
	 * A plan is an ordered list of points; the constructor copies the given list's elements in
	 * their iteration order.
	 */
	public static class VisualPlan extends LinkedList<Point> {
		private static final long serialVersionUID = 6769212106194760839L;

		public VisualPlan(List<Point> positions) {
			super(positions);
		}

	}

	public static interface VisualPlanProvidingEntity {
		public String getName();

		public VisualPlan getVisualPlan();
	}

	public static VisLayer create(final VisualPlanProvidingEntity entity, PositionedEntityStorage storage,
			final Color color, final int strokeWidth) {
		PositionedEntityToggleLayer toggle = PositionedEntityToggleLayer.create(entity.getName(), storage);
		toggle.addSubLayer(LineLayer.create(new LineElements() {
			@Override
			public Iterable<? extends Line> getLines() {
				ArrayList<Line> lines = new ArrayList<Line>();

				VisualPlan visualPlan = entity.getVisualPlan();
				// Joins consecutive points, so n points give n - 1 segments, and a plan of zero or
				// one point draws nothing.
				Point oldPosition = null;
				for (Point position : visualPlan) {
					if (oldPosition != null) {
						lines.add(new LineImpl(oldPosition, position));
					}
					oldPosition = position;
				}

				return lines;
			}

			@Override
			public Color getColor() {
				return color;
			}

			@Override
			public int getStrokeWidth() {
				return strokeWidth;
			}
		}));

		return toggle;
	}
}
