/*
 * Marker type for the values a StateMap holds by key.
 */
package pipeline;

public interface StateValue {}
