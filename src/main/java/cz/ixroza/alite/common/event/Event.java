package cz.ixroza.alite.common.event;

/**
 * An event of a given type due at a simulated time, carrying a content for its handler.
 */
public class Event {

	private final long time;
	private final EventType type;
	private final Object sender;
	private final Object content;

	/**
	 * @param time
	 *            the simulated time in ms at which the event is due
	 * @param sender
	 *            the object that queued the event, shown in {@link #toString()}; may be null
	 */
	public Event(long time, EventType type, Object sender, Object content) {
		this.time = time;
		this.type = type;
		this.sender = sender;
		this.content = content;
	}

	public boolean isType(EventType type) {
		return this.type.equals(type);
	}

	public long getTime() {
		return time;
	}

	public Object getContent() {
		return content;
	}

	@Override
	public String toString() {
		return "Event " + type + " at " + time + " ms from " + sender;
	}
}
