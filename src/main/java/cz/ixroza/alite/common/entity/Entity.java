package cz.ixroza.alite.common.entity;

/**
 * Something in the simulated world that has a name, e.g. an agent.
 */
public class Entity {

	private final String name;

	public Entity(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
