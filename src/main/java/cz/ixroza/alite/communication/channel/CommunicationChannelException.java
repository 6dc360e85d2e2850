package cz.ixroza.alite.communication.channel;

/**
 * Thrown when a communication channel cannot be set up.
 */
public class CommunicationChannelException extends Exception {

	private static final long serialVersionUID = 1L;
}
