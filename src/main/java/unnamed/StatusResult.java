/*
 * Parcelable wrapper around a single status, written as field 1 inside a header block.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusResult extends ParcelableBase {
    public static final Parcelable.Creator<StatusResult> CREATOR = new ParcelCreator(26);
    public final Status status;

    public StatusResult(Status status) {
        this.status = status;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned header position is needed to close the block, so finishHeader must run
        // after all fields are written.
        int headerPosition = SharedUtils.beginHeader(parcel, 20293);
        SharedUtils.writeParcelable(parcel, 1, this.status, i);
        SharedUtils.finishHeader(parcel, headerPosition);
    }
}
