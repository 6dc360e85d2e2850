/*
 * Receives each periodic tick from ClockSensor with the current time.
 */
package tacv.universe.environment.sensor.callback;

public interface ClockTickCallback {
    void senseClockTick(long time);
}
