/*
 * Tests what the environment handler attaches to entities, using the Scenario helper so that
 * simulated time advances in known steps. Alarm and clock sensors must fire at fixed simulated
 * times. A car sensor must pass position and waypoint notices through the event queue and drop a
 * queued notice whose callback has gone. A default communicator must own an event-based channel
 * tied to the scenario's simulation.
 */
package tacv.universe.environment.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import cz.ixroza.alite.common.entity.Entity;
import cz.ixroza.alite.communication.DefaultCommunicator;
import cz.ixroza.alite.communication.eventbased.EventBasedCommunicationChannel;
import pah.ClickMovingCarAgent;
import tacv.Scenario;
import tacv.universe.environment.AgentScoutEnvironment;
import tacv.universe.environment.sensor.callback.WaypointReachedCallback;
import tacv.universe.environment.storage.CarStorage;
import tacv.util.Point;
import tacv.util.TacEventType;

public class SensorsTest {

	/**
	 * Log shared by the callbacks. JUnit 4 builds a new test instance for each method, so the list
	 * starts empty in each test.
	 */
	private final List<Object> seen = new ArrayList<Object>();
	private final List<Long> readyAt = new ArrayList<Long>();
	private Scenario scenario;

	@Test
	public void alarmFiresOnceAtItsDelayAndClockTicksAtItsInterval() {
		scenario = Scenario.build(null);
		AgentScoutEnvironment.AgentScoutEnvironmentHandler handler = scenario.environment().handler();
		Entity entity = new Entity("e");
		// The alarm fires once, 250 ms after being registered at time 0. The clock ticks every
		// 10000 ms, so by 35000 it has ticked at 10000, 20000 and 30000 only.
		handler.addSensor(AlarmSensor.class, entity).registerAlarmCallback(250, time -> seen.add("alarm@" + time));
		handler.addSensor(ClockSensor.class, entity).registerClockTickCallback(time -> seen.add("tick@" + time));
		scenario.runUntil(35000);
		assertEquals(Arrays.asList("alarm@250", "tick@10000", "tick@20000", "tick@30000"), seen);
	}

	@Test
	public void carAgentIsReadyAt1msAndCarSensorRelaysNoticesThroughTheQueue() {
		scenario = Scenario.build(h -> new ClickMovingCarAgent("car", h) {
			@Override
			protected void ready() {
				// Records when ready runs; the agent must become ready exactly once, at 1 ms.
				readyAt.add(scenario.simulation().getCurrentTime());
			}
		});
		CarStorage storage = scenario.environment().getCarStorage();
		CarSensor sensor = scenario.environment().handler().addSensor(CarSensor.class, scenario.agent);
		List<Point> positions = new ArrayList<Point>();
		sensor.registerMyPositionChangeCallback(p -> {
			positions.add(p);
			seen.add(scenario.simulation().getCurrentTime());
		});
		sensor.registerWaypointReachedCallback(p -> seen.add(p + "@" + scenario.simulation().getCurrentTime()));
		Point target = new Point(1, 2, 3);
		storage.setNextWaypoint("car", target, 0f, true);
		// Marks the waypoint reached from an event queued at 50 ms; the callback then sees the
		// notice at 51, one queue step later.
		scenario.simulation().addEvent(TacEventType.SENSE_ALARM, e -> storage.waypointReached("car"), null, null, 50);
		scenario.runUntil(250);
		assertEquals(Arrays.asList(1L), readyAt);
		// Position callbacks arrive at 1, 101 and 201 ms, every 100 ms from the agent's start,
		// with the waypoint notice at 51 among them. The last position reported must equal a
		// direct read.
		assertEquals(Arrays.asList(1L, target + "@51", 101L, 201L), seen);
		assertEquals(positions.get(positions.size() - 1), sensor.senseMyPosition());
	}

	/** A waypoint notice already queued when its callback is deregistered reaches nobody. */
	@Test(timeout = 20000)
	public void waypointNoticeQueuedBeforeDeregistrationIsDropped() {
		scenario = Scenario.build(h -> new ClickMovingCarAgent("car", h));
		CarStorage storage = scenario.environment().getCarStorage();
		CarSensor sensor = scenario.environment().handler().addSensor(CarSensor.class, scenario.agent);
		WaypointReachedCallback callback = p -> seen.add(p);
		sensor.registerWaypointReachedCallback(callback);
		storage.setNextWaypoint("car", new Point(1, 2, 3), 0f, true);
		scenario.simulation().addEvent(TacEventType.SENSE_ALARM, e -> {
			storage.waypointReached("car");
			// The notice queued by waypointReached is still pending when this deregistration runs,
			// so it must reach nobody.
			sensor.deregisterWaypointReachedCallback(callback);
		}, null, null, 50);
		scenario.runUntil(250);
		assertEquals(Arrays.asList(), seen);
		// The run must still reach 250 ms, so dropping the notice does not stall the simulation;
		// the timeout catches a hang.
		assertEquals(250, scenario.simulation().getCurrentTime());
	}

	@Test
	public void defaultCommunicatorHoldsItsEventBasedChannel() {
		scenario = Scenario.build(null);
		DefaultCommunicator communicator = scenario.environment().handler().addDefaultCommunicator(new Entity("e"));
		EventBasedCommunicationChannel channel = communicator.getChannels().get(0);
		// The first channel must point back to this communicator and to the scenario's own
		// simulation.
		assertSame(communicator, channel.getCommunicator());
		assertSame(scenario.simulation(), channel.getSimulation());
	}
}
