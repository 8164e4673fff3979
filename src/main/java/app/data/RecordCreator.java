/*
 * Rebuilds an AppMetadataParcel from a Parcel. It reads an object header giving the end position,
 * then loops over tagged fields up to that position, keeping each recognised one in a local and
 * skipping the rest. It then checks the end and passes the locals to the constructor.
 */
package app.data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import app.compat.ParcelCompat;

public final class RecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Bundle bundle;
        String fourthString;
        long secondLong;
        long firstLong;
        boolean flag;
        String firstString;
        String secondString;
        String thirdString;
        // Fields absent from the parcel keep these defaults: false, null, and 0 for both longs.
        flag = false;
        firstString = null;
        secondString = null;
        thirdString = null;
        bundle = null;
        int end = ParcelCompat.readObjectHeader(parcel);
        fourthString = null;
        secondLong = 0;
        firstLong = 0;

        while (true) {
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // Only the low 16 bits of the header pick the field, so header 0x00080004 selects
                // case 4, while the whole header goes to the reader. A repeated id overwrites the
                // earlier value.
                switch ((char) header) {
                    case 1:
                        firstLong = ParcelCompat.readLongField(parcel, header);
                        break;
                    case 2:
                        secondLong = ParcelCompat.readLongField(parcel, header);
                        break;
                    case 3:
                        flag = ParcelCompat.readBoolean(parcel, header);
                        break;
                    case 4:
                        firstString = ParcelCompat.readStringField(parcel, header);
                        break;
                    case 5:
                        secondString = ParcelCompat.readStringField(parcel, header);
                        break;
                    case 6:
                        thirdString = ParcelCompat.readStringField(parcel, header);
                        break;
                    case 7:
                        bundle = ParcelCompat.readBundleField(parcel, header);
                        break;
                    case 8:
                        fourthString = ParcelCompat.readStringField(parcel, header);
                        break;
                    default:
                        // Unknown ids are skipped using their header, so the loop moves on to the
                        // next field.
                        ParcelCompat.skipField(parcel, header);
                }
            }

            ParcelCompat.validateParcelEnd(parcel, end);
            // Field 8 is passed last, after the bundle from field 7.
            return new AppMetadataParcel(firstLong, secondLong, flag, firstString, secondString, thirdString, bundle, fourthString);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new AppMetadataParcel[size];
    }
}
