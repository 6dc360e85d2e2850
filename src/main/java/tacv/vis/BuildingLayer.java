/*
 * Draws the outline of every building on a map as line segments. The segments are rebuilt from the
 * buildings list each time the lines are requested, so map changes show up on the next paint. The
 * public create adapts an UrbanMap to the private BuildingsEntity interface and passes it to the
 * package-level create, which returns a configured LineLayer rather than an instance of this
 * class.
 */
package tacv.vis;

import cz.ixroza.alite.vis.element.Line;
import cz.ixroza.alite.vis.element.aggregation.LineElements;
import cz.ixroza.alite.vis.element.implemetation.LineImpl;
import cz.ixroza.alite.vis.layer.AbstractLayer;
import cz.ixroza.alite.vis.layer.VisLayer;
import cz.ixroza.alite.vis.layer.terminal.LineLayer;

import java.awt.Color;
import java.util.LinkedList;
import java.util.List;


import tacv.universe.map.Building;
import tacv.universe.map.UrbanMap;

public class BuildingLayer extends AbstractLayer {

	BuildingLayer() {
	}

	static VisLayer create(final BuildingsEntity buildingsEntity, final Color color, final int strokeWidth) {
		LineLayer lineLayer = LineLayer.create(new LineElements() {
			@Override
			public Iterable<Line> getLines() {
				LinkedList<Line> lines = new LinkedList<Line>();
				// Each building is drawn as a closed four-sided outline joining points 0-1-2-3 and
				// back to 0. A building needs at least four points, and any points beyond the
				// fourth are not drawn.
				for (Building building : buildingsEntity.getBuildings()) {
					lines.add(new LineImpl(building.getPoints().get(0), building.getPoints().get(1)));
					lines.add(new LineImpl(building.getPoints().get(1), building.getPoints().get(2)));
					lines.add(new LineImpl(building.getPoints().get(2), building.getPoints().get(3)));
					lines.add(new LineImpl(building.getPoints().get(3), building.getPoints().get(0)));
				}
				return lines;
			}

			@Override
			public int getStrokeWidth() {
				return strokeWidth;
			}

			@Override
			public Color getColor() {
				return color;
			}
		});
		lineLayer.setHelpOverrideString("[Building] Layer shows the envelope of the buildings.");
		return lineLayer;
	}

	public static VisLayer create(final UrbanMap mapGraph, final Color color, final int strokeWidth) {
		return create(new BuildingsEntity() {
			@Override
			public List<Building> getBuildings() {
				return mapGraph.getBuildings();
			}
		}, color, strokeWidth);
	}

	private static interface BuildingsEntity {
		public List<Building> getBuildings();
	}
}
