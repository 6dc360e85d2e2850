package tacv.util;

import cz.ixroza.alite.common.event.EventType;

/**
 * Defines basic event types for simulation
 */
public enum TacEventType implements EventType {

	// Step in the simulation
	STEP,
	// Move action
	MOVE,
	/**
	 * Adding a constant anywhere in this list shifts the ordinal() of every constant after it.
	 */
	INTERPOLATED_MOVE,
	// Turn action
	TURN,
	// Position sensor
	SENSE_POSITION,
	SENSE_DIRECTION,
	// Move action without turning
	WALK,
	// Bump into a wall sensor event
	SENSE_WALL_HIT,
	//Bump into a person sensor event
	SENSE_PERSON_HIT,
	
	// for setting a waypoint
	GO_TO_WAYPOINT,
	// for sensing the waypoint
	SENSE_WAYPOINT,
	// the agent reached a waypoint
	WAYPOINT_REACHED,
	
	//position and orientation sense event
	SENSE_POSITION_ORIENTATION,
	
	MOVE_STARTED,
	
	CLOCK_TICK,
	
	SENSE_MOVE_STARTED,
	
	SENSE_ALARM,
	
	SENSE_PATATTACK,

}
