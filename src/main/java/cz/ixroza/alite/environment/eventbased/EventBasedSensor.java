package cz.ixroza.alite.environment.eventbased;

import cz.ixroza.alite.common.entity.Entity;
import cz.ixroza.alite.common.event.Event;
import cz.ixroza.alite.common.event.EventHandler;
import cz.ixroza.alite.environment.Sensor;
import cz.ixroza.alite.simulation.Simulation;

import org.apache.log4j.Logger;

/**
 * A sensor that works through the events of its environment's simulation. Subclasses handle
 * their own event types and pass the others to {@link #handleEvent(Event)} of this class.
 */
public abstract class EventBasedSensor extends Sensor implements EventHandler {

	private static final Logger LOGGER = Logger.getLogger(EventBasedSensor.class);

	private final EventBasedEnvironment environment;

	public EventBasedSensor(EventBasedEnvironment environment, Entity relatedEntity) {
		super(relatedEntity);
		this.environment = environment;
	}

	/**
	 * @return the simulation to queue this sensor's events in
	 */
	public Simulation getEventProcessor() {
		return environment.getSimulation();
	}

	/**
	 * Logs a warning: the event is of a type this sensor does not handle.
	 */
	@Override
	public void handleEvent(Event event) {
		LOGGER.warn(getClass().getSimpleName() + " of " + getRelatedEntity().getName() + " does not handle " + event);
	}
}
