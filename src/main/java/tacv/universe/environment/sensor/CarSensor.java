/*
 * Lets the related car's agent read its own position and all cars, and be told of waypoint
 * arrivals and position changes, all through CarStorage. Each registration keeps the agent's
 * callback here and gives the storage a wrapper. The wrapper does not call the agent; it queues a
 * SENSE_WAYPOINT or SENSE_POSITION event one unit later carrying the point. handleEvent then looks
 * up the agent's callback by entity name and calls it, so delivery happens in the event loop
 * rather than inside the storage call. Both maps use the same key, so each holds at most one
 * callback.
 */
package tacv.universe.environment.sensor;

import cz.ixroza.alite.common.entity.Entity;
import cz.ixroza.alite.common.event.Event;
import cz.ixroza.alite.environment.eventbased.EventBasedSensor;

import java.util.HashMap;
import java.util.Map;

import tacv.universe.entity.PositionedEntity;
import tacv.universe.entity.embodiment.AutomaticRegularCar;
import tacv.universe.environment.AgentScoutEnvironment;
import tacv.universe.environment.sensor.callback.PositionChangeCallback;
import tacv.universe.environment.sensor.callback.WaypointReachedCallback;
import tacv.universe.environment.storage.CarStorage;
import tacv.util.Point;
import tacv.util.TacEventType;

public class CarSensor extends EventBasedSensor {

    /**
     * Delay between the storage calling a wrapper and the agent's callback running.
     */
    private static final long SENSOR_DELAY = 1;
    private final CarStorage carStorage;
    private final Map<String, WaypointReachedCallback> waypointReachedCallbacks = new HashMap();
    private final Map<String, PositionChangeCallback> positionChangedCallbacks = new HashMap();

    public CarSensor(AgentScoutEnvironment environment, Entity relatedEntity) {
        super(environment, relatedEntity);

        carStorage = environment.getCarStorage();
    }

    public void registerWaypointReachedCallback(WaypointReachedCallback waypointReachedCallback) {
        waypointReachedCallbacks.put(getRelatedEntity().getName(), waypointReachedCallback);

        // A fresh wrapper replaces any earlier one stored for this car.
        carStorage.registerWaypointReachedCallback(getRelatedEntity().getName(), new WaypointReachedCallback() {

            @Override
            public void waypointReached(Point position) {
                getEventProcessor().addEvent(TacEventType.SENSE_WAYPOINT, CarSensor.this, null,
                        position, SENSOR_DELAY);
            }
        });
    }

    public void deregisterWaypointReachedCallback(WaypointReachedCallback waypointReachedCallback) {
        waypointReachedCallbacks.remove(getRelatedEntity().getName());

        // The storage removes by name only, so its wrapper is dropped even though a different
        // object is passed here.
        carStorage.deregisterWaypointReachedCallback(getRelatedEntity().getName(), waypointReachedCallback);
    }

    public void registerMyPositionChangeCallback(final PositionChangeCallback flyPositionChangeSensing) {
        // The storage calls the wrapper after every moveCar, so one SENSE_POSITION is queued per
        // step.
        positionChangedCallbacks.put(getRelatedEntity().getName(), flyPositionChangeSensing);

        carStorage.registerFlyPositionChangeCallback(getRelatedEntity().getName(), new PositionChangeCallback() {

            @Override
            public void sensePositionChange(Point position) {
                getEventProcessor().addEvent(TacEventType.SENSE_POSITION, CarSensor.this, null,
                        position, SENSOR_DELAY);
            }
        });
    }

    public Point senseMyPosition() {
        // Reads the position at once, without the sensor delay; the car must be in storage.
        return carStorage.getPositionedEntities().get(getRelatedEntity().getName()).getPosition();
    }

    public Map<String, AutomaticRegularCar> senseAllCars() {
        // Returns the storage's own map, so changes made through it change the storage.
        return carStorage.getCars();
    }

    @Override
    public void handleEvent(Event event) {
        if (event.isType(TacEventType.SENSE_WAYPOINT)) {
            // A notice queued before the callback was deregistered finds none and is dropped.
            WaypointReachedCallback waypointReachedCallback = waypointReachedCallbacks.get(getRelatedEntity().getName());
            if (waypointReachedCallback != null) {
                waypointReachedCallback.waypointReached((Point) event.getContent());
            }
        } else if (event.isType(TacEventType.SENSE_POSITION)) {
            // No null check is needed: only the wrapper queues this event, it is installed
            // together with the map entry, and nothing removes that entry.
            positionChangedCallbacks.get(getRelatedEntity().getName()).sensePositionChange((Point) event.getContent());
        } else {
            super.handleEvent(event);
        }
    }
}
