/*
 * Parcelable holding a boolean and a binder, both stored as given and written as fields 1 and 2.
 */
package ads.nativead;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import billing.CreatorFactory;
import parcelio.ParcelWriter;
import parcels.ParcelableBase;

public final class FlagBinderParcel extends ParcelableBase {
    public static final Parcelable.Creator<FlagBinderParcel> CREATOR = new CreatorFactory(17);
    public final IBinder binder;
    public final boolean flag;

    public FlagBinderParcel(boolean flag, IBinder binder) {
        this.flag = flag;
        this.binder = binder;
    }

    @Override 
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        // The flag is written as int 1 or 0 after a field 1 header declaring 4 bytes.
        parcel.writeInt(this.flag ? 1 : 0);
        ParcelWriter.writeBinder(parcel, 2, this.binder);
        ParcelWriter.finishObject(parcel, start);
    }
}
