/*
 * An empty interface that declares no methods for implementers to provide.
 */
package adapters;

public interface EventBridge {}
