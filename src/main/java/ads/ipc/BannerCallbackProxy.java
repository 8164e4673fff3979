/*
 * RemoteProxy fixed to the banner callback descriptor with version 0, adding no calls.
 */
package ads.ipc;

import android.os.IBinder;

public final class BannerCallbackProxy extends RemoteProxy {
    public BannerCallbackProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.mediation.client.rtb.IBannerCallback", 0);
    }
}
