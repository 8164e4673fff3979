/*
 * Receives binder transactions on the ad listener descriptor and turns each code into a call on
 * the held ViewAction. Codes 1, 4, 5, 6, 7 and 8 map to clicked, closed, left-application, opened,
 * loaded and failed-to-load. Codes 2, 3 and 9 are acknowledged without a callback, and any other
 * code is refused by returning false.
 */
package ads.client;

import ads.ipc.ParcelUtils;
import ads.ipc.RemoteStub;
import ads.view.ViewAction;

import android.os.Parcel;

public final class AdListenerStub extends RemoteStub
    implements AdListenerInterface
{

    /**
     * May be null; every callback below checks it first, so a stub with no listener still
     * acknowledges each handled code.
     */
    public final ViewAction listener;

    public AdListenerStub(ViewAction viewaction)
    {
        super("com.google.android.gms.ads.internal.client.IAdListener");
        listener = viewaction;
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel1)
    {
        ViewAction viewaction = listener;
        switch (i) {
        default:
            return false;

        case 2: // '\002'
            parcel.readInt();
            ParcelUtils.enforceNoData(parcel);
            break;

        case 8: // '\b'
            // The error is read before the null check, so the argument is taken off the parcel
            // even when no listener is set.
            AdErrorParcel aderrorparcel = (AdErrorParcel)ParcelUtils.readParcelable(parcel, AdErrorParcel.CREATOR);
            ParcelUtils.enforceNoData(parcel);
            if (viewaction != null)
                viewaction.onAdFailedToLoad(aderrorparcel.toAdError());
            break;

        case 7: // '\007'
            if (viewaction != null)
                viewaction.onAdLoaded();
            break;

        case 1: // '\001'
            if (viewaction != null)
                viewaction.onAdClicked();
            break;

        case 4: // '\004'
            if (viewaction != null)
                viewaction.onAdClosed();
            break;

        case 3: // '\003'
        case 9: // '\t'
            break;

        case 6: // '\006'
            if (viewaction != null)
                viewaction.onAdOpened();
            break;

        case 5: // '\005'
            if (viewaction != null)
                viewaction.onAdLeftApplication();
            break;
        }
        parcel1.writeNoException();
        return true;
    }

    @Override
    public final void onAfterTransact()
    {
    }
}
