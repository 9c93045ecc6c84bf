/*
 * An empty interface that declares no methods for implementers to provide.
 */
package callbacks;

public interface ResultCallback {}
