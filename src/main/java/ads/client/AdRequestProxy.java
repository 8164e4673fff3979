/*
 * Client side of AdRequestInterface. loadAd writes the AdRequestParcel into a parcel from
 * newVersionedParcel and sends it as transaction code 1 through transactVoidUnchecked, without
 * reading anything back.
 */
package ads.client;

import ads.ipc.ParcelUtils;
import ads.ipc.RemoteProxy;

import android.os.IBinder;
import android.os.Parcel;

public final class AdRequestProxy extends RemoteProxy
    implements AdRequestInterface
{

    public AdRequestProxy(IBinder ibinder, String s, int i)
    {
        super(ibinder, s, i);
    }

    @Override
    public final void loadAd(AdRequestParcel adrequestparcel)
    {
        Parcel parcel = newVersionedParcel();
        ParcelUtils.writeParcelable(parcel, adrequestparcel);
        transactVoidUnchecked(parcel, 1);
    }
}
