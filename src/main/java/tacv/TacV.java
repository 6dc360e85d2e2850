package tacv;

import cz.ixroza.alite.creator.CreatorFactory;

/**
 * Main class launching the {@link AbstractPahCarCreator}.
 * 
 */
public class TacV {

    /**
     * Launches the creator which creates the whole scenario.
     * 
     * @param commandLineArguments
     *            Not used.
     */
    public static void main(String[] commandLineArguments) {
        // The factory receives the creator's fully qualified class name as its first argument.
        CreatorFactory.createCreator(new String[] { AbstractPahCarCreator.class.getName() }).create();
    }

}
