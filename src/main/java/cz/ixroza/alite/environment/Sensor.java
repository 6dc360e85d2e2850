package cz.ixroza.alite.environment;

import cz.ixroza.alite.common.entity.Entity;

/**
 * Base type of the ways an entity perceives the environment.
 */
public abstract class Sensor {

	private final Entity relatedEntity;

	public Sensor(Entity relatedEntity) {
		this.relatedEntity = relatedEntity;
	}

	/**
	 * @return the entity that perceives through this sensor
	 */
	public Entity getRelatedEntity() {
		return relatedEntity;
	}
}
