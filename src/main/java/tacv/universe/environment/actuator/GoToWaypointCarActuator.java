/*
 * Drives one car toward a waypoint, using the shared CarStorage entry found under the related
 * entity's name and a STEP event that reschedules itself. The constructor queues the first STEP.
 * Each STEP moves the car by the time since the previous step, queues WAYPOINT_REACHED when the
 * car is within tolerance, and queues the next STEP. actGoToWaypoint sets the target in storage
 * and attaches a two-point plan for drawing. actHalt clears the target. A WAYPOINT_REACHED event
 * is passed to the storage, which calls any callback registered for this car.
 */
package tacv.universe.environment.actuator;

import cz.ixroza.alite.common.entity.Entity;
import cz.ixroza.alite.common.event.Event;
import cz.ixroza.alite.environment.eventbased.EventBasedAction;

import java.util.LinkedList;

import tacv.universe.entity.embodiment.AutomaticRegularCar;
import tacv.universe.environment.AgentScoutEnvironment;
import tacv.universe.environment.storage.CarStorage;
import tacv.util.Point;
import tacv.util.TacEventType;
import tacv.vis.VisualPlanLayer;

public class GoToWaypointCarActuator extends EventBasedAction {

    /**
     * Delay given when each next STEP is queued.
     */
    private static final long STEP_DURATION = 100;
    /**
     * The car counts as arrived only when its distance is strictly below this value, so a distance
     * of exactly 3.5 does not count.
     */
    private static final float WAYPOINT_REACHED_TOLERANCE = 3.5f;
    
    private CarStorage carStorage;
    private Point targetWaypoint;
    /**
     * -1 means no step has been handled yet; simpleUpdate turns it into a zero-length first move.
     */
    private long lastTime = -1;

    public GoToWaypointCarActuator(AgentScoutEnvironment environment, Entity relatedEntity) {
        super(environment, relatedEntity);

        carStorage = environment.getCarStorage();

        // Starts the step loop; every later STEP is queued by simpleUpdate itself.
        getEventProcessor().addEvent(TacEventType.STEP, this, null, null);
    }

    /**
     * The car must already be in storage under the entity's name; the plan drawn is just the
     * straight segment from its current position to the target.
     */
    public void actGoToWaypoint(Point targetWaypoint, Float targetVelocity, boolean isForward) {
        this.targetWaypoint = targetWaypoint;
        carStorage.setNextWaypoint(getRelatedEntity().getName(), targetWaypoint, targetVelocity, isForward);

        Point position = carStorage.getCars().get(getRelatedEntity().getName()).getPosition();
        LinkedList<Point> waypoints = new LinkedList<Point>();
        waypoints.add(position);
        waypoints.add(targetWaypoint);
        VisualPlanLayer.VisualPlan visualPlan = new VisualPlanLayer.VisualPlan(waypoints);
        carStorage.getCars().get(getRelatedEntity().getName()).setVisualPlan(visualPlan);
    }

    public void actHalt() {
        targetWaypoint = null;
        // Clears the waypoint in storage with a null speed; isForward is passed as true.
        carStorage.setNextWaypoint(getRelatedEntity().getName(), null, null, true);
    }

    @Override
    public void handleEvent(Event event) {
        if (event.isType(TacEventType.STEP)) {
            simpleUpdate(event.getTime());
        } else if (event.isType(TacEventType.WAYPOINT_REACHED)) {
            carStorage.waypointReached(getRelatedEntity().getName());
        } else {
            super.handleEvent(event);
        }
    }

    private void simpleUpdate(long time) {
        AutomaticRegularCar car = carStorage.getCars().get(getRelatedEntity().getName());

        // -1 marks "not stepped yet", so the first step moves with duration 0. For example,
        // steps at 0 and 100 move by 0 and then 100.
        if (lastTime == -1) {
            lastTime = time;
        }

        long duration = time - lastTime;
        lastTime = time;

        carStorage.moveCar(getRelatedEntity().getName(), duration, time);

        Double distanceToWaypoint = car.getDistanceToWaypoint();
        // A null distance means no waypoint is set. The check runs after every step, so while the
        // car stays within tolerance a new WAYPOINT_REACHED can be queued on each step, for
        // example at times 100, 200 and 300.
        if (distanceToWaypoint != null && distanceToWaypoint < WAYPOINT_REACHED_TOLERANCE) {
            getEventProcessor().addEvent(TacEventType.WAYPOINT_REACHED, this, null, targetWaypoint);
        }

        // Queued after the move, whether or not a waypoint is set, so stepping never stops.
        getEventProcessor().addEvent(TacEventType.STEP, this, null, null, STEP_DURATION);
    }
}
