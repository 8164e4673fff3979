/*
 * Dispatches two transaction codes to the held ParcelCompat. Code 1 passes it the stored
 * AdRequestSender through setCallback, and code 2 reads an AdErrorParcel and passes its converted
 * error to setListener. Other codes return false without writing a reply.
 */
package ads.client;

import ads.ipc.AdRequestSender;
import ads.ipc.ParcelUtils;
import ads.ipc.RemoteStub;

import app.compat.ParcelCompat;

import android.os.Parcel;

public final class AdLoadCallbackStub extends RemoteStub
    implements AdLoadCallbackInterface
{

    public final AdRequestSender successCallback;
    public final ParcelCompat loadCallback;

    public AdLoadCallbackStub(ParcelCompat parcelcompat, AdRequestSender adrequestsender)
    {
        super("com.google.android.gms.ads.internal.client.IAdLoadCallback");
        loadCallback = parcelcompat;
        successCallback = adrequestsender;
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel1)
    {
        ParcelCompat parcelcompat = loadCallback;
        switch (i)
        {
        default:
            return false;

        case 1: // '\001'
            // Both references must be non-null; if either is missing, the transaction is still
            // acknowledged with a no-exception reply.
            if (parcelcompat != null && successCallback != null)
                parcelcompat.setCallback(successCallback);
            break;

        case 2: // '\002'
            AdErrorParcel aderrorparcel = (AdErrorParcel)ParcelUtils.readParcelable(parcel, AdErrorParcel.CREATOR);
            ParcelUtils.enforceNoData(parcel);
            if (parcelcompat != null)
                parcelcompat.setListener(aderrorparcel.toAdError());
            break;
        }
        parcel1.writeNoException();
        return true;
    }
}
