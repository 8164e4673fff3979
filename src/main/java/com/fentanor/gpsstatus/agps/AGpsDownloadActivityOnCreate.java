/*
 * Runs a one-shot activity whose work all happens inside onCreate. It downloads AGPS data with an
 * AgpsDownloader and records the time of a successful download. It then shows a long toast
 * describing the result and finishes itself.
 */
package com.fentanor.gpsstatus.agps;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.torretia.gpsstatus2.R;

import unnamed.AgpsDownloader;
import unnamed.AgpsResult;
import unnamed.Refresher;
import unnamed.UnhandledCaseException;

public abstract class AGpsDownloadActivityOnCreate extends Activity {
   public static final void onCreate(AGpsDownloadActivity instance, Bundle savedInstanceState) {
      AGpsDownloadActivity.callSuperOnCreate(instance, savedInstanceState);
      Context context = instance.getApplicationContext();
      // The result of this call is discarded. It throws NullPointerException if the context is
      // null, before any download starts.
      context.getClass();
      AgpsResult status = AGpsDownloadActivity.callDownload(new AgpsDownloader(context));
      if (status == AgpsResult.OK) {
         long currentTime = System.currentTimeMillis();
         // Stored as epoch milliseconds under a flutter.-prefixed key in the private
         // FlutterSharedPreferences file. apply writes it asynchronously.
         context.getSharedPreferences(
               "FlutterSharedPreferences", 0).edit().putLong("flutter.pref.agpsLastInjection", currentTime).apply();
         Refresher.refresh(context);
      }

      int msgId;
      // Ordinals 0 to 2 each pick a message, and any other ordinal throws. A new result value
      // therefore needs its own case here.
      switch(status.ordinal()) {
      case 0:
         msgId = R.string.toast_manage_gps_downloaded;
         break;
      case 1:
         msgId = R.string.toast_network_required;
         break;
      case 2:
         msgId = R.string.agps_not_supported;
         break;
      default:
         throw new UnhandledCaseException(4, (byte) 0);
      }

      Toast.makeText(context, msgId, 1).show();
      instance.finish();
   }
}
