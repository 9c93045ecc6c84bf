// Stand-in for the Google Mobile Ads SDK's full-screen content callback holder (not served by any
// registry).
package com.google.android.gms.ads;

public class g_2 {
    public interface a_2 {
        void a();
        void b();
        void c();
    }
}
