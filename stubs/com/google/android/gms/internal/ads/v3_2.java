// Stand-in for the Google Mobile Ads SDK's Binder stub base (not served by any registry): checks the
// interface token and hands each call to m4.
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class v3_2 extends Binder {
    public v3_2(String descriptor) {
        attachInterface(null, descriptor);
    }

    public abstract boolean m4(int code, Parcel data, Parcel reply, int flags);

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code <= LAST_CALL_TRANSACTION) {
            data.enforceInterface(getInterfaceDescriptor());
            if (m4(code, data, reply, flags)) {
                return true;
            }
        }
        return super.onTransact(code, data, reply, flags);
    }
}
