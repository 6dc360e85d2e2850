/*
 * Draws a JGraphT graph whose vertices are points. A group holds a line layer with one segment per
 * edge and a point layer with one point per vertex, added in that order. Both lists are rebuilt
 * from the graph on each request, so graph changes are drawn on the next paint. The public create
 * adapts a StreetGraph through the private GraphEntity interface; colours and stroke widths are
 * fixed at creation.
 */
package tacv.vis;

import cz.ixroza.alite.vis.element.Line;
import cz.ixroza.alite.vis.element.aggregation.LineElements;
import cz.ixroza.alite.vis.element.aggregation.PointElements;
import cz.ixroza.alite.vis.element.implemetation.LineImpl;
import cz.ixroza.alite.vis.layer.AbstractLayer;
import cz.ixroza.alite.vis.layer.GroupLayer;
import cz.ixroza.alite.vis.layer.VisLayer;
import cz.ixroza.alite.vis.layer.terminal.LineLayer;
import cz.ixroza.alite.vis.layer.terminal.PointLayer;

import java.awt.Color;
import java.util.LinkedList;


import org.jgrapht.Graph;
import org.jgrapht.graph.DefaultWeightedEdge;

import tacv.universe.map.StreetGraph;
import tacv.util.Point;

public class GraphLayer extends AbstractLayer {

	GraphLayer() {
	}

	static VisLayer create(final GraphEntity graphEntity, final Color edgeColor, final Color vertexColor,
			final int edgeStrokeWidth, final int vertexStrokeWidth) {
		GroupLayer group = GroupLayer.create();
		group.setHelpOverrideString("[Graph] This layer shows a graph.");

		group.addSubLayer(LineLayer.create(new LineElements() {
			@Override
			public Iterable<Line> getLines() {
				LinkedList<Line> lines = new LinkedList<Line>();
				// Edge direction is ignored for drawing: each segment simply joins the edge's
				// source vertex point to its target vertex point.
				for (DefaultWeightedEdge edge : graphEntity.getGraph().edgeSet()) {
					lines.add(new LineImpl(graphEntity.getGraph().getEdgeSource(edge),
							graphEntity.getGraph().getEdgeTarget(edge)));
				}
				return lines;
			}

			@Override
			public int getStrokeWidth() {
				return edgeStrokeWidth;
			}

			@Override
			public Color getColor() {
				return edgeColor;
			}
		}));

		group.addSubLayer(PointLayer.create(new PointElements() {
			@Override
			public Iterable<Point> getPoints() {
				LinkedList<Point> points = new LinkedList<Point>();
				// Copies the vertex set into a fresh list, so the returned iterable is not the
				// graph's own set.
				for (Point vertex : graphEntity.getGraph().vertexSet()) {
					points.add(vertex);
				}
				return points;
			}

			@Override
			public int getStrokeWidth() {
				return vertexStrokeWidth;
			}

			@Override
			public Color getColor() {
				return vertexColor;
			}
		}));

		return group;
	}

	public static VisLayer create(final StreetGraph streetGraph, final Color edgeColor, final Color vertexColor,
			final int edgeStrokeWidth, final int vertexStrokeWidth) {
		return create(new GraphEntity() {
			@Override
			public Graph<? extends Point, DefaultWeightedEdge> getGraph() {
				return streetGraph;
			}
		}, edgeColor, vertexColor, edgeStrokeWidth, vertexStrokeWidth);
	}

	private static interface GraphEntity {
		public Graph<? extends Point, DefaultWeightedEdge> getGraph();
	}
}
