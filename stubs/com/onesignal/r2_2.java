// Stand-in for the OneSignal SDK's subscription state (not served by any registry).
package com.onesignal;

import org.json.JSONException;
import org.json.JSONObject;

public class r2_2 {
    public final String userId;
    public final boolean subscribed;

    public r2_2(String userId, boolean subscribed) {
        this.userId = userId;
        this.subscribed = subscribed;
    }

    public JSONObject b() throws JSONException {
        return new JSONObject().put("userId", userId).put("isSubscribed", subscribed);
    }
}
