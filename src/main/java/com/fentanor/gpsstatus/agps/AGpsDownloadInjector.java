/*
 * Static onCreate body for AGpsDownloadActivity: runs the platform onCreate, asks an AGpsManager
 * to inject assistance data, and then reports the outcome in a long toast. On success it also
 * records the time and refreshes widgets. The activity finishes itself in every non-throwing path.
 */
package com.fentanor.gpsstatus.agps;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import com.torretia.gpsstatus2.R;

import unnamed.AGpsManager;
import unnamed.InjectionResult;
import unnamed.UnexpectedValueException;
import unnamed.SharedUtils;

public abstract class AGpsDownloadInjector extends Activity {

    public static final void onCreate(AGpsDownloadActivity activity, Bundle savedInstanceState) {
        AGpsDownloadActivity.callSuperOnCreate(activity, savedInstanceState);
        Context appContext = activity.getApplicationContext();
        InjectionResult result = AGpsDownloadActivity.runInjection(new AGpsManager(appContext));
        int msgResId;

        // Only on success is the millisecond timestamp stored. The shared_preferences plugin keeps
        // its data in the FlutterSharedPreferences file with a "flutter." key prefix, so Dart
        // reads this as "pref.agpsLastInjection". apply() writes asynchronously.
        if (result == InjectionResult.OK) {
            long currentTime = System.currentTimeMillis();

            SharedPreferences.Editor prefEditor = appContext.getSharedPreferences("FlutterSharedPreferences", 0)
                    .edit()
                    .putLong("flutter.pref.agpsLastInjection", currentTime);

            AGpsDownloadActivity.applyEdits(prefEditor);

            SharedUtils.updateAllWidgets(appContext);
        }

        // Cases follow the declaration order of InjectionResult, so reordering its constants
        // changes which message is shown.
        switch (result.ordinal()) {
            case 0:
                msgResId = R.string.toast_manage_gps_downloaded;
                break;
            case 1:
                msgResId = R.string.toast_network_required;
                break;
            case 2:
                msgResId = R.string.agps_not_supported;
                break;
            default:
                // Any fourth or later constant throws before the toast or finish.
                throw new UnexpectedValueException(4, (byte) 0);
        }

        Toast.makeText(appContext, msgResId,
            Toast.LENGTH_LONG).show();

        activity.finish();
    }
}
