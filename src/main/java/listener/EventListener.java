/*
 * An empty interface with no methods, constants or nested types declared.
 */
package listener;

public interface EventListener {}
