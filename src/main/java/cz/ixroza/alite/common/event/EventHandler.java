package cz.ixroza.alite.common.event;

/**
 * Receives the events queued for it.
 */
public interface EventHandler {

	void handleEvent(Event event);
}
