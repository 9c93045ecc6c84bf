// Stand-in for the OneSignal SDK's logger (not served by any registry).
package com.onesignal;

public class x1_2 {}
