/*
 * Creative type enum whose only constant is NATIVE.
 */
package viewability;

public enum CreativeType {
    NATIVE
}
