// Stand-in for a Google Mobile Ads SDK remote reader (not served by any registry).
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

public interface y0_2 {
    String j() throws RemoteException;
}
