/*
 * Drives agent-controlled cars through the unpaced Scenario helper. A ClickMovingCarAgent is
 * clicked at targets ahead, behind and beside it and must stop near each one. It is also given a
 * speed-capped waypoint behind it. A RandomGraphMovingCarAgent must keep reaching nodes for five
 * simulated minutes while staying on the map and upright.
 */
package pah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.jme3.math.Vector3f;

import cz.ixroza.alite.vis.Vis;
import cz.ixroza.alite.vis.VisManager;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.lang.reflect.Field;

import org.junit.Test;

import tacv.Scenario;
import tacv.universe.entity.embodiment.AutomaticRegularCar;
import tacv.util.Point;

public class CarAgentsDriveTest {

	/**
	 * Clicks the 2D view at a world point; the newest mouse listener is the interaction layer of
	 * the agent built last.
	 */
	private static void click(double x, double y) throws Exception {
		// Reads the private static field vis of VisManager by reflection, so the click goes to the
		// window the agent's layers listen on.
		Field field = VisManager.class.getDeclaredField("vis");
		field.setAccessible(true);
		Vis vis = (Vis) field.get(null);
		MouseListener[] listeners = vis.getMouseListeners();
		// Vis.transX and transY turn world coordinates into screen pixels, so the single
		// left-button click lands on the target point.
		listeners[listeners.length - 1].mouseClicked(new MouseEvent(vis, MouseEvent.MOUSE_CLICKED, 0, 0, Vis.transX(x),
				Vis.transY(y), 1, false, MouseEvent.BUTTON1));
	}

	@Test
	public void clickedPointAheadBehindAndBesideIsReachedAndTheCarStopsThere() throws Exception {
		Scenario scenario = Scenario.build(handler -> new ClickMovingCarAgent("car", handler));
		AutomaticRegularCar car = scenario.environment().getCarStorage().getCars().get("car");
		scenario.runUntil(2000);
		for (int side = 0; side < 3; side++) {
			Point position = car.getActualPosition();
			Vector3f heading = car.getHeading().setZ(0).normalizeLocal();
			// Index 0 is straight ahead, 1 straight behind, and 2 is the heading turned a quarter
			// turn clockwise, (hy, -hx). Zeroing the heading's z first keeps all three directions
			// in the ground plane.
			double[] direction = new double[][] { { heading.x, heading.y }, { -heading.x, -heading.y },
					{ heading.y, -heading.x } }[side];
			Point target = new Point(position.x + 100 * direction[0], position.y + 100 * direction[1], 0);
			click(target.x, target.y);
			assertNotNull(car.getWaypoint());

			// waypointReached halts the car, which clears the waypoint.
			assertTrue(scenario.runUntil(scenario.simulation().getCurrentTime() + 40000, () -> car.getWaypoint() == null));
			// After the waypoint clears, 5 s let the car settle. Over a further 3 s it must then
			// move less than 0.01, and it must rest within 3.5 of the target in the plane.
			scenario.runUntil(scenario.simulation().getCurrentTime() + 5000);
			Point rest = car.getActualPosition();
			scenario.runUntil(scenario.simulation().getCurrentTime() + 3000);
			assertEquals(0, rest.distance(car.getActualPosition()), 0.01);
			assertEquals(0, Math.hypot(rest.x - target.x, rest.y - target.y), 3.5);
		}
	}

	/** Reversing caps the speed target at the steering speed and keeps a lower planned one. */
	@Test
	public void reversingCarKeepsItsLowerPlannedSpeed() {
		Scenario scenario = Scenario.build(handler -> new ClickMovingCarAgent("car", handler));
		AutomaticRegularCar car = scenario.environment().getCarStorage().getCars().get("car");
		scenario.runUntil(2000);
		Point position = car.getActualPosition();
		Vector3f heading = car.getHeading().setZ(0).normalizeLocal();
		// Sets a waypoint 100 behind the car with a planned speed of 10. The peak speed over 8 s
		// must come to about 10, within 1.5, and the car must move more than 5, so reversing
		// neither stalls nor overshoots the planned speed.
		car.setWaypoint(new Point(position.x - 100 * heading.x, position.y - 100 * heading.y, position.z), 10f, false);
		float[] top = new float[1];
		scenario.runUntil(8000, () -> {
			top[0] = Math.max(top[0], car.getSpeed());
			return false;
		});
		assertEquals(10, top[0], 1.5);
		assertTrue(car.getActualPosition().distance(position) > 5);
	}

	@Test
	public void randomGraphCarDrivesFromNodeToNodeForMinutesOnTheMapAndUpright() {
		Scenario scenario = Scenario.build(handler -> new RandomGraphMovingCarAgent("car", handler));
		AutomaticRegularCar car = scenario.environment().getCarStorage().getCars().get("car");
		Point[] waypoint = new Point[1];
		int[] reached = new int[1];
		// Holds min x, min y, max x and max y of the path, then the lowest z of the car's up
		// vector, starting at 1.
		double[] bounds = { Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE, 1 };
		// Checked every 100 ms; each new waypoint is set by waypointReached.
		scenario.runUntil(5 * 60000, () -> {
			// Each change of the waypoint reference away from a non-null one counts as one reached
			// node; the first waypoint, which replaces null, is not counted.
			if (car.getWaypoint() != waypoint[0]) {
				reached[0] += waypoint[0] == null ? 0 : 1;
				waypoint[0] = car.getWaypoint();
			}
			Point position = car.getActualPosition();
			bounds[0] = Math.min(bounds[0], position.x);
			bounds[1] = Math.min(bounds[1], position.y);
			bounds[2] = Math.max(bounds[2], position.x);
			bounds[3] = Math.max(bounds[3], position.y);
			// Rotating unit z by the car's rotation gives its up axis; its z stays near 1 while
			// the car is level.
			bounds[4] = Math.min(bounds[4], car.getRotation().mult(Vector3f.UNIT_Z).z);
			return false;
		});
		assertTrue(reached[0] > 40);
		// The whole path must stay within x 0 to 1000 and y 0 to 740, and the up axis's z must
		// never drop to 0.9.
		assertTrue(bounds[0] > 0 && bounds[1] > 0 && bounds[2] < 1000 && bounds[3] < 740);
		assertTrue(bounds[4] > 0.9);
	}
}
