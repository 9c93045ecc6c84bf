/*
 * Holds two strings that writeToParcel writes with FieldWriter.writeString under ids 1 and 2
 * inside a sized object. These match the ids StringPairParcelCreator reads back through CREATOR.
 */
package app.ads.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelableBase;
import parcelwrite.FieldWriter;

// Parcelable holding two String values.
public final class StringPairParcelable extends ParcelableBase {

    public static final Parcelable.Creator<StringPairParcelable> CREATOR = new StringPairParcelCreator();

    public final String first;

    public final String second;

    public StringPairParcelable(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // endObject needs the position that beginObject returns to close the object around both
        // strings.
        int header = FieldWriter.beginObject(dest, 20293);
        FieldWriter.writeString(dest, 1, first, false);
        FieldWriter.writeString(dest, 2, second, false);
        FieldWriter.endObject(dest, header);
    }
}
