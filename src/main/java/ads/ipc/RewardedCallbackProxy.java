/*
 * RemoteProxy fixed to the rewarded callback descriptor with version 0, adding no calls.
 */
package ads.ipc;

import android.os.IBinder;

public final class RewardedCallbackProxy extends RemoteProxy {
    public RewardedCallbackProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.mediation.client.rtb.IRewardedCallback", 0);
    }
}
