/*
 * Receives the reached waypoint, from CarStorage directly or through CarSensor.
 */
package tacv.universe.environment.sensor.callback;

import tacv.util.Point;

public interface WaypointReachedCallback {
    void waypointReached(Point position);
}
