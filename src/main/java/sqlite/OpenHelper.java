/*
 * Empty interface whose only member is an empty nested Factory interface.
 */
package sqlite;

public interface OpenHelper {
    interface Factory {}
}
