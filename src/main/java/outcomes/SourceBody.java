/*
 * Two mutable JSONArray fields of message ids, both null until assigned.
 */
package outcomes;

import org.json.JSONArray;

public class SourceBody {
    public JSONArray inAppMessageIds;
    public JSONArray notificationIds;
}
