/*
 * Holds three boolean flags and writes them to a parcel as field ids 2, 3 and 4. ParcelCreator
 * type 6, registered as CREATOR, reads those same ids back into the constructor in the same order.
 */
package ads.client;

import ads.options.AdHolder;
import ads.parcel.ParcelableBase;
import ads.writer.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanFlagsParcel extends ParcelableBase
{

    public static final Parcelable.Creator<BooleanFlagsParcel> CREATOR = new ParcelCreator(6);
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;

    public BooleanFlagsParcel(AdHolder adholder)
    {
        this(adholder.firstFlag, adholder.secondFlag, adholder.thirdFlag);
    }

    public BooleanFlagsParcel(boolean flag, boolean flag1, boolean flag2)
    {
        firstFlag = flag;
        secondFlag = flag1;
        thirdFlag = flag2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int content)
    {
        // The value from beginHeader goes to finishHeader after the last field, so every field
        // must be written between the two calls. Each flag is written as an int; true, false, true
        // writes 1, 0, 1.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(firstFlag ? 1 : 0);
        ParcelWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(secondFlag ? 1 : 0);
        ParcelWriter.writeFieldHeader(parcel, 4, 4);
        parcel.writeInt(thirdFlag ? 1 : 0);
        ParcelWriter.finishHeader(parcel, header);
    }
}
