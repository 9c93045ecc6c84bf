/*
 * Pairs an outcome id with its InfluenceChannel, IAM or NOTIFICATION, fixed at construction.
 */
package outcomes;

import influence.InfluenceChannel;

public class UniqueOutcome {
    public final String id;
    public final InfluenceChannel channel;

    public UniqueOutcome(String id, InfluenceChannel channel) {
        this.id = id;
        this.channel = channel;
    }
}
