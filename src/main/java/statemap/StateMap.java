package statemap;

import java.util.HashMap;
import java.util.Map;

import pipeline.StateValue;

/**
 * Values by key, with a flag for each key that was changed.
 */
public class StateMap {
    public final Map<String, StateValue> values = new HashMap<>();
    public final Map<String, Boolean> flags = new HashMap<>();

    /**
     * A shallow copy: the maps are new but the StateValue objects are shared, so put on the copy
     * leaves this map unchanged.
     */
    public StateMap copy() {
        StateMap copy = new StateMap();
        copy.values.putAll(values);
        copy.flags.putAll(flags);
        return copy;
    }

    /**
     * Leaves flags untouched and returns this for chaining.
     */
    public StateMap put(String key, StateValue value) {
        values.put(key, value);
        return this;
    }
}
