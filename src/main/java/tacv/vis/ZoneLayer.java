/*
 * Shows collision zone outlines as yellow lines of width 1, under a toggle bound to the "z" key.
 * The zone's groups of lines are flattened into one list at creation, and the line layer returns
 * that same list on every request.
 */
package tacv.vis;

import cz.ixroza.alite.vis.element.Line;
import cz.ixroza.alite.vis.element.aggregation.LineElements;
import cz.ixroza.alite.vis.layer.VisLayer;
import cz.ixroza.alite.vis.layer.common.CommonLayer;
import cz.ixroza.alite.vis.layer.terminal.LineLayer;
import cz.ixroza.alite.vis.layer.toggle.KeyToggleLayer;

import java.awt.Color;
import java.util.ArrayList;

import tacv.universe.world.CollisionZone;

public class ZoneLayer extends CommonLayer {

	public static VisLayer create(final CollisionZone collisionZone) {
		KeyToggleLayer toggleLayer = KeyToggleLayer.create("z");

		// no need to update
		final ArrayList<Line> lines = new ArrayList<Line>();
		// Only the Line objects present at this point are copied, so groups added to the zone
		// later are not drawn.
		for (ArrayList<Line> zoneLine : collisionZone.getLines()) {
			lines.addAll(zoneLine);
		}

		LineLayer lineLayer = LineLayer.create(new LineElements() {

			@Override
			public Color getColor() {
				return Color.YELLOW;
			}

			@Override
			public int getStrokeWidth() {
				return 1;
			}

			@Override
			public Iterable<? extends Line> getLines() {
				return lines;
			}
		});

		lineLayer.setHelpOverrideString("[Zones] This layer shows zones collision envelopes.");

		toggleLayer.addSubLayer(lineLayer);
		return toggleLayer;
	}
}
