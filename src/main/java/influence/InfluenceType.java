/*
 * Three influence kinds: direct, indirect and unattributed, declared in that order.
 */
package influence;

public enum InfluenceType {
    DIRECT,
    INDIRECT,
    UNATTRIBUTED
}
