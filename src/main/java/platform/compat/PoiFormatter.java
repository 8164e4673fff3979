package platform.compat;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Toast;

import app.poi.contract.Waypoint;

import com.torretia.gpsstatus2.R;

import java.util.Calendar;

/**
 * Static helpers of the app: coordinates, toasts, A-GPS data, location and theme settings.
 */
public final class PoiFormatter {
    public static Calendar calendar = Calendar.getInstance();

    private PoiFormatter() {
    }

    public static void deleteAidingData(final Context ctx) {
        try {
            LocationManager locationManager = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
            locationManager.sendExtraCommand(LocationManager.GPS_PROVIDER, "delete_aiding_data", null);
            Toast.makeText(ctx, R.string.toast_manage_gps_reset, Toast.LENGTH_LONG).show();
            // 0 makes the data count as never downloaded.
            SharedPreferences.Editor spe = PreferenceManager.getDefaultSharedPreferences(ctx).edit();
            spe.putInt("last_gpsxtra_download_pref", 0).commit();
        } catch (NullPointerException npe) { }
    }

    /**
     * Asks the GPS engine to fetch A-GPS (XTRA) data and the time, and stores the request time in
     * epoch seconds. Without an active or connecting network nothing is sent.
     */
    public static void injectXtraData(final Context ctx) {
        if (isNetworkAvailable(ctx)) {
            LocationManager locationManager = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
            Bundle bundle = new Bundle();
            locationManager.sendExtraCommand(LocationManager.GPS_PROVIDER, "force_xtra_injection", bundle);
            locationManager.sendExtraCommand(LocationManager.GPS_PROVIDER, "force_time_injection", bundle);
            Toast.makeText(ctx, R.string.toast_manage_gps_downloaded, Toast.LENGTH_LONG).show();
            SharedPreferences.Editor spe = PreferenceManager.getDefaultSharedPreferences(ctx).edit();
            spe.putInt("last_gpsxtra_download_pref", (int) (System.currentTimeMillis() / 1000)).commit();
        } else {
            Toast.makeText(ctx, R.string.toast_network_required, Toast.LENGTH_LONG).show();
        }
    }

    public static boolean isNetworkAvailable(final Context ctx) {
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** One CSV line of a POI, "latitude,longitude,altitude,name", ending in a line break. */
    public static String getCSVFromLocation(Waypoint waypoint) {
        return waypoint.getLatitude() + "," + waypoint.getLongitude() + "," + waypoint.getAltitude() + ","
                + waypoint.getName() + "\n";
    }

    /** The A-GPS dialog's download button. */
    public static void handleDialogAction(Context context) {
        injectXtraData(context);
    }

    /** The A-GPS dialog's delete button. */
    public static void handleAlternateDialogAction(Context context) {
        deleteAidingData(context);
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 28) {
            return locationManager.isLocationEnabled();
        }
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * The style named by the theme setting; Default when the name is unknown.
     */
    public static int getStyle(Context context) {
        String theme = PreferenceManager.getDefaultSharedPreferences(context).getString("theme_pref", "Default");
        int id = context.getResources().getIdentifier(theme, "style", context.getPackageName());
        return id != 0 ? id : R.style.Default;
    }
}
