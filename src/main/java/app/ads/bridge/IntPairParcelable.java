/*
 * Holds two ints that writeToParcel emits as a sized object of two header-plus-value fields, which
 * IntPairParcelCreator reads back through CREATOR.
 */
package app.ads.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelableBase;
import parcelwrite.FieldWriter;

// Parcelable holding two int values.
public final class IntPairParcelable extends ParcelableBase {

    public static final Parcelable.Creator<IntPairParcelable> CREATOR = new IntPairParcelCreator();

    public final int first;

    public final int second;

    public IntPairParcelable(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The two header ints must stay in step with the creator's field ids, and endObject needs
        // the position returned here.
        int header = FieldWriter.beginObject(dest, 20293);
        dest.writeInt(262145);
        dest.writeInt(first);
        dest.writeInt(262146);
        dest.writeInt(second);
        FieldWriter.endObject(dest, header);
    }
}
