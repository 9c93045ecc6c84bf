/*
 * Collects RequestParams under string keys; put replaces a value already under that key and
 * returns this for chaining, and copy makes a new map that shares the same value objects.
 */
package builder;

import java.util.HashMap;
import java.util.Map;

import measurement.RequestParams;

/**
 * Builds a request from parameters by name.
 */
public class RequestBuilder {
    public final Map<String, RequestParams> params = new HashMap<>();

    public RequestBuilder copy() {
        RequestBuilder copy = new RequestBuilder();
        copy.params.putAll(params);
        return copy;
    }

    public RequestBuilder put(String key, RequestParams value) {
        params.put(key, value);
        return this;
    }
}
