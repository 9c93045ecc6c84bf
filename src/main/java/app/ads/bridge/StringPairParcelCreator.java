/*
 * Rebuilds a StringPairParcelable from a parcel of tagged fields, reading id 1 into first and id 2
 * into second, and sizes its arrays. A missing field stays null.
 */
package app.ads.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.FieldReader;

// CREATOR for StringPairParcelable.
public final class StringPairParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = FieldReader.readHeader(parcel);
        String first = null;
        String second = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Unknown ids are skipped to keep the read in step with the object's end, and a
            // repeated id keeps its last value.
            switch ((char) header) {
                case 1: first = FieldReader.readString(parcel, header); break;
                case 2: second = FieldReader.readString(parcel, header); break;
                default: FieldReader.skipField(parcel, header); break;
            }
        }
        FieldReader.checkEnd(parcel, end);
        return new StringPairParcelable(first, second);
    }

    @Override
    public final Object[] newArray(int n) {
        return new StringPairParcelable[n];
    }
}
