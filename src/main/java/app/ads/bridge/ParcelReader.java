package app.ads.bridge;

import android.os.Parcel;

// Reads a wrapped object from a parcel, then recycles that parcel.
public final class ParcelReader {

    public static wrapper.WrappedObject readObjectWrapper(Parcel in) {
        wrapper.WrappedObject object = wrapper.WrappedObject.Converter.fromBinder(in.readStrongBinder());
        // The parcel is recycled here, so the caller must not use it after this call.
        in.recycle();
        return object;
    }
}
