/*
 * An empty interface that declares no methods for implementers to provide.
 */
package hashing;

public interface PartialHash {}
