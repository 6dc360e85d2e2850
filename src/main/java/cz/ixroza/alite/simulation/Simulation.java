package cz.ixroza.alite.simulation;

import cz.ixroza.alite.common.event.Event;
import cz.ixroza.alite.common.event.EventHandler;
import cz.ixroza.alite.common.event.EventType;

import java.util.PriorityQueue;

/**
 * The event queue and the clock of the simulation. {@link #run()} hands the queued events to their
 * handlers in the order of their time, events of equal time in the order they were queued, and
 * paces them against the wall clock by the simulation speed. Times are simulated milliseconds.
 * <p>
 * The speed, the pause and the time may be read and changed from another thread, e.g. a view.
 */
public class Simulation {

	private final PriorityQueue<Entry> queue = new PriorityQueue<Entry>();
	private long queued;
	private volatile long currentTime;
	private double speed;
	private boolean paused;
	private long printouts;
	private long wallAnchor;
	private long simAnchor;

	/**
	 * Queues an event due at the current time plus the delay.
	 * 
	 * @param sender
	 *            the object that queues the event, shown when the event is printed; may be null
	 * @param delay
	 *            simulated ms from the current time
	 */
	public synchronized void addEvent(EventType type, EventHandler handler, Object sender, Object content, long delay) {
		queue.add(new Entry(new Event(currentTime + delay, type, sender, content), handler, queued++));
	}

	/**
	 * Queues an event due at the current time, after the events already queued for that time.
	 */
	public void addEvent(EventType type, EventHandler handler, Object sender, Object content) {
		addEvent(type, handler, sender, content, 0);
	}

	/**
	 * Hands the queued events to their handlers until the queue is empty or the thread is
	 * interrupted. An event due at time t is handled no sooner than the wall clock time of the
	 * start (or of the last speed change or resume) plus (t - the simulated time then) * speed.
	 * While paused, it waits without taking events.
	 */
	public void run() {
		long handled = 0;
		synchronized (this) {
			anchor();
		}
		try {
			while (true) {
				Entry entry;
				synchronized (this) {
					entry = next();
					if (entry == null) {
						return;
					}
					currentTime = entry.event.getTime();
				}
				entry.handler.handleEvent(entry.event);
				if (printouts > 0 && ++handled % printouts == 0) {
					printStatus(handled);
				}
			}
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	/**
	 * Waits while paused and until the first event is due, then takes it; null if the queue is
	 * empty.
	 */
	private Entry next() throws InterruptedException {
		while (true) {
			if (paused) {
				wait();
				continue;
			}
			Entry head = queue.peek();
			if (head == null) {
				return null;
			}
			long wait = wallAnchor + Math.round((head.event.getTime() - simAnchor) * speed) - System.currentTimeMillis();
			if (wait <= 0) {
				return queue.poll();
			}
			wait(wait);
		}
	}

	private void anchor() {
		wallAnchor = System.currentTimeMillis();
		simAnchor = currentTime;
	}

	private synchronized void printStatus(long handled) {
		System.out.println("Simulation time " + currentTime + " ms, " + handled + " events handled, " + queue.size()
				+ " queued, speed " + speed + (paused ? ", paused" : ""));
	}

	/**
	 * @param printouts
	 *            the number of handled events between two status lines printed by {@link #run()};
	 *            0 prints none
	 */
	public void setPrintouts(long printouts) {
		this.printouts = printouts;
	}

	/**
	 * @return the time of the event being handled (of the last one handled between events), in
	 *         simulated ms; 0 before the first event
	 */
	public long getCurrentTime() {
		return currentTime;
	}

	/**
	 * @return the wall clock ms spent per simulated ms: 1 runs in real time, 0.2 five times faster,
	 *         0 as fast as possible
	 */
	public synchronized double getSimulationSpeed() {
		return speed;
	}

	/**
	 * @param speed
	 *            the wall clock ms spent per simulated ms, see {@link #getSimulationSpeed()}
	 */
	public synchronized void setSimulationSpeed(double speed) {
		anchor();
		this.speed = speed;
		notifyAll();
	}

	public synchronized boolean isPaused() {
		return paused;
	}

	/**
	 * A paused {@link #run()} takes no events until it is resumed.
	 */
	public synchronized void setPaused(boolean paused) {
		this.paused = paused;
		anchor();
		notifyAll();
	}

	private static class Entry implements Comparable<Entry> {

		private final Event event;
		private final EventHandler handler;
		private final long order;

		private Entry(Event event, EventHandler handler, long order) {
			this.event = event;
			this.handler = handler;
			this.order = order;
		}

		@Override
		public int compareTo(Entry other) {
			int byTime = Long.compare(event.getTime(), other.event.getTime());
			return byTime != 0 ? byTime : Long.compare(order, other.order);
		}
	}
}
