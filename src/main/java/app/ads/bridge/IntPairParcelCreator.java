/*
 * Rebuilds an IntPairParcelable from a parcel of tagged fields, reading id 1 into first and id 2
 * into second, and sizes its arrays. A missing field leaves 0.
 */
package app.ads.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.FieldReader;

// CREATOR for IntPairParcelable.
public final class IntPairParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = FieldReader.readHeader(parcel);
        int first = 0;
        int second = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Other ids are skipped so the loop still reaches end, and if an id appears twice the
            // later value wins.
            switch ((char) header) {
                case 1: first = FieldReader.readInt(parcel, header); break;
                case 2: second = FieldReader.readInt(parcel, header); break;
                default: FieldReader.skipField(parcel, header); break;
            }
        }
        FieldReader.checkEnd(parcel, end);
        return new IntPairParcelable(first, second);
    }

    @Override
    public final Object[] newArray(int n) {
        return new IntPairParcelable[n];
    }
}
