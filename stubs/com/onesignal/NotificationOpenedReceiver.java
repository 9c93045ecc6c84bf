// Stand-in for the OneSignal SDK's notification-open activity (not served by any registry): the
// SDK's open handling is not here, so it closes at once.
package com.onesignal;

import android.app.Activity;
import android.os.Bundle;

public class NotificationOpenedReceiver extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
