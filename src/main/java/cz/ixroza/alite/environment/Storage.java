package cz.ixroza.alite.environment;

/**
 * Base type of the stores of an environment's state, e.g. the cars of the world.
 */
public abstract class Storage {
}
