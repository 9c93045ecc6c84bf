// Stand-in for the Google Mobile Ads SDK's client-side creator (not served by any registry). The
// app bundles no such client, so find() answers null.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.gb;

import app.ads.bridge.AdSizeParcel;
import wrapper.ValueWrapper;

public interface k0_2 {
    Object s1(ValueWrapper context, AdSizeParcel adSize, String adUnitId, gb extras, int version) throws RemoteException;

    Object D0(ValueWrapper context, AdSizeParcel adSize, String adUnitId, gb extras, int version) throws RemoteException;

    Object t3(ValueWrapper context, AdSizeParcel adSize, String adUnitId, gb extras, int version) throws RemoteException;

    final class Finder {
        public static k0_2 find() {
            try {
                return (k0_2) Class.forName("com.google.android.gms.ads.internal.ClientApi").getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException | ClassCastException e) {
                return null;
            }
        }
    }
}
