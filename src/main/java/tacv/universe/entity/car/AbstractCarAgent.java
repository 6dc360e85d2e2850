/*
 * Base for car agents: on construction each agent gets a CarSensor and an AlarmSensor from the
 * environment handler and registers an alarm whose callback invokes ready(). Subclasses put their
 * start-up logic in ready() rather than in the constructor, and read or act on the world only
 * through the handler's sensors and actions.
 */
package tacv.universe.entity.car;

import cz.ixroza.alite.common.entity.Entity;

import java.util.LinkedList;

import tacv.universe.environment.AgentScoutEnvironment;
import tacv.universe.environment.sensor.AlarmSensor;
import tacv.universe.environment.sensor.CarSensor;
import tacv.universe.environment.sensor.callback.AlarmCallback;
import tacv.util.Point;

public abstract class AbstractCarAgent extends Entity {

    /**
     * Passed by WaypontCarAgent as the target velocity of every waypoint; equals
     * AutomaticRegularCar's STEERING_SPEED.
     */
    public final static Float TARGET_SPEED = 35f;

    protected final AgentScoutEnvironment.AgentScoutEnvironmentHandler handler;
    protected final CarSensor carSensor;
    protected final AlarmSensor alarmSensor;

    // The current calculated plan of where to go.
    private LinkedList<Point> plan;

    /**
     * Sensors are created here, so they exist before any subclass constructor body runs.
     */
    public AbstractCarAgent(String name, AgentScoutEnvironment.AgentScoutEnvironmentHandler handler) {
        super(name);
        this.handler = handler;
        carSensor = this.handler.addSensor(CarSensor.class, this);
        alarmSensor = handler.addSensor(AlarmSensor.class, this);

        // The callback runs later, from the simulation, so subclass fields set after super() are
        // ready by then.
        alarmSensor.registerAlarmCallback(1L, new AlarmCallback() {
            @Override
            public void senseAlarm(long simulationTime) {
                AbstractCarAgent.this.ready();
            }
        });
    }
    protected abstract void ready();

}
