/*
 * Turns one StateValue into a StateMap through a single apply call.
 */
package pipeline;

import statemap.StateMap;

public interface StateTransform {
    StateMap apply(StateValue value);
}
