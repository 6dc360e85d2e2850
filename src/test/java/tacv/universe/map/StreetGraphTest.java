/*
 * Builds the shipped scenario once and checks the street graph it yields. It checks the counts,
 * edge lengths near 25 that match the endpoint distance, and edges on flat ground that stay clear
 * of every collision zone. It also checks lookups by id, nearest, farthest and random neighbour
 * queries, and that vertices are told apart by id rather than by position. The @BeforeClass method
 * fills the two static fields before any test reads them, so the tests share one graph.
 */
package tacv.universe.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import javax.vecmath.Point3d;

import org.jgrapht.Graphs;
import org.jgrapht.graph.DefaultWeightedEdge;
import org.junit.BeforeClass;
import org.junit.Test;

import tacv.Scenario;
import tacv.universe.environment.AgentScoutEnvironment;
import tacv.util.Point;

public class StreetGraphTest {

	private static AgentScoutEnvironment environment;
	private static StreetGraph graph;

	@BeforeClass
	public static void build() {
		// Passes null where OperatorViewTest passes a lambda that creates the car agent.
		environment = Scenario.build(null).environment();
		graph = environment.getMap().getStreetGraph();
	}

	@Test
	public void shippedVillageLoadsAsNormalisedStreetsOnTheGround() {
		assertEquals(12, environment.getMap().getBuildings().size());
		assertEquals(new Point(250, 460, 0), graph.getMapPosition("5").getPosition());
		assertEquals(4, graph.degreeOf(graph.getMapPosition("5")));
		assertEquals(185, graph.vertexSet().size());
		for (DefaultWeightedEdge edge : graph.edgeSet()) {
			assertEquals(25, graph.getEdgeWeight(edge), 1);
			MapPosition source = graph.getEdgeSource(edge);
			MapPosition target = graph.getEdgeTarget(edge);
			// Weight and Euclidean endpoint distance agree to 1e-9, so the weight is the street's
			// length, and the looser 25 ± 1 check above bounds how much segments may vary.
			assertEquals(graph.getEdgeWeight(edge), source.distance(target), 1e-9);
			// streets stay off the raised ramp and out of every building's and hard-coded zone
			assertEquals(0, environment.getWorldInfo().getAltitude((float) source.x, (float) source.y), 0);
			// The segment is tested at height 2, inside the zones' vertical span; the fresh
			// Point3d only receives the entry point, which is discarded.
			assertFalse(environment.getWorldInfo().getCollisionZone().testLine(
					new Point3d(source.x, source.y, 2), new Point3d(target.x, target.y, 2), new Point3d()));
		}
	}

	@Test
	public void queriesFindNodesAndNeighbours() {
		MapPosition corner = graph.getMapPosition("1");
		assertEquals("1", graph.getNearestNode(new Point(251, 121, 0)).getId());
		assertEquals("1_2_1", graph.getFarthestNeighborFrom(new Point(0, 120, 0), corner).getId());
		assertEquals("1_5_1", graph.getFarthestNeighborFrom(new Point(250, 0, 0), corner).getId());
		List<MapPosition> neighbours = Graphs.neighborListOf(graph, corner);
		assertEquals(3, neighbours.size());
		// The neighbour is drawn at random, so each of ten draws only has to land among the three.
		for (int i = 0; i < 10; i++) {
			assertTrue(neighbours.contains(graph.getRandomNeighborOfNode(corner)));
		}
		// Compared by distance so that only the coordinates are compared.
		assertEquals(new Point(225.71428571428572, 120, 0).distance(graph.getMapPosition("0_1_6")), 0, 1e-9);
		assertNull(graph.getMapPosition("12"));
	}

	@Test
	public void nodesAreVerticesByIdAndTheCreatorsCloneLeavesThemAlone() {
		MapPosition node = graph.getMapPosition("0");
		Point start = (Point) node.clone();
		start.z = 2;
		// Raising the clone's z leaves the graph's node at 0, so the clone is a separate object.
		assertEquals(0, graph.getMapPosition("0").z, 0);
		// The node still equals the raised clone, so this equality does not depend on z.
		assertEquals(node, start);

		StreetGraph other = new StreetGraph(environment);
		other.addVertex(new MapPosition("a", node));
		other.addVertex(new MapPosition("b", node));
		// A vertex whose id is already present is refused even with other coordinates, while "a"
		// and "b" above share coordinates and both go in.
		assertFalse(other.addVertex(new MapPosition("a", new Point(9, 9, 9))));
		assertEquals(2, other.vertexSet().size());
		assertNotEquals(other.getMapPosition("a"), other.getMapPosition("b"));
	}
}
