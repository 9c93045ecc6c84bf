/*
 * Rebuilds a StringParcelable from tagged fields, taking its value only from field id 15, and
 * sizes its arrays.
 */
package app.ads.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.FieldReader;

// CREATOR for StringParcelable.
public final class StringParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = FieldReader.readHeader(parcel);
        String value = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Every other id is skipped, and without an id 15 field the value stays null.
            switch ((char) header) {
                case 15: value = FieldReader.readString(parcel, header); break;
                default: FieldReader.skipField(parcel, header); break;
            }
        }
        FieldReader.checkEnd(parcel, end);
        return new StringParcelable(value);
    }

    @Override
    public final Object[] newArray(int n) {
        return new StringParcelable[n];
    }
}
