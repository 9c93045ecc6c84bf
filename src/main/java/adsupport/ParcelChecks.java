package adsupport;

import android.os.BadParcelableException;
import android.os.Parcel;

public class ParcelChecks {
    /**
     * Throws when the parcel still holds data that nobody read.
     */
    public static void verifyConsumed(Parcel parcel) {
        // dataAvail is the bytes after the position. For example, size 40 and position 32 leave 8
        // unread and throw, while 0 passes.
        if (parcel.dataAvail() > 0) {
            throw new BadParcelableException("Parcel has " + parcel.dataAvail() + " unread bytes");
        }
    }
}
