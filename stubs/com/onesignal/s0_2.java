// Stand-in for the OneSignal SDK's notification permission state (not served by any registry).
package com.onesignal;

import org.json.JSONException;
import org.json.JSONObject;

public class s0_2 {
    public final boolean enabled;

    public s0_2(boolean enabled) {
        this.enabled = enabled;
    }

    public JSONObject a() throws JSONException {
        return new JSONObject().put("areNotificationsEnabled", enabled);
    }
}
