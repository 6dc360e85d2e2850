package cz.ixroza.alite.communication;

import cz.ixroza.alite.communication.eventbased.EventBasedCommunicationChannel;

import java.util.ArrayList;
import java.util.List;

/**
 * The communicator of one entity, addressed by the entity's name, holding the channels it
 * communicates through.
 */
public class DefaultCommunicator {

	private final String address;
	private final List<EventBasedCommunicationChannel> channels = new ArrayList<EventBasedCommunicationChannel>();

	public DefaultCommunicator(String address) {
		this.address = address;
	}

	public String getAddress() {
		return address;
	}

	public void addChannel(EventBasedCommunicationChannel channel) {
		channels.add(channel);
	}

	public List<EventBasedCommunicationChannel> getChannels() {
		return channels;
	}
}
