/*
 * An empty interface with no methods, constants or nested types declared.
 */
package adtypes;

public interface RewardListener {}
