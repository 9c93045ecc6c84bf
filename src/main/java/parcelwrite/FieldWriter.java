package parcelwrite;

import android.os.Parcel;

/**
 * Writes the format parcelio.FieldReader reads. beginObject writes 0xffff0000 | id and a size slot,
 * and returns where the content starts; endObject fills in the size.
 */
public class FieldWriter {

    public static int beginObject(Parcel parcel, int id) {
        parcel.writeInt(0xffff0000 | id);
        // Placeholder for the size. endObject writes over it at start - 4 once the content length
        // is known.
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void endObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // start - 4 is the slot beginObject left. Moving back to end lets writing continue after
        // the object.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /**
     * A null value is written as an empty field when writeNull is set, and left out otherwise.
     */
    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                // A bare id header has a zero top half, so it reads back as size 0, which
                // FieldReader returns as null.
                parcel.writeInt(id);
            }
            return;
        }
        int start = beginObject(parcel, id);
        parcel.writeString(value);
        endObject(parcel, start);
    }
}
