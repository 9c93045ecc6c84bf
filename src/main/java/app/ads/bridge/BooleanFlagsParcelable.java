/*
 * Carries three video flags across a parcel. writeToParcel writes them as a sized object of
 * header-plus-int fields, and BooleanFlagsParcelCreator reads them back through CREATOR. The
 * VideoSettings constructor copies the flags field for field, so both constructors give equal
 * values for equal inputs.
 */
package app.ads.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelableBase;
import parcelwrite.FieldWriter;

// Parcelable holding three boolean flags, with a convenience constructor from VideoSettings.
public final class BooleanFlagsParcelable extends ParcelableBase {

    public static final Parcelable.Creator<BooleanFlagsParcelable> CREATOR = new BooleanFlagsParcelCreator();

    public final boolean startMuted;

    public final boolean customControlsRequested;

    public final boolean clickToExpandRequested;

    public BooleanFlagsParcelable(boolean startMuted, boolean customControlsRequested, boolean clickToExpandRequested) {
        this.startMuted = startMuted;
        this.customControlsRequested = customControlsRequested;
        this.clickToExpandRequested = clickToExpandRequested;
    }

    // Copies the three flags from a VideoSettings.
    public BooleanFlagsParcelable(adapi.VideoSettings source) {
        this(source.startMuted, source.customControlsRequested, source.clickToExpandRequested);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginObject returns a position that endObject needs to close the object. Each header int
        // written before a value must match an id the creator switches on, and each boolean goes
        // out as 1 or 0.
        int header = FieldWriter.beginObject(dest, 20293);
        dest.writeInt(262146);
        dest.writeInt(startMuted ? 1 : 0);
        dest.writeInt(262147);
        dest.writeInt(customControlsRequested ? 1 : 0);
        dest.writeInt(262148);
        dest.writeInt(clickToExpandRequested ? 1 : 0);
        FieldWriter.endObject(dest, header);
    }
}
