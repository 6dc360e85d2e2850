/*
 * Car agent steered by single waypoints: the subclass issues a waypoint via actGoToWaypoint, the
 * actuator drives the car, and when the CarSensor reports the waypoint reached the agent reads its
 * current position and passes both points to waypointReached. Subclasses decide the next waypoint
 * or halt there.
 */
package tacv.universe.entity.car;

import tacv.universe.environment.AgentScoutEnvironment;
import tacv.universe.environment.actuator.GoToWaypointCarActuator;
import tacv.universe.environment.sensor.callback.WaypointReachedCallback;
import tacv.util.Point;

public abstract class WaypontCarAgent extends AbstractCarAgent {

    private final GoToWaypointCarActuator goToWaypointCarActuator;

    public WaypontCarAgent(String name, AgentScoutEnvironment.AgentScoutEnvironmentHandler handler) {
        super(name, handler);
        // Safe to use handler and carSensor here because the superclass constructor has already
        // set them.
        goToWaypointCarActuator = this.handler.addAction(GoToWaypointCarActuator.class, this);

        registerSensingResponse();
    }

    /**
     * Registers the responses of sensors.
     */
    private void registerSensingResponse() {
        // The event fired if a waypoint is reached is translated to internal logic.
        carSensor.registerWaypointReachedCallback(new WaypointReachedCallback() {
            @Override
            public void waypointReached(Point wayPoint) {
                // Position is sensed at the moment of the callback, so it may differ slightly from
                // the waypoint itself.
                Point position = WaypontCarAgent.this.carSensor.senseMyPosition();
                WaypontCarAgent.this.waypointReached(wayPoint, position);
            }
        });
    }

    protected void actGoToWaypoint(Point waypoint) {
        // Always drives forward at TARGET_SPEED; reversing is not exposed to subclasses.
        goToWaypointCarActuator.actGoToWaypoint(waypoint, TARGET_SPEED, true);
    }

    protected void actHalt() {
        goToWaypointCarActuator.actHalt();
    }

    protected abstract void waypointReached(Point wayPoint, Point position);

}
