/*
 * Binder stub that turns incoming transactions into calls on the rewarded-video listener methods.
 * It passes the interface descriptor to the base class. onTransact chooses a callback by
 * transaction code, reads that code's arguments from the parcel in the order they were written,
 * calls the helper's end check, and then dispatches.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public abstract class RewardedVideoAdListenerStub extends BinderStubBase implements MediationRewardedVideoAdListener {
    public RewardedVideoAdListenerStub() {
        super("com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1 -> {
                WrappedObject wrapper = WrappedObjectStub.asInterface(data.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(data);
                onAdLoaded(wrapper);
            }
            case 2 -> {
                // The binder and the int are read but not passed on, so the parcel is read through
                // to the end check before onAdOpened runs.
                WrappedObjectStub.asInterface(data.readStrongBinder());
                data.readInt();
                ParcelHelper.enforceNoDataAvail(data);
                onAdOpened();
            }
            case 3 -> {
                WrappedObject wrapper = WrappedObjectStub.asInterface(data.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(data);
                onAdClosed(wrapper);
            }
            case 4 -> {
                WrappedObject wrapper = WrappedObjectStub.asInterface(data.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(data);
                onAdFailedToLoad(wrapper);
            }
            case 5 -> {
                WrappedObject wrapper = WrappedObjectStub.asInterface(data.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(data);
                onAdLeftApplication(wrapper);
            }
            case 6 -> {
                WrappedObject wrapper = WrappedObjectStub.asInterface(data.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(data);
                onAdStarted(wrapper);
            }
            case 7 -> {
                WrappedObject wrapper = WrappedObjectStub.asInterface(data.readStrongBinder());
                // The wrapper comes first, then a typed RewardItemParcel read through its CREATOR,
                // matching the order the caller wrote them.
                RewardItemParcel reward = (RewardItemParcel) ParcelHelper.readTypedObject(data, RewardItemParcel.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                onRewarded(wrapper, reward);
            }
            case 8 -> {
                WrappedObject wrapper = WrappedObjectStub.asInterface(data.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(data);
                onVideoCompleted(wrapper);
            }
            case 9 -> {
                WrappedObject wrapper = WrappedObjectStub.asInterface(data.readStrongBinder());
                // Example: for code 9 the parcel holds a binder followed by an int, and both go to
                // onAdFailedToLoadWithCode.
                int errorCode = data.readInt();
                ParcelHelper.enforceNoDataAvail(data);
                onAdFailedToLoadWithCode(wrapper, errorCode);
            }
            case 10 -> {
                // As with code 2, the binder is read only to consume it; onAdImpression takes no
                // arguments.
                WrappedObjectStub.asInterface(data.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(data);
                onAdImpression();
            }
            case 11 -> {
                WrappedObject wrapper = WrappedObjectStub.asInterface(data.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(data);
                onAdClicked(wrapper);
            }
            case 12 -> {
                // The bundle is read but not passed on.
                Bundle extras = (Bundle) ParcelHelper.readTypedObject(data, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
            }
            case 13 -> {
                WrappedObject wrapper = WrappedObjectStub.asInterface(data.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(data);
                onAdMetadataChanged(wrapper);
            }
            default -> {
                return false;
            }
        }

        // Writing the no-exception header tells the caller that the call returned normally.
        reply.writeNoException();
        return true;
    }
}
