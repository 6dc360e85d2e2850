/*
 * Delivers one-shot alarms: each registration queues a SENSE_ALARM event after the given delay,
 * carrying the callback itself. When the event fires, that callback receives the event time.
 * Nothing repeats it, so another alarm needs another registration.
 */
package tacv.universe.environment.sensor;

import cz.ixroza.alite.common.entity.Entity;
import cz.ixroza.alite.common.event.Event;
import cz.ixroza.alite.environment.eventbased.EventBasedSensor;

import tacv.universe.environment.AgentScoutEnvironment;
import tacv.universe.environment.sensor.callback.AlarmCallback;
import tacv.util.TacEventType;

public class AlarmSensor extends EventBasedSensor {

    public AlarmSensor(AgentScoutEnvironment environment, Entity relatedEntity) {
        super(environment, relatedEntity);
    }
    
    public void registerAlarmCallback(long deltaTimeInMillis, AlarmCallback alarmCallback) {
        // Because the callback travels as the event content, several alarms can be pending at
        // once.
        getEventProcessor().addEvent(TacEventType.SENSE_ALARM, this, null, alarmCallback, deltaTimeInMillis);
    }

    @Override
    public void handleEvent(Event event) {
        if (event.isType(TacEventType.SENSE_ALARM)) {
            AlarmCallback alarmCallback = (AlarmCallback) event.getContent();
            alarmCallback.senseAlarm(event.getTime());
        } else {
            super.handleEvent(event);
        }
    }
}
