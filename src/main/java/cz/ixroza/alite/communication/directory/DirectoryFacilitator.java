package cz.ixroza.alite.communication.directory;

/**
 * The directory of the universe in which agents are to find each other; nothing registers in it
 * yet.
 */
public class DirectoryFacilitator {
}
