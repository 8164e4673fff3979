package com.torretia.gpsstatus2.notification;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.Toast;

import com.google.android.gms.common.util.UtilStrings;
import com.torretia.gpsstatus2.GPSStatus;
import com.torretia.gpsstatus2.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.poi.contract.Waypoint;
import app.ui.CompatUtils;
import platform.compat.PoiFormatter;
import store.PoiStore;
import widgetupdate.WidgetUpdater;

/**
 * Performs the actions of the widget buttons: open the app, save the last fix as a POI, or
 * download A-GPS data. Other actions are ignored.
 */
public final class NotificationActionReceiver {
    private NotificationActionReceiver() {
    }

    public static void handleAction(Context context, Intent intent) {
        String action = intent.getAction();
        if (UtilStrings.viewAction.equals(action)) {
            Intent open = new Intent(context, GPSStatus.class);
            open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(open);
        } else if ("com.torretia.gpsstatus.SAVE_LOCATION".equals(action)) {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            // Without a fix nothing is saved. The POI is named by its fix time, as a marked
            // location is, and the POI dialog's limit applies: without a valid signature only
            // 3 POIs may be stored.
            if (location != null) {
                if (CompatUtils.isSignatureValid() || PoiStore.count() < 3) {
                    Waypoint waypoint = new Waypoint(location);
                    waypoint.setName(new SimpleDateFormat("yyMMdd HH:mm:ss", Locale.US).format(new Date(location.getTime())));
                    PoiStore.add(waypoint);
                    Toast.makeText(context, R.string.toast_location_saved, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, R.string.get_pro_dialog_poi_desc, Toast.LENGTH_LONG).show();
                }
            }
        } else if ("com.torretia.gpsstatus.AGPS_DOWNLOAD".equals(action)) {
            PoiFormatter.injectXtraData(context);
            WidgetUpdater.refresh(context);
        }
    }
}
