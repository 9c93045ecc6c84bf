// Stand-in for the OneSignal SDK's notification-open activity for old Android versions (not served
// by any registry).
package com.onesignal;

public class NotificationOpenedReceiverAndroid22AndOlder extends NotificationOpenedReceiver {}
