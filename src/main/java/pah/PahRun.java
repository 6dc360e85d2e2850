package pah;

import cz.ixroza.alite.creator.CreatorFactory;

/**
 * Main class of the scenario.
 * 
 */
public class PahRun {

    /**
     * Launches the creator which creates the whole scenario.
     * 
     * @see PahCarCreator
     * 
     * @param commandLineArguments
     *            Not used.
     */
    public static void main(String[] commandLineArguments) {
        // The real command-line arguments are not forwarded; only this creator's class name is
        // passed.
        CreatorFactory.createCreator(new String[] { PahCarCreator.class.getName() }).create();
    }

}
