package cz.ixroza.alite.environment;

import cz.ixroza.alite.common.entity.Entity;

/**
 * Base type of the ways an entity acts on the environment.
 */
public abstract class Action {

	private final Entity relatedEntity;

	public Action(Entity relatedEntity) {
		this.relatedEntity = relatedEntity;
	}

	/**
	 * @return the entity that acts through this action
	 */
	public Entity getRelatedEntity() {
		return relatedEntity;
	}
}
