/*
 * Rebuilds a BooleanFlagsParcelable from a parcel of tagged fields and sizes its arrays. Fields
 * with ids 2, 3 and 4 fill startMuted, customControlsRequested and clickToExpandRequested in any
 * order, and absent ones stay false.
 */
package app.ads.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.FieldReader;

// CREATOR for BooleanFlagsParcelable.
public final class BooleanFlagsParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = FieldReader.readHeader(parcel);
        boolean startMuted = false;
        boolean customControlsRequested = false;
        boolean clickToExpandRequested = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Any other id, including 1, is skipped up to its own length so the loop still stops
            // at end, and a repeated id keeps its last value.
            switch ((char) header) {
                case 2: startMuted = FieldReader.readBoolean(parcel, header); break;
                case 3: customControlsRequested = FieldReader.readBoolean(parcel, header); break;
                case 4: clickToExpandRequested = FieldReader.readBoolean(parcel, header); break;
                default: FieldReader.skipField(parcel, header); break;
            }
        }
        FieldReader.checkEnd(parcel, end);
        return new BooleanFlagsParcelable(startMuted, customControlsRequested, clickToExpandRequested);
    }

    @Override
    public final Object[] newArray(int n) {
        return new BooleanFlagsParcelable[n];
    }
}
