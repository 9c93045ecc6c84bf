/*
 * Two influence channels: IAM and NOTIFICATION, as UniqueOutcome records them.
 */
package influence;

public enum InfluenceChannel {
    IAM,
    NOTIFICATION
}
