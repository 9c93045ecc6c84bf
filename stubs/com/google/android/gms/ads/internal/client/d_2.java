// Stand-in for the Google Mobile Ads SDK's creator of an ad client (not served by any registry).
// No remote or client-jar creator exists here, so d() always ends in the fallback client.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

import com.google.android.gms.internal.ads.gb;
import com.google.android.gms.internal.ads.wc;

public class d_2 extends j_2 {
    public d_2(Context context, gb extras) {
    }

    @Override
    public Object a() {
        return new wc();
    }

    @Override
    public Object b(k0_2 client) {
        return null;
    }

    @Override
    public Object c() {
        return null;
    }
}
