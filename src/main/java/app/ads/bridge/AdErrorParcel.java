/*
 * Converts ad errors between the binder wire form and the adapi types. writeToParcel emits one
 * object framed by FieldWriter, with numbered fields for code, message and domain and optional
 * fields for the cause and the binder. toAdError and toLoadAdError walk the cause chain
 * recursively, so every nested parcel becomes an adapi.AdError.
 */
package app.ads.bridge;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelableBase;
import parcelwrite.FieldWriter;

// Parcelable ad error: code, message, domain, the error that caused it, and a response-info binder.
public final class AdErrorParcel extends ParcelableBase {

    /**
     * Android looks up this CREATOR to rebuild instances, so its reading must follow the field
     * layout writeToParcel writes.
     */
    public static final Parcelable.Creator<AdErrorParcel> CREATOR = new AdErrorParcelCreator();

    public final int code;

    public final String message;

    public final String domain;

    public final AdErrorParcel cause;

    public final IBinder responseInfo;

    public AdErrorParcel(int code, String message, String domain, AdErrorParcel cause, IBinder responseInfo) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
        this.responseInfo = responseInfo;
    }

    /**
     * Drops responseInfo, which adapi.AdError has no slot for; nested causes lose their binders
     * the same way.
     */
    public final adapi.AdError toAdError() {
        return new adapi.AdError(code, message, domain, cause == null ? null : cause.toAdError());
    }

    public final adapi.LoadAdError toLoadAdError() {
        return new adapi.LoadAdError(code, message, domain, cause == null ? null : cause.toAdError(), responseInfo);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = FieldWriter.beginObject(dest, 20293);
        // The header for field 1: its size, 4, sits in the upper 16 bits and its id, 1, in the
        // lower, so 4 << 16 | 1 = 262145, then the int follows.
        dest.writeInt(262145);
        dest.writeInt(code);
        FieldWriter.writeString(dest, 2, message, false);
        FieldWriter.writeString(dest, 3, domain, false);
        // The cause and the binder are variable-length fields, framed like an object.
        if (cause != null) {
            int field = FieldWriter.beginObject(dest, 4);
            cause.writeToParcel(dest, flags);
            FieldWriter.endObject(dest, field);
        }
        if (responseInfo != null) {
            int field = FieldWriter.beginObject(dest, 5);
            dest.writeStrongBinder(responseInfo);
            FieldWriter.endObject(dest, field);
        }
        FieldWriter.endObject(dest, header);
    }
}
