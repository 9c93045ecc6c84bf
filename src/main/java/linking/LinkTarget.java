/*
 * An empty interface that declares no methods for implementers to provide.
 */
package linking;

public interface LinkTarget {}
