/*
 * Holds one int, which writeToParcel writes as a sized object with a single header-plus-value
 * field and IntParcelCreator reads back through CREATOR.
 */
package app.ads.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelableBase;
import parcelwrite.FieldWriter;

// Parcelable holding a single int value.
public final class IntParcelable extends ParcelableBase {

    public static final Parcelable.Creator<IntParcelable> CREATOR = new IntParcelCreator();

    public final int value;

    public IntParcelable(int value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The header int before value must carry the one id the creator keeps, or the value is
        // skipped on read.
        int header = FieldWriter.beginObject(dest, 20293);
        dest.writeInt(262146);
        dest.writeInt(value);
        FieldWriter.endObject(dest, header);
    }
}
