/*
 * Drives the 2D operator view without a window. Layers are added to a Vis and painted into an
 * off-screen image through print. Single pixels are then read back at world points converted with
 * Vis.transX and transY. Key and mouse input is delivered by calling the registered listeners
 * directly, which lets the tests check the zone toggle, the click coordinates, and the simulation
 * speed and pause keys.
 */
package tacv.vis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cz.ixroza.alite.simulation.Simulation;
import cz.ixroza.alite.vis.Vis;
import cz.ixroza.alite.vis.element.Line;
import cz.ixroza.alite.vis.layer.VisLayer;
import cz.ixroza.alite.vis.layer.common.ColorLayer;
import cz.ixroza.alite.vis.layer.common.FpsLayer;
import cz.ixroza.alite.vis.layer.common.HelpLayer;
import cz.ixroza.alite.vis.layer.common.LogoLayer;
import cz.ixroza.alite.vis.layer.common.VisInfoLayer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.vecmath.Point3d;

import org.jgrapht.graph.DefaultWeightedEdge;
import org.junit.Test;

import pah.ClickMovingCarAgent;
import tacv.Scenario;
import tacv.universe.entity.embodiment.AutomaticRegularCar;
import tacv.universe.environment.AgentScoutEnvironment;
import tacv.universe.map.Building;
import tacv.universe.map.StreetGraph;
import tacv.util.Point;

public class OperatorViewTest {

	private static final Color BUILDING = new Color(191, 162, 136);

	/**
	 * Sends one KEY_TYPED event for the character straight to every key listener, skipping the AWT
	 * event queue.
	 */
	private static void type(Vis vis, char key) {
		for (KeyListener listener : vis.getKeyListeners()) {
			listener.keyTyped(new KeyEvent(vis, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, key));
		}
	}

	/**
	 * The image takes the Vis size, so the tests that paint set that size first.
	 */
	private static BufferedImage paint(Vis vis) {
		BufferedImage image = new BufferedImage(vis.getWidth(), vis.getHeight(), BufferedImage.TYPE_INT_RGB);
		Graphics2D canvas = image.createGraphics();
		vis.print(canvas);
		canvas.dispose();
		return image;
	}

	private static Color at(BufferedImage image, double x, double y) {
		return new Color(image.getRGB(Vis.transX(x), Vis.transY(y)));
	}

	/** The 2D layers in the order AbstractPahCarCreator registers them, painted headless. */
	@Test
	public void layersPaintTheVillageWhereTheTransformSays() {
		Scenario scenario = Scenario.build(handler -> new ClickMovingCarAgent("car", handler));
		AgentScoutEnvironment environment = scenario.environment();
		StreetGraph graph = environment.getMap().getStreetGraph();
		// The car is looked up by the id the agent lambda gave it.
		AutomaticRegularCar car = environment.getCarStorage().getCars().get("car");
		Point position = car.getActualPosition();
		Point waypoint = new Point(450, 300, 2);
		// Setting a waypoint gives the view a waypoint marker to check below.
		car.setWaypoint(waypoint, 5f, true);

		Vis vis = new Vis();
		vis.setSize(1024, 768);
		// ColorLayer fills the background gray, which the point (40,300) below shows untouched.
		for (VisLayer layer : new VisLayer[] { ColorLayer.create(Color.GRAY),
				GraphLayer.create(graph, Color.BLACK, Color.BLUE, 1, 5),
				BuildingLayer.create(environment.getMap(), BUILDING, 1),
				ZoneLayer.create(environment.getWorldInfo().getCollisionZone()),
				CarLayer.create(environment.getCarStorage()), BubbleLayer.create(),
				SimulationControlLayer.create(scenario.simulation()), FpsLayer.create(), VisInfoLayer.create(),
				LogoLayer.create(new File("resources/img/atg_blue.png")), HelpLayer.create() }) {
			vis.addLayer(layer);
		}
		BufferedImage image = paint(vis);

		assertEquals(Color.GRAY, at(image, 40, 300));
		for (Point node : graph.vertexSet()) {
			// Nodes and edge midpoints within 20 of the car are skipped because the car's marker
			// and text may cover them.
			if (node.distance(position) > 20) {
				assertEquals(Color.BLUE, at(image, node.x, node.y));
			}
		}
		for (DefaultWeightedEdge edge : graph.edgeSet()) {
			Point middle = new Point();
			middle.interpolate(graph.getEdgeSource(edge), graph.getEdgeTarget(edge), 0.5);
			if (middle.distance(position) > 20) {
				assertEquals(Color.BLACK, at(image, middle.x, middle.y));
			}
		}
		// The car marker is 12 px wide, the waypoint marker 8 px; the heading arrow and the text
		// cross the car's marker.
		int carPixels = 0;
		// A 12 by 12 window holds 144 pixels; more than 60 dark gray ones show the marker even
		// where the arrow and text cross it.
		for (int dx = -6; dx < 6; dx++) {
			for (int dy = -6; dy < 6; dy++) {
				carPixels += at(image, position.x + dx, position.y + dy).equals(Color.DARK_GRAY) ? 1 : 0;
			}
		}
		assertTrue(carPixels > 60);
		// 3 px right of the waypoint is inside the 8 px marker, while 5 px is past its half width
		// of 4 and shows background.
		assertEquals(Color.BLACK, at(image, waypoint.x + 3, waypoint.y));
		assertEquals(Color.GRAY, at(image, waypoint.x + 5, waypoint.y));

		Building building = environment.getMap().getBuildings().get(0);
		Point wall = new Point();
		// The midpoint of the first footprint edge lies on the outline drawn in the BUILDING
		// colour.
		wall.interpolate(building.getPoints().get(0), building.getPoints().get(1), 0.5);
		assertEquals(BUILDING, at(image, wall.x, wall.y));
		// The zone outlines are shown until "z" hides them.
		Line zone = environment.getWorldInfo().getCollisionZone().getLines().iterator().next().get(0);
		Point zonePoint = new Point();
		zonePoint.interpolate(zone.getFrom(), zone.getTo(), 0.5);
		assertEquals(Color.YELLOW, at(image, zonePoint.x, zonePoint.y));
		// Typing z hides the outlines, so a fresh paint shows background there.
		type(vis, 'z');
		assertEquals(Color.GRAY, at(paint(vis), zonePoint.x, zonePoint.y));
	}

