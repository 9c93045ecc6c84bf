package app.ads.bridge;

import android.os.Parcel;

import adsupport.ParcelChecks;

// Reads a wrapped object from the first parcel, then runs ParcelChecks on the second one.
public final class ParcelReaderWithReply {

    public static wrapper.WrappedObject readObjectWrapperWithReply(Parcel in, Parcel out) {
        wrapper.WrappedObject object = wrapper.WrappedObject.Converter.fromBinder(in.readStrongBinder());
        // Unlike ParcelReader, neither parcel is recycled; the caller keeps ownership of both.
        ParcelChecks.verifyConsumed(out);
        return object;
    }
}
