package platform.compat;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Toast;

import app.poi.contract.Waypoint;

import com.torretia.gpsstatus2.R;

import app.measurement.startup.SettingsHelper;

import java.util.Calendar;
import java.util.Locale;

/**
 * Static helpers of the app: coordinates, toasts, A-GPS data, location and theme settings.
 */
public final class PoiFormatter {
    public static Calendar calendar = Calendar.getInstance();

    private PoiFormatter() {
    }

    /**
     * Loads the settings (once per process).
     */
    public static void initialize(Context context) {
        SettingsHelper.loadPreferences(context);
    }

    public static void deleteAidingData(final Context ctx) {
        try {
            LocationManager locationManager = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
            locationManager.sendExtraCommand(LocationManager.GPS_PROVIDER, "delete_aiding_data", null);
            Toast.makeText(ctx, R.string.toast_manage_gps_reset, Toast.LENGTH_LONG).show();
            // 0 makes the data count as never downloaded.
            SettingsHelper.lastGpsxtraDownload = 0;
            SharedPreferences.Editor spe = PreferenceManager.getDefaultSharedPreferences(ctx).edit();
            spe.putInt("last_gpsxtra_download_pref", SettingsHelper.lastGpsxtraDownload).commit();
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
            SettingsHelper.lastGpsxtraDownload = (int) (System.currentTimeMillis() / 1000);
            SharedPreferences.Editor spe = PreferenceManager.getDefaultSharedPreferences(ctx).edit();
            spe.putInt("last_gpsxtra_download_pref", SettingsHelper.lastGpsxtraDownload).commit();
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

    /**
     * Reads "latitude longitude", each as "d.d", "d*m.m" or "d*m*s.s" (':' also separates), with
     * an optional leading "-".
     */
    public static Location parse(String text) {
        String[] xy = text.trim().split("\\s+");
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(degConvert(xy[0]));
        location.setLongitude(degConvert(xy[1]));
        return location;
    }

    /**
     * Accepts "d.d", "d*m.m" or "d*m*s.s", with an optional leading "-". Degrees must be below 180,
     * except exactly -180*0*0. Minutes and seconds must lie in [0, 60).
     */
    static double degConvert(String coordinate) {
        boolean negative = coordinate.charAt(0) == '-';
        String[] parts = coordinate.substring(negative ? 1 : 0).split("[*:]");
        try {
            if (parts.length == 1) {
                double val = Double.parseDouble(parts[0]);
                return negative ? -val : val;
            }
            int deg = Integer.parseInt(parts[0]);
            double min = parts.length > 2 ? Integer.parseInt(parts[1]) : Double.parseDouble(parts[1]);
            double sec = parts.length > 2 ? Double.parseDouble(parts[2]) : 0.0D;
            boolean isNegative180 = negative && deg == 180 && min == 0.0D && sec == 0.0D;
            if (parts.length > 3 || deg < 0 || (deg >= 180 && !isNegative180) || min < 0.0D || min >= 60.0D
                    || sec < 0.0D || sec >= 60.0D) {
                throw new IllegalArgumentException("coordinate=" + coordinate);
            }
            double d = deg + min / 60 + sec / 3600;
            return negative ? -d : d;
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("coordinate=" + coordinate);
        }
    }

    /**
     * The location in the location format setting: 0 degrees, 2 degrees, minutes and seconds, any
     * other degrees and minutes. Fancy text has degree signs and N/S/E/W; plain text is what parse
     * reads.
     */
    public static String formatLocation(Location location, boolean fancy) {
        return degFormat(location.getLatitude(), fancy, "N", "S") + " "
                + degFormat(location.getLongitude(), fancy, "E", "W");
    }

    private static String degFormat(double value, boolean fancy, String plus, String minus) {
        int format = SettingsHelper.locationFormat;
        String sign = fancy ? (value < 0 ? minus : plus) : (value < 0 ? "-" : "");
        value = Math.abs(value);
        // Rounded to the last digit written (a tenth of a second or a thousandth of a minute)
        // before the split, so 47.99999999 is 48:0.000, not 47:60.000.
        long units = format == 2 ? 36000 : 60000;
        long rounded = Math.round(value * units);
        int deg = (int) (rounded / units);
        double min = rounded % units * 60.0 / units;
        String text;
        if (format == 0) {
            text = String.format(Locale.US, fancy ? "%.5f\u00b0" : "%.5f", value);
        } else if (format == 2) {
            text = String.format(Locale.US, fancy ? "%d\u00b0%d'%.1f\"" : "%d:%d:%.1f", deg, (int) min, (min - (int) min) * 60);
        } else {
            text = String.format(Locale.US, fancy ? "%d\u00b0%.3f'" : "%d:%.3f", deg, min);
        }
        return fancy ? text + sign : sign + text;
    }
}