	/** A bubble shows its icon over its entity; one whose image could not be read is left out. */
	@Test
	public void bubbleShowsItsIconAndOneWithoutItIsLeftOut() {
		Vis vis = new Vis();
		vis.setSize(400, 800);
		BufferedImage icon = new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB);
		icon.createGraphics().fillRect(0, 0, 20, 20);
		// The bubble with a null image sits at (50,150), away from the tested pixel, and must not
		// stop the other bubble from painting.
		vis.addLayer(BubbleLayer.create(() -> new Point3d(50, 150, 0), (BufferedImage) null, "lost"));
		// A BufferedImage's graphics draw in white by default, so the filled icon is white.
		vis.addLayer(BubbleLayer.create(() -> new Point3d(50, 50, 0), icon, "shown"));
		assertEquals(Color.WHITE, at(paint(vis), 50, 50));
	}

	@Test
	public void clickReachesTheListenerAtTheWorldPoint() {
		Vis vis = new Vis();
		double[] clicked = new double[2];
		// The listener stores the world point it receives in the array, because a lambda cannot
		// assign local variables.
		vis.addLayer(VisualInteractionLayer.create((x, y) -> {
			clicked[0] = x;
			clicked[1] = y;
		}));
		MouseEvent click = new MouseEvent(vis, MouseEvent.MOUSE_CLICKED, 0, 0, 300, 200, 1, false, MouseEvent.BUTTON1);
		for (MouseListener listener : vis.getMouseListeners()) {
			listener.mouseClicked(click);
		}
		// The values equal the inverse transform of pixel (300,200) and map back to it exactly.
		assertEquals(Vis.transInvX(300), clicked[0], 0);
		assertEquals(Vis.transInvY(200), clicked[1], 0);
		assertEquals(300, Vis.transX(clicked[0]));
		assertEquals(200, Vis.transY(clicked[1]));
	}

	@Test
	public void simulationKeysPauseAndChangeTheSpeed() {
		Simulation simulation = new Simulation();
		simulation.setSimulationSpeed(0.2);
		Vis vis = new Vis();
		vis.addLayer(SimulationControlLayer.create(simulation));
		// '+' halves the speed value from 0.2 to 0.1, and each '-' doubles it, giving 0.4 after
		// two presses.
		type(vis, '+');
		assertEquals(0.1, simulation.getSimulationSpeed(), 1e-9);
		type(vis, '-');
		type(vis, '-');
		assertEquals(0.4, simulation.getSimulationSpeed(), 1e-9);
		// p toggles the pause, so a second press resumes.
		type(vis, 'p');
		assertTrue(simulation.isPaused());
		type(vis, 'p');
		assertEquals(false, simulation.isPaused());
		// (?s) lets . cross line breaks, so the description only has to name [p], [+] and [-] in
		// that order.
		assertTrue(vis.getLayers().get(0).getLayerDescription().matches("(?s).*\\[p\\].*\\[\\+\\].*\\[-\\].*"));
	}
}
