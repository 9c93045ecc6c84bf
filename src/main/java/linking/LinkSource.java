/*
 * An empty interface with no methods, constants or nested types declared.
 */
package linking;

public interface LinkSource {}
