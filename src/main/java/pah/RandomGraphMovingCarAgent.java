package pah;

import tacv.universe.entity.car.WaypontCarAgent;
import tacv.universe.environment.AgentScoutEnvironment;
import tacv.universe.map.MapPosition;
import tacv.universe.map.UrbanMap;
import tacv.util.Point;

/**
 * Moves the car to a random neighbour node of the current nearest node
 * (typically along roads).
 * 
 */
public class RandomGraphMovingCarAgent extends WaypontCarAgent {

    protected final UrbanMap map;

    /**
     * The agent keeps the agent scout map in a field.
     * 
     * @param name
     *            The name of the agent.
     * @param handler
     *            Has to be provided by the environment or the universe to
     *            access data from outside the agent.
     */
    public RandomGraphMovingCarAgent(String name, AgentScoutEnvironment.AgentScoutEnvironmentHandler handler) {
        super(name, handler);
        // The map is read once at construction and kept for every later move.
        this.map = handler.getMap();
    }

    /**
     * Goes to a neighbour of the nearest node relatively to the current
     * position
     */
    private void goToNeighbour() {
        // Snaps the current position to the nearest graph node so the next target lies along a
        // street edge.
        Point position = carSensor.senseMyPosition();
        MapPosition nearestNode = map.getStreetGraph().getNearestNode(position);
        MapPosition randomNeighborOfNode = map.getStreetGraph().getRandomNeighborOfNode(nearestNode);
        actGoToWaypoint(randomNeighborOfNode);
    }

    @Override
    protected void waypointReached(Point wayPoint, Point position) {
        System.out.println("waypointReached: " + wayPoint + position);
        // Each arrival picks a new random neighbour, so the car keeps driving until the simulation
        // stops.
        goToNeighbour();
    }

    @Override
    protected void ready() {
        // The first move starts the chain that waypointReached then continues.
        goToNeighbour();
    }

}
