/*
 * Each test creates widgets through the shadow AppWidgetManager, clicks a view inside the widget's
 * applied views and idles the main looper so the broadcast's receiver runs. It then checks the age
 * text, the started activity, the stored POI rows or the commands recorded for the GPS engine. The
 * last A-GPS download time is kept in default preferences as whole seconds since the epoch, and
 * the widgets read it when they build their views. Both shadows are installed for every test in
 * the class. The recorded command list is static, so each test that checks it clears it first.
 */
package com.torretia.gpsstatus2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.database.Cursor;
import android.location.Location;
import android.net.ConnectivityManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.RemoteViews;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.poi.contract.PoiLocations;

import com.torretia.gpsstatus2.widget.AGPSWidget;
import com.torretia.gpsstatus2.widget.GPSWidget;
import com.torretia.gpsstatus2.widget.RefreshWidgetProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The home-screen widgets: each provider builds its views, and each button's broadcast runs its
 * action through BaseGPSWidget.onReceive and NotificationActionReceiver.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {WidgetsTest.RecordingLocationManager.class, WidgetsTest.ProviderWidgetManager.class})
public class WidgetsTest {
    /** Records the extra commands sent to the GPS engine. */
    @Implements(LocationManager.class)
    public static class RecordingLocationManager extends ShadowLocationManager {
        /**
         * Static, so the list survives from one test to the next; each test that inspects it
         * clears it after creating its widgets.
         */
        static final List<String> commands = new ArrayList<>();

        @Implementation
        protected boolean sendExtraCommand(String provider, String command, Bundle extras) {
            // Provider and command are joined by a colon, which gives entries such as
            // "gps:force_xtra_injection".
            commands.add(provider + ":" + command);
            return true;
        }
    }

    /** Also applies views pushed to all widgets of a provider, as RefreshWidgetProvider does. */
    @Implements(AppWidgetManager.class)
    public static class ProviderWidgetManager extends ShadowAppWidgetManager {
        @Implementation
        protected void updateAppWidget(ComponentName provider, RemoteViews views) {
            // Forwards to the per-id overload with every id of the provider, so the views stored
            // for each existing widget are replaced and getViewFor returns the new ones. The
            // refresh test depends on this.
            updateAppWidget(getAppWidgetIds(provider), views);
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));

    private void setLastDownload(long secondsAgo) {
        // Worked through: with 5400 seconds ago the stored value is now minus 1.5 hours, in
        // seconds, cast to int. commit writes synchronously, so a widget created next reads the
        // new value.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putInt("last_gpsxtra_download_pref", (int) (System.currentTimeMillis() / 1000 - secondsAgo)).commit();
    }

    private String ageText(int widgetId) {
        // Reads the age text from the views most recently applied to that widget id.
        return ((TextView) widgets.getViewFor(widgetId).findViewById(R.id.tv_widget_data)).getText().toString();
    }

    private void click(int widgetId, int viewId) {
        widgets.getViewFor(widgetId).findViewById(viewId).performClick();
        // The click fires the widget's broadcast; idling the main looper lets the receiver run
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void largeWidgetShowsTheAgpsAgeInHoursThenDays() {
        setLastDownload(5400);
        int id = widgets.createWidget(GPSWidget.class, R.layout.widget_large);
        // 5400 seconds is 1.5 hours and is shown as "1 hours", so the part below an hour is
        // dropped.
        assertEquals("A-GPS data age\n1 hours", ageText(id));
        // A second widget is created after the change, because the first one keeps the views it
        // was built with.
        setLastDownload(50 * 3600);
        id = widgets.createWidget(GPSWidget.class, R.layout.widget_large);
        // 50 * 3600 seconds is 50 hours, shown as "2 days" because 50 / 24 drops the remainder.
        assertEquals("A-GPS data age\n2 days", ageText(id));
    }

    @Test
    public void openAppButtonStartsGPSStatus() {
        int id = widgets.createWidget(GPSWidget.class, R.layout.widget_large);
        click(id, R.id.iv_widget_app);
        assertEquals(GPSStatus.class.getName(),
                shadowOf((android.app.Application) context).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void saveLocationButtonStoresTheLastFixAsPoi() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(47.5);
        fix.setLongitude(8.25);
        fix.setTime(0);
        // Sets the last known GPS fix the save button reads: latitude 47.5, longitude 8.25.
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        int id = widgets.createWidget(GPSWidget.class, R.layout.widget_large);
        click(id, R.id.iv_widget_location);
        // Exactly one POI row is expected, and only its latitude column is read back.
        Cursor poi = context.getContentResolver().query(PoiLocations.CONTENT_URI, new String[]{"latitude"}, null, null, null);
        assertEquals(1, poi.getCount());
        poi.moveToFirst();
        assertEquals(47.5, poi.getDouble(0), 0);
    }

    @Test
    public void agpsButtonInjectsDataStoresTheTimeAndRefreshesTheWidgets() {
        setLastDownload(50 * 3600);
        int large = widgets.createWidget(GPSWidget.class, R.layout.widget_large);
        int agps = widgets.createWidget(AGPSWidget.class, R.layout.widget_agps);
        RecordingLocationManager.commands.clear();
        // The button is on the A-GPS widget, but the age check is on the large widget. "0 hours"
        // shows that the download time was updated and the other provider's widget was refreshed
        // as well.
        click(agps, R.id.iv_widget_agps);
        assertEquals(List.of("gps:force_xtra_injection", "gps:force_time_injection"), RecordingLocationManager.commands);
        assertEquals("A-GPS data age\n0 hours", ageText(large));
    }

    @Test
    public void agpsButtonWithoutNetworkSendsNothingAndKeepsTheTime() {
        setLastDownload(50 * 3600);
        // Without an active network the A-GPS button sends no commands, and the stored time stays
        // 50 hours old.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        int large = widgets.createWidget(GPSWidget.class, R.layout.widget_large);
        RecordingLocationManager.commands.clear();
        click(large, R.id.iv_widget_agps);
        assertTrue(RecordingLocationManager.commands.isEmpty());
        assertEquals("A-GPS data age\n2 days", ageText(large));
    }

    @Test
    public void refreshWidgetUpdatesTheGpsWidgets() {
        setLastDownload(5400);
        int large = widgets.createWidget(GPSWidget.class, R.layout.widget_large);
        int refresh = widgets.createWidget(RefreshWidgetProvider.class, R.layout.wdg_default);
        // The download time changes after the large widget was built. Only the refresh click can
        // turn its "1 hours" into "2 days", by pushing new views to the GPS widgets through
        // ProviderWidgetManager.
        setLastDownload(50 * 3600);
        click(refresh, R.id.widget_layout_container);
        assertEquals("A-GPS data age\n2 days", ageText(large));
    }
}
