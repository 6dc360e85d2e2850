/*
 * Holds every car by name and is the shared state that actuators move and sensors read. Waypoint
 * and move requests are passed to the named car. After each move, that car's position-change
 * callback runs in the same call. waypointReached passes the car's current waypoint to its
 * callback. At most one callback of each kind is kept per name, so a later registration replaces
 * the earlier one.
 */
package tacv.universe.environment.storage;

import cz.ixroza.alite.environment.Storage;

import java.util.HashMap;
import java.util.Map;

import tacv.universe.entity.PositionedEntity;
import tacv.universe.entity.embodiment.AutomaticRegularCar;
import tacv.universe.environment.sensor.callback.PositionChangeCallback;
import tacv.universe.environment.sensor.callback.WaypointReachedCallback;
import tacv.util.Point;

public class CarStorage extends Storage implements PositionedEntityStorage {

    private final Map<String, AutomaticRegularCar> cars = new HashMap();
    private Map<String, WaypointReachedCallback> waypointReachedCallbacks = new HashMap();
    private Map<String, PositionChangeCallback> positionChangeCallbacks = new HashMap();

    public Map<String, AutomaticRegularCar> getCars() {
        return cars;
    }

    public void addCar(AutomaticRegularCar car) {
        // A car whose name is already present replaces the earlier car.
        cars.put(car.getName(), car);
    }

    public void setNextWaypoint(String name, Point newWaypoint, Float targetVelocity, boolean isForward) {
        // The car must already have been added; an unknown name yields null and the call fails.
        AutomaticRegularCar car = cars.get(name);
        car.setWaypoint(newWaypoint, targetVelocity, isForward);
    }

    public void waypointReached(String name) {
        if (waypointReachedCallbacks.containsKey(name)) {
            // Passes the car's waypoint as it is now, which may differ from the one approached if
            // it changed while the event was queued.
            waypointReachedCallbacks.get(name).waypointReached(cars.get(name).getWaypoint());
        }
    }

    public void moveCar(String name, long duration, long currentTime) {
        AutomaticRegularCar car = cars.get(name);
        car.move(duration, currentTime);
        
        if (positionChangeCallbacks.containsKey(name)) {
            // Runs in the same call as the move, so the listener sees the updated position at
            // once.
            positionChangeCallbacks.get(name).sensePositionChange(car.getActualPosition());
        }
    }

    public void registerWaypointReachedCallback(String name, WaypointReachedCallback waypointReachedCallback) {
        waypointReachedCallbacks.put(name, waypointReachedCallback);
    }

    public void deregisterWaypointReachedCallback(String name, WaypointReachedCallback waypointReachedCallback) {
        // Removes by name; the passed callback is never compared.
        waypointReachedCallbacks.remove(name);
    }

    public void registerFlyPositionChangeCallback(String name, PositionChangeCallback positionChangeCallback) {
        positionChangeCallbacks.put(name, positionChangeCallback);
    }

    @Override
    public Map<String, ? extends PositionedEntity> getPositionedEntities() {
        // The same map as getCars, exposed as positioned entities.
        return cars;
    }
}
