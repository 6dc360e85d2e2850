package cz.ixroza.alite.common.event;

/**
 * Type of an {@link Event}, usually implemented by an enum.
 */
public interface EventType {
}
