/*
 * Robolectric tests of POI export and import through the POI list menu of the activity, and of the
 * FileExporter and TrackParser round trip in each format. Before each test, background AsyncTasks
 * go to a paused executor, and runTasks drains the main looper, then that executor, then the
 * looper again. This way the results are delivered on the main thread before any assertion. pay
 * uses reflection to build Play Billing objects and marks the pro product as bought, because
 * unpaid users get the go-pro dialog instead. PoiListTest supplies stored rows, row lookup and the
 * started activity.
 */
package com.torretia.gpsstatus2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.widget.RadioGroup;

import app.export.FileExporter;
import app.poi.contract.PoiLocations;
import app.poi.contract.Waypoint;

import billing.ProLicenseManager;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import gpx.parse.TrackParser;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.xmlpull.v1.XmlPullParserException;

/** POI export (CSV, GPX, KML as a file or text) and import (GPX, KML, CSV files). */
@RunWith(RobolectricTestRunner.class)
public class ExportTest {
    /**
     * Keeps submitted background tasks until runAll, so each test chooses when they run.
     */
    private final PausedExecutorService executor = new PausedExecutorService();

    @Before
    public void holdBackgroundTasks() {
        // Installed before each test so that AsyncTask work queues here instead of running at
        // once.
        ShadowPausedAsyncTask.overrideExecutor(executor);
    }

