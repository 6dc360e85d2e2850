/*
 * Calls the registered tick callback at a fixed interval, 10000 by default, passing the
 * processor's current time. The first tick is queued on construction and each tick queues the next
 * one.
 */
package tacv.universe.environment.sensor;

import cz.ixroza.alite.common.entity.Entity;
import cz.ixroza.alite.common.event.Event;
import cz.ixroza.alite.environment.eventbased.EventBasedSensor;

import java.util.HashMap;
import java.util.Map;

import tacv.universe.environment.AgentScoutEnvironment;
import tacv.universe.environment.sensor.callback.ClockTickCallback;
import tacv.util.TacEventType;

public class ClockSensor extends EventBasedSensor {

    /**
     * Read each time a tick is queued, so a change applies from the tick after the one already
     * pending.
     */
    private long tickIntervalInMs = 10000;
    private final Map<String, ClockTickCallback> clockTickCallbacks = new HashMap<String, ClockTickCallback>();

    public ClockSensor(AgentScoutEnvironment environment, Entity relatedEntity) {
        super(environment, relatedEntity);

        getEventProcessor().addEvent(TacEventType.CLOCK_TICK, this, null, null, tickIntervalInMs);
    }

    public void registerClockTickCallback(ClockTickCallback clockTickCallback) {
        clockTickCallbacks.put(getRelatedEntity().getName(), clockTickCallback);
    }

    @Override
    public void handleEvent(Event event) {
        if (event.isType(TacEventType.CLOCK_TICK)) {
            // A callback must be registered before the first tick fires, since the lookup result
            // is called without a null check.
            clockTickCallbacks.get(getRelatedEntity().getName()).senseClockTick(getEventProcessor().getCurrentTime());
            getEventProcessor().addEvent(TacEventType.CLOCK_TICK, this, null, null, tickIntervalInMs);
        } else {
            super.handleEvent(event);
        }
    }

    /**
     * The tick already queued keeps its old delay.
     */
    public void setTickIntervalInMs(long tickIntervalInMs) {
        this.tickIntervalInMs = tickIntervalInMs;
    }
}
