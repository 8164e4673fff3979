/*
 * Starts an ad load after checking the arguments and that the caller is on the main thread. The
 * work goes to a background pool only when two configuration flags are both true. Otherwise the
 * request is sent directly through an AdRequestSender.
 */
package ads;

import android.content.Context;

import billing.Preconditions;

import com.torretia.gpsstatus2.activity.SensorDiagnosticActivity;

import messages.MessageCatalog.Messages;

import request.AdRequest;

import callback.AdLoadCallback;

import ads.ipc.ConfigFlag;
import ads.ipc.AdsInitializer;
import ads.ipc.ConfigFlags;
import ads.ipc.AdRequestSender;

import client.ClientConfig;

import tasks.AdLoadTask;

import threads.ThreadPools;

public abstract class AdLoader {

    public static void load(final Context context, final String adUnitId,
                            final AdRequest adRequest, final AdLoadCallback listener) {
        Preconditions.checkNotNull(context, Messages.NULL_CONTEXT_MESSAGE);
        Preconditions.checkNotNull(adUnitId, "AdUnitId cannot be null.");
        Preconditions.checkNotNull(adRequest, "AdRequest cannot be null.");

        // Checked after the null checks, so a null argument is reported first even when the call
        // is made off the main thread.
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");

        // Initialization runs on every path before either flag is read.
        AdsInitializer.initialize(context);
        if (((Boolean) ConfigFlags.backgroundLoading.value()).booleanValue()) {
            ConfigFlag flag = AdsInitializer.backgroundLoadFlag;
            if (((Boolean) ClientConfig.instance.flags.get(flag)).booleanValue()) {
                // The return stops the direct path below from also loading the same request.
                ThreadPools.background.execute(new AdLoadTask(context, adUnitId, adRequest, listener));
                return;
            }
        }
        new AdRequestSender(context, adUnitId).load(adRequest.data, listener);
    }

    public abstract void runDiagnostics(SensorDiagnosticActivity sensorDiagnosticActivity);
}
