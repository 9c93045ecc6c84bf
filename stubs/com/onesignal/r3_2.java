// Stand-in for a OneSignal SDK repository type (not served by any registry).
package com.onesignal;

public interface r3_2 {}
