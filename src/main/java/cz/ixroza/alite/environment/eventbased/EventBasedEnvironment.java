package cz.ixroza.alite.environment.eventbased;

import cz.ixroza.alite.common.entity.Entity;
import cz.ixroza.alite.simulation.Simulation;

import java.util.Random;

/**
 * An environment driven by the events of a {@link Simulation}. Entities reach it through its
 * {@link #handler()}.
 */
public abstract class EventBasedEnvironment {

	private final Simulation simulation;
	private Random random;

	public EventBasedEnvironment(Simulation simulation) {
		this.simulation = simulation;
	}

	/**
	 * @return the handler through which entities get their actions and sensors
	 */
	public abstract EventBasedHandler handler();

	/**
	 * @return the simulation that processes the events of this environment
	 */
	public Simulation getSimulation() {
		return simulation;
	}

	public Random getRandom() {
		return random;
	}

	public void setRandom(Random random) {
		this.random = random;
	}

	/**
	 * Creates the actions and sensors of entities in its environment.
	 */
	public static class EventBasedHandler {

		private final EventBasedEnvironment environment;

		public EventBasedHandler(EventBasedEnvironment environment) {
			this.environment = environment;
		}

		/**
		 * Constructs the class with (environment, entity) through its constructor of the given
		 * parameter types.
		 * 
		 * @throws IllegalArgumentException
		 *             if there is no such constructor or it fails
		 */
		protected <C> C instantiateEnvironmentClass(Class<C> clazz, Entity entity, Class<?>[] paramTypes) {
			try {
				return clazz.getConstructor(paramTypes).newInstance(environment, entity);
			} catch (ReflectiveOperationException e) {
				throw new IllegalArgumentException("Cannot instantiate " + clazz.getName() + " for " + entity.getName(), e);
			}
		}
	}
}
