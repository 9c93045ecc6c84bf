/*
 * An empty interface with no methods, constants or nested types declared.
 */
package measurement;

public interface MeasurementClient {}
