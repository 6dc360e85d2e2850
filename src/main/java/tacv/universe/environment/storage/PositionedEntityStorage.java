/*
 * Gives read access to stored entities by name, for code that only needs their positions.
 */
package tacv.universe.environment.storage;

import java.util.Map;

import tacv.universe.entity.PositionedEntity;

public interface PositionedEntityStorage {
    
    Map<String, ? extends PositionedEntity> getPositionedEntities();
}
