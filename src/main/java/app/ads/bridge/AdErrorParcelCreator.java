/*
 * Rebuilds an AdErrorParcel from a parcel written as a sized object of tagged fields, and sizes
 * arrays of that type. createFromParcel reads the object's end position first, then reads one
 * field header at a time until the parcel position reaches that end, so fields may arrive in any
 * order. The nested cause at id 4 is decoded recursively through AdErrorParcel.CREATOR.
 */
package app.ads.bridge;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcelio.FieldReader;

public final class AdErrorParcelCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new AdErrorParcel[size];
    }

    // Field ids: 1=int code, 2=String, 3=String, 4=nested AdErrorParcel, 5=IBinder.
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = FieldReader.readHeader(parcel);
        // Fields absent from the parcel keep these defaults: code 0 and null for both strings, the
        // cause and the binder.
        int code = 0;
        String message = null;
        String domain = null;
        AdErrorParcel cause = null;
        IBinder responseInfo = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast keeps the low 16 bits of the header as the field id. Ids other than 1 to 5
            // are skipped past their own length, and a repeated id overwrites the earlier value.
            switch ((char) header) {
                case 1:
                    code = FieldReader.readInt(parcel, header);
                    break;
                case 2:
                    message = FieldReader.readString(parcel, header);
                    break;
                case 3:
                    domain = FieldReader.readString(parcel, header);
                    break;
                case 4:
                    cause = FieldReader.readParcelable(parcel, header, AdErrorParcel.CREATOR);
                    break;
                case 5:
                    responseInfo = FieldReader.readBinder(parcel, header);
                    break;
                default:
                    FieldReader.skipField(parcel, header);
                    break;
            }
        }
        FieldReader.checkEnd(parcel, end);
        return new AdErrorParcel(code, message, domain, cause, responseInfo);
    }
}
