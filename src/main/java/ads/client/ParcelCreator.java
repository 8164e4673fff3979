/*
 * Rebuilds the ads parcelables from parcels; a type code fixed at construction selects which class
 * createFromParcel and newArray produce. Every branch follows one pattern: readStartHeader gives
 * an end position, and a loop reads one int header per field and switches on its low 16 bits.
 * Known ids are read into locals, unknown ids go to skipToNextField, and validateParcelEnd is
 * called before the constructor receives the collected values. Ids that never appear keep 0, false
 * or null, and a repeated id overwrites the earlier value.
 */
package ads.client;

import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.compat.ParcelCompat;

import java.util.ArrayList;

public final class ParcelCreator
    implements Parcelable.Creator
{

    /**
     * Types 0 to 10 each name one class, and any other value falls to the DefaultParcel branch in
     * both methods. BooleanFlagsParcel, for instance, registers its CREATOR with 6.
     */
    public final int type;

    /**
     * Each instance serves one class for its whole lifetime, since the type field is final.
     */
    public ParcelCreator(int i)
    {
        type = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        switch (type) {
        // Type 9 reads ints at ids 1 and 2, a string at id 3 and a long at id 4. The constructor
        // takes them as id 1, id 2, id 4, then id 3, so the long comes before the string.
        case 9: // '\t'
        {
            // The end position returned here bounds the loop below and is passed again to
            // validateParcelEnd.
            int end = ParcelCompat.readStartHeader(parcel);
            long l1 = 0L;
            String s1 = null;
            int i6 = 0;
            int i7 = 0;
            do
            {
                // Stops once the read position reaches end; a parcel with no fields exits at once,
                // and the constructor gets only defaults.
                int i28 = parcel.dataPosition();
                if (i28 >= end)
                    break;
                int header = parcel.readInt();
                // Casting to char keeps only the low 16 bits, so a header int of 0x00080003
                // selects case 3. The full header is still passed to the read and skip helpers.
                switch ((char)header)
                {
                default:
                    // Unknown ids are handed to skipToNextField with their header instead of
                    // ending the branch.
                    ParcelCompat.skipToNextField(parcel, header);
                    break;

                case 1: // '\001'
                    i7 = ParcelCompat.readInt(parcel, header);
                    break;

                case 2: // '\002'
                    i6 = ParcelCompat.readInt(parcel, header);
                    break;

                case 3: // '\003'
                    s1 = ParcelCompat.readStringField(parcel, header);
                    break;

                case 4: // '\004'
                    l1 = ParcelCompat.readLongField(parcel, header);
                    break;
                }
            } while (true);
            // Called once the loop exits, with the same end value that bounded it.
            ParcelCompat.validateParcelEnd(parcel, end);
            // Example: a parcel with id 1 = 5 and a string at id 3, but no id 2 or 4, yields
            // TimestampParcel(5, 0, 0L, that string).
            return new TimestampParcel(i7, i6, l1, s1);
        }

        // Type 5 reads only id 15, a string. Every other id is skipped, so a parcel without id 15
        // gives a StringFieldParcel holding null.
        case 5: // '\005'
        {
            int end = ParcelCompat.readStartHeader(parcel);
            String s = null;
            do
            {
                int i1 = parcel.dataPosition();
                if (i1 >= end)
                    break;
                int header = parcel.readInt();
                switch ((char)header)
                {
                default:
                    ParcelCompat.skipToNextField(parcel, header);
                    break;

                case 15: // '\017'
                    s = ParcelCompat.readStringField(parcel, header);
                    break;
                }
            } while (true);
            ParcelCompat.validateParcelEnd(parcel, end);
            return new StringFieldParcel(s);
        }

        // Type 0 reads strings at ids 1 and 2 and passes them to AdIdentifier in that order.
        case 0: // '\0'
        {
            int end = ParcelCompat.readStartHeader(parcel);
            String s2 = null;
            String s3 = null;
            do
            {
                int i2 = parcel.dataPosition();
                if (i2 >= end)
                    break;
                int header = parcel.readInt();
                switch ((char)header)
                {
                default:
                    ParcelCompat.skipToNextField(parcel, header);
                    break;

                case 1: // '\001'
                    s2 = ParcelCompat.readStringField(parcel, header);
                    break;

                case 2: // '\002'
                    s3 = ParcelCompat.readStringField(parcel, header);
                    break;
                }
            } while (true);
            ParcelCompat.validateParcelEnd(parcel, end);
            return new AdIdentifier(s2, s3);
        }

        // Type 2 reads ints at ids 1 and 2 and a string at id 3, passed to IntPairStringParcel in
        // id order.
        case 2: // '\002'
        {
            int end = ParcelCompat.readStartHeader(parcel);
            int j = 0;
            int k = 0;
            String s4 = null;
            do
            {
                int i3 = parcel.dataPosition();
                if (i3 >= end)
                    break;
                int header = parcel.readInt();
                switch ((char)header)
                {
                default:
                    ParcelCompat.skipToNextField(parcel, header);
                    break;

                case 1: // '\001'
                    j = ParcelCompat.readInt(parcel, header);
                    break;

                case 2: // '\002'
                    k = ParcelCompat.readInt(parcel, header);
                    break;

                case 3: // '\003'
                    s4 = ParcelCompat.readStringField(parcel, header);
                    break;
                }
            } while (true);
            ParcelCompat.validateParcelEnd(parcel, end);
            // With id 1 = 3 and a string at id 3, the result is IntPairStringParcel(3, 0, that
            // string).
            return new IntPairStringParcel(j, k, s4);
        }

        // Type 4 reads ints at ids 1 and 2; a parcel carrying only id 2 gives IntPairParcel(0,
        // value).
        case 4: // '\004'
        {
            int end = ParcelCompat.readStartHeader(parcel);
            int l = 0;
            int i4 = 0;
            do
            {
                int i1 = parcel.dataPosition();
                if (i1 >= end)
                    break;
                int header = parcel.readInt();
                switch ((char)header)
                {
                default:
                    ParcelCompat.skipToNextField(parcel, header);
                    break;

                case 1: // '\001'
                    l = ParcelCompat.readInt(parcel, header);
                    break;

                case 2: // '\002'
                    i4 = ParcelCompat.readInt(parcel, header);
                    break;
                }
            } while (true);
            ParcelCompat.validateParcelEnd(parcel, end);
            return new IntPairParcel(l, i4);
        }

        // Type 1 reads one int at id 2, not id 1. An int written under id 1 would be skipped, and
        // the result would hold 0.
        case 1: // '\001'
        {
            int end = ParcelCompat.readStartHeader(parcel);
            int i = 0;
            do
            {
                int i11 = parcel.dataPosition();
                if (i11 >= end)
                    break;
                int header = parcel.readInt();
                switch ((char)header)
                {
                default:
                    ParcelCompat.skipToNextField(parcel, header);
                    break;

                case 2: // '\002'
                    i = ParcelCompat.readInt(parcel, header);
                    break;
                }
            } while (true);
            ParcelCompat.validateParcelEnd(parcel, end);
            return new IntFieldParcel(i);
        }

        // Type 3 reads an int, two strings, a nested AdErrorParcel and a binder at ids 1 to 5, in
        // constructor order.
        case 3: // '\003'
        {
            int end = ParcelCompat.readStartHeader(parcel);
            String s5 = null;
            String s6 = null;
            AdErrorParcel aderrorparcel = null;
            IBinder ibinder = null;
            int k2 = 0;
            do
            {
                int i12 = parcel.dataPosition();
                if (i12 >= end)
                    break;
                int header = parcel.readInt();
                switch ((char)header)
                {
                default:
                    ParcelCompat.skipToNextField(parcel, header);
                    break;

                case 1: // '\001'
                    k2 = ParcelCompat.readInt(parcel, header);
                    break;

                case 2: // '\002'
                    s5 = ParcelCompat.readStringField(parcel, header);
                    break;

                case 3: // '\003'
                    s6 = ParcelCompat.readStringField(parcel, header);
                    break;

                case 4: // '\004'
                    // The nested error is read through AdErrorParcel.CREATOR and stays null when
                    // id 4 is absent.
                    aderrorparcel = (AdErrorParcel)ParcelCompat.readParcelableField(parcel, header, AdErrorParcel.CREATOR);
                    break;

                case 5: // '\005'
                    // The binder is kept as a raw IBinder; no interface lookup is done here.
                    ibinder = ParcelCompat.readBinderField(parcel, header);
                    break;
                }
            } while (true);
            ParcelCompat.validateParcelEnd(parcel, end);
            // Absent fields leave the code 0 and the two strings, the nested error and the binder
            // null.
            return new AdErrorParcel(k2, s5, s6, aderrorparcel, ibinder);
        }

        // Type 8 reads AdSizeParcel fields from ids 2 to 16: a string, four ints at 3, 4, 6 and 7,
        // an array at 8, and booleans at 5 and 9 to 16.
        case 8: // '\b'
        {
            int end = ParcelCompat.readStartHeader(parcel);
            String s7 = null;
            AdSizeParcel adsizeparcel[] = null;
            int i13 = 0;
            int i14 = 0;
            boolean flag15 = false;
            int i15 = 0;
            int i16 = 0;
            boolean flag = false;
            boolean flag2 = false;
            boolean flag3 = false;
            boolean flag4 = false;
            boolean flag5 = false;
            boolean flag6 = false;
            boolean flag7 = false;
            boolean flag8 = false;
            do
            {
                int i29 = parcel.dataPosition();
                if (i29 >= end)
                    break;
                int header = parcel.readInt();
                switch ((char)header)
                {
                default:
                    ParcelCompat.skipToNextField(parcel, header);
                    break;

                case 2: // '\002'
                    s7 = ParcelCompat.readStringField(parcel, header);
                    break;

                case 3: // '\003'
                    i13 = ParcelCompat.readInt(parcel, header);
                    break;

                case 4: // '\004'
                    i14 = ParcelCompat.readInt(parcel, header);
                    break;

                case 5: // '\005'
                    // Id 5 is the only boolean before the array; ids 9 to 16 are all booleans.
                    flag15 = ParcelCompat.readBoolean(parcel, header);
                    break;

                case 6: // '\006'
                    i15 = ParcelCompat.readInt(parcel, header);
                    break;

                case 7: // '\007'
                    i16 = ParcelCompat.readInt(parcel, header);
                    break;

                case 8: // '\b'
                    // The array at id 8 is read through AdSizeParcel.CREATOR, so each element is
                    // itself an AdSizeParcel; it stays null when id 8 is absent.
                    adsizeparcel = (AdSizeParcel[])ParcelCompat.readParcelableArrayField(parcel, header, AdSizeParcel.CREATOR);
                    break;

                case 9: // '\t'
                    flag5 = ParcelCompat.readBoolean(parcel, header);
                    break;

                case 10: // '\n'
                    flag = ParcelCompat.readBoolean(parcel, header);
                    break;

                case 11: // '\013'
                    flag4 = ParcelCompat.readBoolean(parcel, header);
                    break;

                case 12: // '\f'
                    flag6 = ParcelCompat.readBoolean(parcel, header);
                    break;

                case 13: // '\r'
                    flag3 = ParcelCompat.readBoolean(parcel, header);
                    break;

                case 14: // '\016'
                    flag2 = ParcelCompat.readBoolean(parcel, header);
                    break;

                case 15: // '\017'
                    flag7 = ParcelCompat.readBoolean(parcel, header);
                    break;

                case 16: // '\020'
                    flag8 = ParcelCompat.readBoolean(parcel, header);
                    break;
                }
            } while (true);
            ParcelCompat.validateParcelEnd(parcel, end);
            // Arguments follow id order 2 to 16 even though the local names do not (flag5 holds id
            // 9, flag holds id 10). When adding a field, match the constructor by id, not by
            // variable name.
            return new AdSizeParcel(s7, i13, i14, flag15, i15, i16, adsizeparcel, flag5, flag, flag4, flag6, flag3, flag2, flag7, flag8);
        }

        // Type 7 reads an AdRequestParcel of 26 fields at ids 1 to 26: ints, two longs, booleans,
        // strings, string lists, Bundles and three nested parcelables.
        case 7: // '\007'
        {
            int end = ParcelCompat.readStartHeader(parcel);
            int j6 = 0;
            long l5 = 0L;
            Bundle bundle = null;
            int k6 = 0;
            ArrayList arraylist1 = null;
            boolean flag1 = false;
            int i26 = 0;
            boolean flag12 = false;
            String s10 = null;
            StringFieldParcel stringparcel = null;
            Location location = null;
            String s11 = null;
            Bundle bundle1 = null;
            Bundle bundle2 = null;
            ArrayList arraylist = null;
            String s8 = null;
            String s12 = null;
            boolean flag7 = false;
            AdIdentifier adidentifier = null;
            int i24 = 0;
            String s13 = null;
            ArrayList arraylist2 = null;
            int i25 = 0;
            String s3 = null;
            int i13 = 0;
            long l4 = 0L;
            do
            {
                int i30 = parcel.dataPosition();
                if (i30 >= end)
                    break;
                int header = parcel.readInt();
                switch ((char)header)
                {
                default:
                    ParcelCompat.skipToNextField(parcel, header);
                    break;

                case 1: // '\001'
                    j6 = ParcelCompat.readInt(parcel, header);
                    break;

                case 2: // '\002'
                    // Ids 2 and 26 are the only long fields in this branch; every other numeric id
                    // here is an int.
                    l5 = ParcelCompat.readLongField(parcel, header);
                    break;

                case 3: // '\003'
                    // Ids 3, 13 and 14 are Bundles, each null when missing.
                    bundle = ParcelCompat.readBundleField(parcel, header);
                    break;

                case 4: // '\004'
                    k6 = ParcelCompat.readInt(parcel, header);
                    break;

                case 5: // '\005'
                    // Ids 5, 15 and 22 are string lists; absent lists stay null, not empty.
                    arraylist1 = ParcelCompat.readStringListField(parcel, header);
                    break;

                case 6: // '\006'
                    // Booleans in this type sit at ids 6, 8 and 18.
                    flag1 = ParcelCompat.readBoolean(parcel, header);
                    break;

                case 7: // '\007'
                    i26 = ParcelCompat.readInt(parcel, header);
                    break;

                case 8: // '\b'
                    flag12 = ParcelCompat.readBoolean(parcel, header);
                    break;

                case 9: // '\t'
                    s10 = ParcelCompat.readStringField(parcel, header);
                    break;

                case 10: // '\n'
                    // Ids 10, 11 and 19 hold nested parcelables, read through the CREATOR of
                    // StringFieldParcel, Location and AdIdentifier respectively.
                    stringparcel = (StringFieldParcel)ParcelCompat.readParcelableField(parcel, header, StringFieldParcel.CREATOR);
                    break;

                case 11: // '\013'
                    // Location uses the platform's own Location.CREATOR rather than one of the
                    // types built by this class.
                    location = (Location)ParcelCompat.readParcelableField(parcel, header, Location.CREATOR);
                    break;

                case 12: // '\f'
                    s11 = ParcelCompat.readStringField(parcel, header);
                    break;

                case 13: // '\r'
                    bundle1 = ParcelCompat.readBundleField(parcel, header);
                    break;

                case 14: // '\016'
                    bundle2 = ParcelCompat.readBundleField(parcel, header);
                    break;

                case 15: // '\017'
                    arraylist = ParcelCompat.readStringListField(parcel, header);
                    break;

                case 16: // '\020'
                    s8 = ParcelCompat.readStringField(parcel, header);
                    break;

                case 17: // '\021'
                    s12 = ParcelCompat.readStringField(parcel, header);
                    break;

                case 18: // '\022'
                    flag7 = ParcelCompat.readBoolean(parcel, header);
                    break;

                case 19: // '\023'
                    adidentifier = (AdIdentifier)ParcelCompat.readParcelableField(parcel, header, AdIdentifier.CREATOR);
                    break;

                case 20: // '\024'
                    i24 = ParcelCompat.readInt(parcel, header);
                    break;

                case 21: // '\025'
                    s13 = ParcelCompat.readStringField(parcel, header);
                    break;

                case 22: // '\026'
                    arraylist2 = ParcelCompat.readStringListField(parcel, header);
                    break;

                case 23: // '\027'
                    i25 = ParcelCompat.readInt(parcel, header);
                    break;

                case 24: // '\030'
                    s3 = ParcelCompat.readStringField(parcel, header);
                    break;

                case 25: // '\031'
                    i13 = ParcelCompat.readInt(parcel, header);
                    break;

                case 26: // '\032'
                    l4 = ParcelCompat.readLongField(parcel, header);
                    break;
                }
            } while (true);
            ParcelCompat.validateParcelEnd(parcel, end);
            // The 26 values go to the constructor in id order, so id 1 is the first argument and
            // id 26 the last. Absent ids contribute 0, false or null.
            return new AdRequestParcel(j6, l5, bundle, k6, arraylist1, flag1, i26, flag12, s10, stringparcel, location, s11, bundle1, bundle2, arraylist, s8, s12, flag7, adidentifier, i24, s13, arraylist2, i25, s3, i13, l4);
        }

        // Type 6 reads booleans at ids 2, 3 and 4, the ids BooleanFlagsParcel.writeToParcel uses,
        // and passes them in the same argument order.
        case 6: // '\006'
        {
            int end = ParcelCompat.readStartHeader(parcel);
            boolean flag16 = false;
            boolean flag17 = false;
            boolean flag18 = false;
            do
            {
                int i15 = parcel.dataPosition();
                if (i15 >= end)
                    break;
                int header = parcel.readInt();
                switch ((char)header)
                {
                default:
                    ParcelCompat.skipToNextField(parcel, header);
                    break;

                case 2: // '\002'
                    flag16 = ParcelCompat.readBoolean(parcel, header);
                    break;

                case 3: // '\003'
                    flag17 = ParcelCompat.readBoolean(parcel, header);
                    break;

                case 4: // '\004'
                    flag18 = ParcelCompat.readBoolean(parcel, header);
                    break;
                }
            } while (true);
            ParcelCompat.validateParcelEnd(parcel, end);
            // Missing ids leave their flag false, so an empty parcel yields three false flags.
            return new BooleanFlagsParcel(flag16, flag17, flag18);
        }

        // Type 10 reads EventParcel fields: a string at id 1, a long at id 2, a nested
        // AdErrorParcel at 3, a Bundle at 4 and strings at 5 to 8, all passed in id order.
        case 10: // '\n'
        {
            int end = ParcelCompat.readStartHeader(parcel);
            String s14 = null;
            AdErrorParcel aderrorparcel = null;
            Bundle bundle = null;
            String s18 = null;
            String s19 = null;
            String s20 = null;
            String s21 = null;
            long l3 = 0L;
            do
            {
                int i16 = parcel.dataPosition();
                if (i16 >= end)
                    break;
                int header = parcel.readInt();
                switch ((char)header)
                {
                default:
                    ParcelCompat.skipToNextField(parcel, header);
                    break;

                case 1: // '\001'
                    s14 = ParcelCompat.readStringField(parcel, header);
                    break;

                case 2: // '\002'
                    l3 = ParcelCompat.readLongField(parcel, header);
                    break;

                case 3: // '\003'
                    aderrorparcel = (AdErrorParcel)ParcelCompat.readParcelableField(parcel, header, AdErrorParcel.CREATOR);
                    break;

                case 4: // '\004'
                    bundle = ParcelCompat.readBundleField(parcel, header);
                    break;

                case 5: // '\005'
                    s18 = ParcelCompat.readStringField(parcel, header);
                    break;

                case 6: // '\006'
                    s19 = ParcelCompat.readStringField(parcel, header);
                    break;

                case 7: // '\007'
                    s20 = ParcelCompat.readStringField(parcel, header);
                    break;

                case 8: // '\b'
                    s21 = ParcelCompat.readStringField(parcel, header);
                    break;
                }
            } while (true);
            ParcelCompat.validateParcelEnd(parcel, end);
            // Example: a parcel holding only id 2 = 7 produces EventParcel(null, 7L, null, null,
            // null, null, null, null).
            return new EventParcel(s14, l3, aderrorparcel, bundle, s18, s19, s20, s21);
        }

        // Any type outside 0 to 10 lands here and builds a DefaultParcel from the int at id 2. An
        // unexpected type code therefore still produces a DefaultParcel, holding 0 if id 2 is
        // absent.
        default:
        {
            int end = ParcelCompat.readStartHeader(parcel);
            int j1 = 0;
            do
            {
                int i27 = parcel.dataPosition();
                if (i27 >= end)
                    break;
                int header = parcel.readInt();
                switch ((char)header)
                {
                default:
                    ParcelCompat.skipToNextField(parcel, header);
                    break;

                case 2: // '\002'
                    j1 = ParcelCompat.readInt(parcel, header);
                    break;
                }
            } while (true);
            ParcelCompat.validateParcelEnd(parcel, end);
            return new DefaultParcel(j1);
        }
        }
    }

    /**
     * Array factory using the same type mapping as createFromParcel; a type of 11, for example,
     * gives a DefaultParcel array, matching the default branch above.
     */
    @Override
    public final Object[] newArray(int i)
    {
        switch (type) {
        case 9: // '\t'
            return new TimestampParcel[i];

        case 5: // '\005'
            return new StringFieldParcel[i];

        case 0: // '\0'
            return new AdIdentifier[i];

        case 2: // '\002'
            return new IntPairStringParcel[i];

        case 4: // '\004'
            return new IntPairParcel[i];

        case 1: // '\001'
            return new IntFieldParcel[i];

        case 3: // '\003'
            return new AdErrorParcel[i];

        case 7: // '\007'
            return new AdRequestParcel[i];

        case 8: // '\b'
            return new AdSizeParcel[i];

        case 6: // '\006'
            return new BooleanFlagsParcel[i];

        case 10: // '\n'
            return new EventParcel[i];
        }
        // Reached for any type not listed in the switch, so both methods fall back to
        // DefaultParcel.
        return new DefaultParcel[i];
    }
}
