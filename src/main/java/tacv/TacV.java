package tacv;

import cz.ixroza.alite.creator.CreatorFactory;

import pah.PahCarCreator;

/**
 * Main class launching the {@link PahCarCreator}, the concrete {@link AbstractPahCarCreator}.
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
        // The factory receives the concrete creator's fully qualified class name as its first
        // argument.
        CreatorFactory.createCreator(new String[] { PahCarCreator.class.getName() }).create();
    }

}
