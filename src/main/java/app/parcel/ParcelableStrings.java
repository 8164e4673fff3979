/*
 * A Parcelable holding three strings, written as one framed block in which the fields are tagged
 * 1, 2 and 3. Reading back goes through the CREATOR made by CreatorFactory(27).
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import billing.CreatorFactory;

import common.ParcelWriter;

import parcels.ParcelableBase;

public final class ParcelableStrings extends ParcelableBase {

    public static final Parcelable.Creator<ParcelableStrings> CREATOR = new CreatorFactory(27);
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;

    public ParcelableStrings(String str, String str2, String str3) {
        this.firstValue = str;
        this.secondValue = str2;
        this.thirdValue = str3;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The value writeHeader returns must be passed to finishHeader after the last field so the
        // block is closed around all three strings.
        int x = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.firstValue);
        ParcelWriter.writeString(parcel, 2, this.secondValue);
        ParcelWriter.writeString(parcel, 3, this.thirdValue);
        ParcelWriter.finishHeader(parcel, x);
    }
}
