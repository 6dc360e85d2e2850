/*
 * Receives a one-shot alarm from AlarmSensor with its firing time.
 */
package tacv.universe.environment.sensor.callback;

public interface AlarmCallback {
    void senseAlarm(long time);
}
