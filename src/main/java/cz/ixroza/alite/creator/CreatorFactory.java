package cz.ixroza.alite.creator;

/**
 * Instantiates creators by their class name.
 */
public class CreatorFactory {

	/**
	 * Instantiates the class named by args[0] through its no-argument constructor and initialises
	 * it with the whole args.
	 * 
	 * @throws IllegalArgumentException
	 *             if the class cannot be found or instantiated or is not a {@link Creator}
	 */
	public static Creator createCreator(String[] args) {
		Class<?> clazz;
		try {
			clazz = Class.forName(args[0]);
		} catch (ClassNotFoundException e) {
			throw new IllegalArgumentException("Creator class " + args[0] + " not found", e);
		}
		if (!Creator.class.isAssignableFrom(clazz)) {
			throw new IllegalArgumentException(args[0] + " is not a creator: it does not implement " + Creator.class.getName());
		}
		Creator creator;
		try {
			creator = (Creator) clazz.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("Cannot instantiate creator " + args[0], e);
		}
		creator.init(args);
		return creator;
	}
}
