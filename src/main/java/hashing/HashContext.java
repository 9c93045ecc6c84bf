/*
 * An empty interface with no methods, constants or nested types declared.
 */
package hashing;

public interface HashContext {}
