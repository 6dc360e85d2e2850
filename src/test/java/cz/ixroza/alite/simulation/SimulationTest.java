/*
 * Tests the event queue and pacing of Simulation. A recorder handler logs each event's content
 * together with the current time, so the order of the list is the handling order.
 */
package cz.ixroza.alite.simulation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import cz.ixroza.alite.common.event.EventHandler;
import cz.ixroza.alite.common.event.EventType;

public class SimulationTest {

	private enum Type implements EventType {
		A, B
	}

	private final Simulation simulation = new Simulation();
	private final List<String> handled = new ArrayList<String>();
	/**
	 * Handling a B event queues two A events. The one with no delay must run at the same time,
	 * after the events already queued; the other runs 3 ms later.
	 */
	private final EventHandler recorder = event -> {
		handled.add(event.getContent() + "@" + simulation.getCurrentTime());
		if (event.isType(Type.B)) {
			simulation.addEvent(Type.A, this.recorder, null, "late");
			simulation.addEvent(Type.A, this.recorder, null, "next", 3);
		}
	};

	@Test
	public void handsEventsInTimeOrderAndEqualTimesInQueueOrder() {
		simulation.addEvent(Type.A, recorder, null, "c", 5);
		simulation.addEvent(Type.B, recorder, null, "a");
		simulation.addEvent(Type.A, recorder, null, "d", 5);
		simulation.addEvent(Type.A, recorder, null, "b");
		simulation.run();
		assertEquals(Arrays.asList("a@0", "b@0", "late@0", "next@3", "c@5", "d@5"), handled);
	}

	@Test
	public void pacesByTheSpeedAndWaitsWhilePaused() throws InterruptedException {
		simulation.addEvent(Type.A, recorder, null, "x", 500);
		// At speed 0.2 the 500 ms event needs about 100 ms of wall time once unpaused. The 200 ms
		// slept while paused is subtracted, and the bound of 400 leaves room for thread
		// scheduling.
		simulation.setSimulationSpeed(0.2);
		simulation.setPaused(true);
		Thread thread = new Thread(simulation::run);
		long start = System.currentTimeMillis();
		thread.start();
		Thread.sleep(200);
		assertTrue(handled.isEmpty());
		simulation.setPaused(false);
		thread.join(2000);
		long wall = System.currentTimeMillis() - start - 200;
		assertEquals(Arrays.asList("x@500"), handled);
		assertTrue(wall + " ms", wall >= 90 && wall < 400);
	}
}
