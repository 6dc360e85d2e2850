package cz.ixroza.alite.environment.eventbased;

import cz.ixroza.alite.common.entity.Entity;
import cz.ixroza.alite.common.event.Event;
import cz.ixroza.alite.common.event.EventHandler;
import cz.ixroza.alite.environment.Action;
import cz.ixroza.alite.simulation.Simulation;

import org.apache.log4j.Logger;

/**
 * An action that works through the events of its environment's simulation. Subclasses handle
 * their own event types and pass the others to {@link #handleEvent(Event)} of this class.
 */
public abstract class EventBasedAction extends Action implements EventHandler {

	private static final Logger LOGGER = Logger.getLogger(EventBasedAction.class);

	private final EventBasedEnvironment environment;

	public EventBasedAction(EventBasedEnvironment environment, Entity relatedEntity) {
		super(relatedEntity);
		this.environment = environment;
	}

	/**
	 * @return the simulation to queue this action's events in
	 */
	public Simulation getEventProcessor() {
		return environment.getSimulation();
	}

	/**
	 * Logs a warning: the event is of a type this action does not handle.
	 */
	@Override
	public void handleEvent(Event event) {
		LOGGER.warn(getClass().getSimpleName() + " of " + getRelatedEntity().getName() + " does not handle " + event);
	}
}
