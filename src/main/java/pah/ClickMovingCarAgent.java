/*
 * Drives the car to points clicked in the 2D visualization: a registered interaction layer passes
 * click coordinates to goToPoint, which adds terrain altitude and sets a waypoint; the car halts
 * on arrival.
 */
package pah;

import cz.ixroza.alite.vis.VisManager;

import tacv.universe.entity.car.WaypontCarAgent;
import tacv.universe.environment.AgentScoutEnvironment;
import tacv.util.Point;
import tacv.vis.VisualInteractionLayer;

/**
 * A car agent that drives to the point clicked in the 2D visualization.
 */
public class ClickMovingCarAgent extends WaypontCarAgent {

	public ClickMovingCarAgent(String id, AgentScoutEnvironment.AgentScoutEnvironmentHandler handler) {
		super(id, handler);

		VisManager.registerLayer(VisualInteractionLayer.create(new VisualInteractionLayer.VisualInteractionListener() {

			@Override
			public void interact(double x, double y) {
				goToPoint((float) x, (float) y);
			}
		}));

	}

	private void goToPoint(float x, float y) {
		float altitude = handler.getAltitude(x, y);
		// Two units above the ground, as the creator places the car; altitude 10 gives z 12.
		Point point = new Point(x, y, altitude + 2);
		actGoToWaypoint(point);
	}

	@Override
	protected void waypointReached(Point wayPoint, Point position) {
		System.out.println("waypointReached: " + wayPoint + position);
		// The car then waits for the next click; ready() issues no waypoint either.
		this.actHalt();

	}

	@Override
	protected void ready() {
	}
}
