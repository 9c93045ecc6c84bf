// Stand-in for the OneSignal SDK's entry class (not served by any registry).
package com.onesignal;

public class OneSignal {
    public enum AppEntryAction {
        NOTIFICATION_CLICK,
        APP_OPEN,
        APP_CLOSE
    }
}
