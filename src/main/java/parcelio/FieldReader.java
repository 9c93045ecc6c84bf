package parcelio;

import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads objects written by parcelwrite.FieldWriter. An object starts with the header
 * 0xffff0000 | 20293 and its size; each field header is size << 16 | id, or 0xffff0000 | id
 * followed by the size when the size does not fit in 16 bits.
 */
public class FieldReader {

    /**
     * A size in the header's top half is used as is; all ones there means the size follows as its
     * own int. For example, 0x00040002 gives size 4, and 0xffff0002 reads the next int.
     */
    private static int readSize(Parcel parcel, int header) {
        return (header & 0xffff0000) != 0xffff0000 ? header >>> 16 : parcel.readInt();
    }

    /**
     * Reads an object's header and returns the position just past the object.
     */
    public static int readHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // The cast keeps the low 16 bits, which hold the id. The size has already been read, so
        // start points at the content.
        if ((char) header != 20293) {
            throw new BadParcelableException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        // end < start catches int overflow from a huge size. end past dataSize means the object
        // claims more bytes than the parcel holds.
        if (end < start || end > parcel.dataSize()) {
            throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static int readInt(Parcel parcel, int header) {
        // Only a 4-byte field is accepted; any other size throws before the value is read.
        checkSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return readInt(parcel, header) != 0;
    }

    public static String readString(Parcel parcel, int header) {
        return readFramed(parcel, header, Parcel::readString);
    }

    public static IBinder readBinder(Parcel parcel, int header) {
        return readFramed(parcel, header, Parcel::readStrongBinder);
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readFramed(parcel, header, creator::createFromParcel);
    }

    public static void skipField(Parcel parcel, int header) {
        // Steps over the content unread, so a reader can pass a field id it does not know.
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /**
     * Throws unless reading stopped exactly at the object's end.
     */
    public static void checkEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }

    /**
     * Reads a variable-length field with read, null when it is empty, and moves to the field's end.
     */
    private static <T> T readFramed(Parcel parcel, int header, Reader<T> read) {
        int size = readSize(parcel, header);
        // The writer stores null as a bare header whose top half is zero, which reads back as size
        // 0.
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        T value = read.read(parcel);
        // Moves by the declared size rather than by what read consumed, so extra bytes in the
        // field never shift the next header.
        parcel.setDataPosition(start + size);
        return value;
    }

    private interface Reader<T> {
        T read(Parcel parcel);
    }

    private static void checkSize(Parcel parcel, int header, int expected) {
        int size = readSize(parcel, header);
        if (size != expected) {
            throw new BadParcelableException("Expected size " + expected + " got " + size);
        }
    }
}
