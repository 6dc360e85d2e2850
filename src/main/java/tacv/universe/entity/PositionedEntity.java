/*
 * Implemented by AutomaticRegularCar, which returns project-frame coordinates.
 */
package tacv.universe.entity;

import tacv.util.Point;

public interface PositionedEntity {

    Point getPosition();

}
