package cz.ixroza.alite.creator;

/**
 * Builds and starts a scenario. {@link CreatorFactory} instantiates a creator by its class name,
 * then calls {@link #init(String[])} and the launcher calls {@link #create()}.
 */
public interface Creator {

	/**
	 * @param args
	 *            the launcher's arguments; args[0] is the creator's class name
	 */
	void init(String[] args);

	/**
	 * Creates the scenario and runs it.
	 */
	void create();
}
