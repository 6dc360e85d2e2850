package cz.ixroza.alite.communication.eventbased;

import cz.ixroza.alite.communication.DefaultCommunicator;
import cz.ixroza.alite.communication.channel.CommunicationChannelException;
import cz.ixroza.alite.simulation.Simulation;

/**
 * A channel of a communicator whose messages are to travel as events of a simulation.
 */
public class EventBasedCommunicationChannel {

	private final DefaultCommunicator communicator;
	private final Simulation simulation;

	/**
	 * @throws CommunicationChannelException
	 *             if the channel cannot be opened
	 */
	public EventBasedCommunicationChannel(DefaultCommunicator communicator, Simulation simulation)
			throws CommunicationChannelException {
		this.communicator = communicator;
		this.simulation = simulation;
	}

	public DefaultCommunicator getCommunicator() {
		return communicator;
	}

	public Simulation getSimulation() {
		return simulation;
	}
}
