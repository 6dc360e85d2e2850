package tacv;

import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import cz.ixroza.alite.common.event.Event;
import cz.ixroza.alite.common.event.EventHandler;
import cz.ixroza.alite.common.event.EventType;
import cz.ixroza.alite.simulation.Simulation;
import tacv.universe.AgentScoutUniverse;
import tacv.universe.entity.car.AbstractCarAgent;
import tacv.universe.environment.AgentScoutEnvironment;

/**
 * Test helper: builds the scenario as {@link AbstractPahCarCreator} builds it (simulation,
 * environment, optional car agent) without opening the windows, and runs its simulation unpaced.
 */
public class Scenario extends AbstractPahCarCreator {

	private enum Check implements EventType {
		CHECK
	}

	private final Function<AgentScoutEnvironment.AgentScoutEnvironmentHandler, AbstractCarAgent> agentFactory;
	public AbstractCarAgent agent;
	private Thread thread;

	private Scenario(Function<AgentScoutEnvironment.AgentScoutEnvironmentHandler, AbstractCarAgent> agentFactory) {
		this.agentFactory = agentFactory;
	}

	/** A null factory builds the scenario without a car agent. */
	public static Scenario build(Function<AgentScoutEnvironment.AgentScoutEnvironmentHandler, AbstractCarAgent> agentFactory) {
		Scenario scenario = new Scenario(agentFactory);
		scenario.init(new String[] { Scenario.class.getName() });
		scenario.universe = new AgentScoutUniverse();
		scenario.createSimulation();
		scenario.simulation().setSimulationSpeed(0);
		scenario.createEnvironment();
		if (agentFactory != null) {
			scenario.createEntities();
		}
		return scenario;
	}

	@Override
	public AbstractCarAgent getCarAgent() {
		agent = agentFactory.apply(environment().handler());
		return agent;
	}

	public AgentScoutEnvironment environment() {
		return universe.getEnvironment();
	}

	public Simulation simulation() {
		return universe.getSimulation();
	}

	public void runUntil(long simTimeMs) {
		runUntil(simTimeMs, () -> false);
	}

	/**
	 * Runs the simulation up to the given simulated time, or until stop holds (checked every 100
	 * simulated ms), then pauses it; returns stop's value.
	 */
	public boolean runUntil(long maxSimTimeMs, BooleanSupplier stop) {
		Simulation simulation = simulation();
		CountDownLatch halted = new CountDownLatch(1);
		simulation.addEvent(Check.CHECK, new EventHandler() {
			@Override
			public void handleEvent(Event event) {
				long left = maxSimTimeMs - simulation.getCurrentTime();
				if (left <= 0 || stop.getAsBoolean()) {
					simulation.setPaused(true);
					halted.countDown();
				} else {
					simulation.addEvent(Check.CHECK, this, null, null, Math.min(100, left));
				}
			}
		}, null, null, 0);
		simulation.setPaused(false);
		if (thread == null || !thread.isAlive()) {
			thread = new Thread(universe::start);
			thread.setDaemon(true);
			thread.start();
		}
		try {
			halted.await();
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
		return stop.getAsBoolean();
	}
}