    private static InputStream text(String s) {
        return new ByteArrayInputStream(s.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Reads the whole stream as UTF-8 and closes it, even when reading fails.
     */
    private static String read(InputStream in) throws Exception {
        try (InputStream stream = in) {
            return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static Waypoint point(String name, double lat, double lon, double alt) {
        Waypoint w = new Waypoint();
        w.setName(name);
        w.setLatitude(lat);
        w.setLongitude(lon);
        w.setAltitude(alt);
        return w;
    }

    /** Test code only: Play Billing reports the pro product as bought. */
    static void pay() throws Exception {
        // These constructors are not public, so they are looked up as declared constructors and
        // made accessible. BillingResult is built from 0 and Purchase from a one-element list
        // holding the pro product id. Both then go to the billing manager's onPurchasesUpdated.
        Constructor<BillingResult> result = BillingResult.class.getDeclaredConstructor(int.class);
        Constructor<Purchase> purchase = Purchase.class.getDeclaredConstructor(List.class);
        result.setAccessible(true);
        purchase.setAccessible(true);
        GPSStatusApp.getInstance().getBillingManager().onPurchasesUpdated(result.newInstance(0),
                Collections.singletonList(purchase.newInstance(Collections.singletonList(ProLicenseManager.PRO_PRODUCT_ID))));
    }

    /** Runs the queued background tasks, then their results on the main thread. */
    private void runTasks() {
        // The first idle lets main-thread work submit its tasks. runAll then does the background
        // part, and the second idle delivers the results to the UI.
        shadowOf(Looper.getMainLooper()).idle();
        executor.runAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Export from the POI list menu: picks format and output, confirms, returns the shared intent. */
    private Intent export(GPSStatus activity, int format, int output) {
        // The menu item opens a dialog with a format and an output radio group. Checking a button
        // in each by id and pressing OK starts the export. The started activity carries the share
        // intent in EXTRA_INTENT.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_pois_export));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((RadioGroup) dialog.findViewById(R.id.rg_export_format)).check(format);
        ((RadioGroup) dialog.findViewById(R.id.rg_export_type)).check(output);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        runTasks();
        return shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    }

    @Test
    public void exportFromTheListMenuSharesAFileOrTheTextOfTheSelectedPois() throws Exception {
        // Two POIs are stored, but only the first is long-pressed into the selection, so the
        // export must hold Hut and leave out Other.
        PoiListTest.store("Hut", 47.5, 8.25);
        PoiListTest.store("Other", 1, 2);
        GPSStatus activity = PoiListTest.start();
        PoiListTest.row(activity, 0).performLongClick();
        // Clears the activities started during setup, so the next one read is the share from the
        // export.
        shadowOf(activity).clearNextStartedActivities();
        // Pays only after selecting, so the export menu opens the format dialog instead of the
        // go-pro dialog.
        pay();
        Intent file = export(activity, R.id.rb_kml, R.id.rb_file);
        // A KML file is shared as a content URI and read back through the resolver. KML puts
        // longitude first, so 8.25 comes before 47.5, followed by altitude 0.0.
        assertEquals("application/vnd.google-earth.kml+xml", file.getType());
        Uri uri = file.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        assertEquals("content", uri.getScheme());
        String kml = read(activity.getContentResolver().openInputStream(uri));
        assertTrue(kml, kml.contains("<coordinates>8.25,47.5,0.0</coordinates>") && !kml.contains("Other"));
        // As text, CSV puts latitude, longitude, altitude and name on one line ending in a
        // newline.
        Intent text = export(activity, R.id.rb_csv, R.id.rb_text);
        assertEquals("text/csv", text.getType());
        assertEquals("47.5,8.25,0.0,Hut\n", text.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void unpaidExportAndImportShowTheGoProDialog() {
        // Without pay, both the export and the import item open the go-pro dialog, so nothing is
        // shared and no picker is started.
        GPSStatus activity = PoiListTest.start();
        shadowOf(activity).clearNextStartedActivities();
        for (int item : new int[] {R.id.menu_pois_export, R.id.menu_pois_import}) {
            activity.onOptionsItemSelected(new RoboMenuItem(item));
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(activity.getString(R.string.get_pro_dialog_title), shadowOf(dialog).getTitle().toString());
            dialog.dismiss();
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void importFromTheListMenuStoresThePointsAndReportsABadFile() throws Exception {
        GPSStatus activity = PoiListTest.start();
        shadowOf(activity).clearNextStartedActivities();
        pay();
        // The files are GPX, KML and CSV points that import, a CSV whose fields are not numbers,
        // and a .txt holding valid CSV text.
        String[][] files = {
                {"a.gpx", "<gpx><wpt lat=\"1.5\" lon=\"2.5\"><name>G</name></wpt></gpx>"},
                {"b.kml", "<kml><Placemark><name>K</name><Point><coordinates>4.5,3.5</coordinates></Point></Placemark></kml>"},
                {"c.csv", "5.5,6.5,0\n"},
                {"d.csv", "x,y,z\n"},
                {"e.txt", "7.5,8.5,0\n"}};
        for (String[] f : files) {
            File file = new File(activity.getCacheDir(), f[0]);
            Files.write(file.toPath(), f[1].getBytes(StandardCharsets.UTF_8));
            activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_pois_import));
            // Import opens the system document picker, and the file URI is handed back as the
            // picker's result.
            Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
            shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            runTasks();
            // Only the good CSV is checked at once: it adds one point, so the toast shows the
            // count 1.
            if (f[0].equals("c.csv")) {
                assertEquals(activity.getString(R.string.toast_pois_imported, 1), ShadowToast.getTextOfLatestToast());
            }
        }
        // The last toast is still the NumberFormatException from d.csv, so e.txt added no newer
        // toast.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Import failed: java.lang.NumberFormatException"));
        // A file of another type is not read, and no progress is left showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        StringBuilder stored = new StringBuilder();
        // Rows sorted by latitude: G at 1.5, 2.5; K with KML's lon,lat order turned back into 3.5,
        // 4.5; and the CSV point with an empty name. Neither d.csv nor e.txt added a row.
        try (Cursor c = activity.getContentResolver().query(PoiLocations.CONTENT_URI,
                new String[] {"name", "latitude", "longitude"}, null, null, "latitude")) {
            while (c.moveToNext()) {
                stored.append(c.getString(0)).append(' ').append(c.getDouble(1)).append(' ').append(c.getDouble(2)).append(';');
            }
        }
        assertEquals("G 1.5 2.5;K 3.5 4.5; 5.5 6.5;", stored.toString());
    }

    @Test
    public void eachFormatHoldsThePointAndReadsBack() throws Exception {
        // FileExporter and TrackParser use the same mode numbers: 0 is CSV, 1 GPX and 2 KML.
        GPSStatus activity = Robolectric.buildActivity(GPSStatus.class).setup().get();
        List<Waypoint> list = Collections.singletonList(point("Hut & Co", 47.5, 8.25, 400));
        String csv = new FileExporter(activity, 0).serialize(list);
        String gpx = new FileExporter(activity, 1).serialize(list);
        String kml = new FileExporter(activity, 2).serialize(list);
        // CSV writes the name as is, while GPX and KML escape the ampersand as &amp;.
        assertEquals("47.5,8.25,400.0,Hut & Co\n", csv);
        assertTrue(gpx, gpx.contains("version=\"1.1\"") && gpx.contains("<wpt lat=\"47.5\" lon=\"8.25\">")
                && gpx.contains("<ele>400.0</ele>") && gpx.contains("<name>Hut &amp; Co</name>"));
        assertTrue(kml, kml.contains("xmlns=\"http://www.opengis.net/kml/2.2\"")
                && kml.contains("<coordinates>8.25,47.5,400.0</coordinates>") && kml.contains("<name>Hut &amp; Co</name>"));
        String[] texts = {csv, gpx, kml};
        for (int mode = 0; mode < 3; mode++) {
            List<Waypoint> back = new TrackParser(mode).parse(text(texts[mode]));
            assertEquals(1, back.size());
            assertEquals(47.5, back.get(0).getLatitude(), 0);
            assertEquals(8.25, back.get(0).getLongitude(), 0);
            // Read back from CSV, only the position is checked. Altitude and name are compared for
            // GPX and KML.
            if (mode > 0) {
                assertEquals(400, back.get(0).getAltitude(), 0);
                assertEquals("Hut & Co", back.get(0).getName());
            }
        }
    }

    @Test
    public void parserSkipsShortLinesAndStopsAtBadInput() throws Exception {
        // CSV: one character or fewer than three fields is skipped, a bad number stops the parse.
        List<Waypoint> csv = new TrackParser(0).parse(text("1\n47.5,8.25\n\n47.5,8.25,0\n"));
        assertEquals(1, csv.size());
        // A header line is parsed as numbers and throws, rather than being skipped.
        assertThrows(NumberFormatException.class, () -> new TrackParser(0).parse(text("lat,lon,alt\n")));
        // GPX: a point without ele or name keeps altitude 0; a broken document stops the parse.
        List<Waypoint> gpx = new TrackParser(1).parse(text(
                "<gpx><wpt lat=\"1.5\" lon=\"2.5\"/><wpt lat=\"3\" lon=\"4\"><ele>7</ele></wpt></gpx>"));
        assertEquals(2, gpx.size());
        assertEquals(0, gpx.get(0).getAltitude(), 0);
        assertEquals(7, gpx.get(1).getAltitude(), 0);
        // Unterminated XML makes the pull parser throw instead of returning the points read so
        // far.
        assertThrows(XmlPullParserException.class, () -> new TrackParser(1).parse(text("<gpx><wpt lat=\"5\"")));
        // KML: "lon,lat" without altitude, and a trailing empty field, set only the position.
        List<Waypoint> kml = new TrackParser(2).parse(text("<kml><Placemark><name>A</name><Point>"
                + "<coordinates>10.5,47.2,,</coordinates></Point></Placemark></kml>"));
        assertEquals(1, kml.size());
        assertEquals(47.2, kml.get(0).getLatitude(), 0);
        assertEquals(10.5, kml.get(0).getLongitude(), 0);
        // hasAltitude is false, so the empty third field is not read as altitude 0.
        assertEquals(false, kml.get(0).hasAltitude());
    }
}
