/*
 * Parcelable pair of a string label and an int code, compared and hashed on both fields and
 * written in a field-numbered parcel layout.
 */
package ads.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import billing.Checks;
import billing.CreatorFactory;
import parcelio.ParcelWriter;
import parcels.ParcelableBase;

import java.util.Arrays;

public final class StringIntPair extends ParcelableBase{
    public static final Parcelable.Creator<StringIntPair> CREATOR = new CreatorFactory(23);
    public final int code;
    public final String label;

    public StringIntPair(String label, int code) {
        this.label = label;
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null) {
            if (obj instanceof StringIntPair) {
                StringIntPair keyValuePair = (StringIntPair) obj;
                // Equal only when both label and code match; an object of any other class is never
                // equal.
                if (Checks.equal(this.label, keyValuePair.label) && Checks.equal(Integer.valueOf(this.code), Integer.valueOf(keyValuePair.code))) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields equals compares, so equal pairs get equal hashes; a null
        // label counts as 0 inside the array.
        return Arrays.hashCode(new Object[]{this.label, Integer.valueOf(this.code)});
    }


    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObject returns the start position that finishObject needs to complete the object;
        // field ids 2 and 3 must match the reading side.
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.label);
        // The int goes out as a field 3 header declaring 4 bytes, followed by the raw value.
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.code);
        ParcelWriter.finishObject(parcel, start);
    }
}
