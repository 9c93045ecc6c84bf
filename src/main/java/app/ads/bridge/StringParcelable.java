/*
 * Wraps one string, which writeToParcel writes under field id 15 in a sized object;
 * StringParcelCreator reads it back through CREATOR from that same id.
 */
package app.ads.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelableBase;
import parcelwrite.FieldWriter;

// Simple parcelable wrapping a single String.
public final class StringParcelable extends ParcelableBase {

    public static final Parcelable.Creator<StringParcelable> CREATOR = new StringParcelCreator();

    public final String value;

    // Always throws; instances need a value.
    public StringParcelable() {
        // throw null raises a NullPointerException.
        throw null;
    }

    public StringParcelable(String value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = FieldWriter.beginObject(dest, 20293);
        FieldWriter.writeString(dest, 15, value, false);
        FieldWriter.endObject(dest, header);
    }
}
