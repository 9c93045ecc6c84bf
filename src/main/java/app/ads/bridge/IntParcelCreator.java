/*
 * Rebuilds an IntParcelable from tagged fields, taking its value only from field id 2, and sizes
 * its arrays.
 */
package app.ads.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.FieldReader;

// CREATOR for IntParcelable.
public final class IntParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = FieldReader.readHeader(parcel);
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Id 1 is not used, so it and every other id are skipped. A parcel without id 2 yields
            // value 0.
            switch ((char) header) {
                case 2: value = FieldReader.readInt(parcel, header); break;
                default: FieldReader.skipField(parcel, header); break;
            }
        }
        FieldReader.checkEnd(parcel, end);
        return new IntParcelable(value);
    }

    @Override
    public final Object[] newArray(int n) {
        return new IntParcelable[n];
    }
}
