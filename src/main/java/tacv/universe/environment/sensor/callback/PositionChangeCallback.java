/*
 * Receives a car's new position, from CarStorage directly or through CarSensor.
 */
package tacv.universe.environment.sensor.callback;

import tacv.util.Point;

public interface PositionChangeCallback {

    void sensePositionChange(Point position);
}
