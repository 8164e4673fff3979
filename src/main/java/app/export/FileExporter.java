/*
 * Exports a list of Waypoint objects as CSV, GPX or KML, chosen by the integer format: 0 is CSV, 1
 * is GPX, and any other value falls to KML in every switch. The constructor stores the activity
 * and a spinner progress dialog in fields of Exporter. fileName gives a timestamped name with the
 * matching extension. serialize renders the whole list to one string, and writeFile puts that
 * output into a file, except that CSV lines are streamed to the file directly.
 */
package app.export;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Xml;

import androidx.emoji2.text.EmojiTextStrings;

import com.torretia.gpsstatus2.R;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.xmlpull.v1.XmlSerializer;

import app.poi.contract.Waypoint;

import strings.ExportAndAdStrings;

import app.common.Exporter;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import platform.compat.PoiFormatter;

public final class FileExporter extends Exporter {
    public final int format;

    public FileExporter(final Activity activity, int format) {
        super();
        this.format = format;
        // A null activity fails this check after format is set but before any field of Exporter is
        // assigned or the dialog is built.
        Intrinsics.checkNotNullParameter(activity, "mCallerActivity");
        this.activity = activity;
        // Back dismisses the dialog but a touch outside does not.
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(activity.getString(R.string.dialog_export_progress_text));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setTitle(R.string.dialog_export_progress_title);
        // The dialog is only configured here; nothing in this class shows or dismisses it.
        this.progressDialog = progressDialog;
    }

    @Override
    public final String fileName() {
        switch (this.format) {
            case 0:
                // The pattern yields a two-digit year, month and day, a dash, then 24-hour time to
                // the second in the default time zone, so two exports in the same second get the
                // same name.
                SimpleDateFormat csvDateFormat = new SimpleDateFormat("yyMMdd-HHmmss");
                Date csvDate = new Date();
                return "gpsstatus-" + csvDateFormat.format(csvDate) + ".csv";
            case 1:
                SimpleDateFormat gpxDateFormat = new SimpleDateFormat("yyMMdd-HHmmss");
                Date gpxDate = new Date();
                return "gpsstatus-" + gpxDateFormat.format(gpxDate) + ".gpx";
            default:
                SimpleDateFormat kmlDateFormat = new SimpleDateFormat("yyMMdd-HHmmss");
                Date kmlDate = new Date();
                return "gpsstatus-" + kmlDateFormat.format(kmlDate) + ".kml";
        }
    }

    @Override
    public final String serialize(List list) throws IOException {
        switch (this.format) {
            case 0:
                StringBuilder builder = new StringBuilder();
                // The initial capacity is the list's size, since a List is a Collection.
                ArrayList lines = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator waypointIterator = list.iterator();
                while (waypointIterator.hasNext()) {
                    // No separator is added between lines, so any line break must come from
                    // PoiFormatter.getCSVFromLocation.
                    lines.add(PoiFormatter.getCSVFromLocation((Waypoint) waypointIterator.next()).toString());
                }
                Iterator lineIterator = lines.iterator();
                while (lineIterator.hasNext()) {
                    builder.append((String) lineIterator.next());
                }
                // An empty list gives an empty string.
                String csvText = builder.toString();
                Intrinsics.checkNotNullExpressionValue(csvText, "toString(...)");
                return csvText;
            case 1:
                StringWriter gpxWriter = new StringWriter();
                XmlSerializer gpxSerializer = Xml.newSerializer();
                // Indentation only adds whitespace between tags so the output is human-readable.
                gpxSerializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true);
                gpxSerializer.setOutput(gpxWriter);
                // Writes the XML declaration with encoding UTF-8 and standalone set to yes.
                gpxSerializer.startDocument("UTF-8", Boolean.TRUE);
                // Prefixes bound with setPrefix apply to the next startTag, so both bindings must
                // come before the root element to be declared on it.
                gpxSerializer.setPrefix("xsi", "http://www.w3.org/2001/XMLSchema-instance");
                gpxSerializer.setPrefix("gpx10", "http://www.topografix.com/GPX/1/0");
                gpxSerializer.startTag("", "gpx");
                gpxSerializer.attribute(null, "version", ExportAndAdStrings.gpxVersion);
                gpxSerializer.attribute(null, "creator", "com.example.gpsstatus2");
                gpxSerializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "schemaLocation", "http://www.topografix.com/GPX/1/1 http://www.topografix.com/GPX/1/1/gpx.xsd");
                // The default namespace is written as a plain attribute named xmlns on the root,
                // while the tags themselves are started with the empty namespace.
                gpxSerializer.attribute(null, "xmlns", "http://www.topografix.com/GPX/1/1");
                Iterator gpxIterator = list.iterator();
                while (gpxIterator.hasNext()) {
                    Waypoint waypoint = (Waypoint) gpxIterator.next();
                    // Each waypoint becomes one wpt element with lat and lon attributes and ele
                    // then name children. An empty list leaves the gpx root with no children.
                    gpxSerializer.startTag("", "wpt");
                    // Double.toString is locale-independent and uses the shortest exact form, e.g.
                    // 48.5 gives "48.5" and 0.0001 gives "1.0E-4".
                    gpxSerializer.attribute("", "lat", Double.toString(waypoint.getLatitude()));
                    gpxSerializer.attribute("", "lon", Double.toString(waypoint.getLongitude()));
                    gpxSerializer.startTag("", "ele");
                    gpxSerializer.text(Double.toString(waypoint.getAltitude()));
                    gpxSerializer.endTag("", "ele");
                    gpxSerializer.startTag("", "name");
                    // text() escapes markup characters such as < and & in names.
                    gpxSerializer.text(waypoint.getName());
                    gpxSerializer.endTag("", "name");
                    gpxSerializer.endTag("", "wpt");
                }
                gpxSerializer.endTag("", "gpx");
                // endDocument closes any open tags and flushes to the StringWriter before it is
                // read.
                gpxSerializer.endDocument();
                String gpxText = gpxWriter.toString();
                Intrinsics.checkNotNullExpressionValue(gpxText, "toString(...)");
                return gpxText;
            default:
                StringWriter kmlWriter = new StringWriter();
                XmlSerializer kmlSerializer = Xml.newSerializer();
                kmlSerializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true);
                kmlSerializer.setOutput(kmlWriter);
                kmlSerializer.startDocument("UTF-8", Boolean.TRUE);
                kmlSerializer.setPrefix("xsi", "http://www.w3.org/2001/XMLSchema-instance");
                String kmlNamespace = EmojiTextStrings.kmlNamespace;
                kmlSerializer.setPrefix("kml", kmlNamespace);
                kmlSerializer.startTag("", "kml");
                // The xsi namespace bound above gives this attribute its prefix.
                kmlSerializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "schemaLocation", "http://www.opengis.net/kml/2.2 http://schemas.opengis.net/kml/2.2.0/ogckml22.xsd");
                kmlSerializer.attribute(null, "xmlns", kmlNamespace);
                // All placemarks share one Folder; an empty list still writes the Folder element.
                kmlSerializer.startTag("", "Folder");
                Iterator kmlIterator = list.iterator();
                while (kmlIterator.hasNext()) {
                    Waypoint waypoint = (Waypoint) kmlIterator.next();
                    kmlSerializer.startTag("", "Placemark");
                    kmlSerializer.startTag("", "name");
                    kmlSerializer.text(waypoint.getName());
                    kmlSerializer.endTag("", "name");
                    kmlSerializer.startTag("", "Point");
                    kmlSerializer.startTag("", "coordinates");
                    // KML coordinates put longitude first. For example, lat 48.85, lon 2.35 and
                    // altitude 35.0 give "2.35,48.85,35.0".
                    kmlSerializer.text(Double.toString(waypoint.getLongitude()) + "," + Double.toString(waypoint.getLatitude()) + "," + Double.toString(waypoint.getAltitude()));
                    kmlSerializer.endTag("", "coordinates");
                    kmlSerializer.endTag("", "Point");
                    kmlSerializer.endTag("", "Placemark");
                }
                kmlSerializer.endTag("", "Folder");
                kmlSerializer.endTag("", "kml");
                kmlSerializer.endDocument();
                String kmlText = kmlWriter.toString();
                Intrinsics.checkNotNullExpressionValue(kmlText, "toString(...)");
                return kmlText;
        }
    }

    @Override
    public final void writeFile(File file, List list) throws IOException {
        // CSV always creates or truncates the file, even for an empty list. GPX and KML return
        // without touching the file when the list is empty.
        int type = this.format;
        if (type != 0) {
            Writer writer = null;
            if (type == 1) {
                if (!list.isEmpty()) {
                    // The FileWriter is opened outside the try, so a failure to open propagates
                    // with nothing to close.
                    FileWriter fileWriter = new FileWriter(file);
                    try {
                        writer = fileWriter;
                        // serialize builds the whole document in memory, and it is then written in
                        // one call.
                        fileWriter.write(serialize(list));
                    } catch (Throwable th) {
                        // On each path closeFinally receives the writer once, with the caught throwable
                        // or with null.
                        CloseableKt.closeFinally(writer, th);
                        throw th;
                    }
                    // On success the writer is closed here, and any close failure propagates.
                    CloseableKt.closeFinally(fileWriter, null);
                }
            } else if (!list.isEmpty()) {
                // This branch matches the GPX branch; serialize picks KML from format.
                FileWriter fileWriter = new FileWriter(file);
                try {
                    writer = fileWriter;
                    fileWriter.write(serialize(list));
                } catch (Throwable th) {
                    CloseableKt.closeFinally(writer, th);
                    throw th;
                }
                CloseableKt.closeFinally(fileWriter, null);
            }
        } else {
            Writer fileWriter = new FileWriter(file);
            try {
                // Repeats serialize's CSV formatting but writes each line to the file instead of
                // joining the lines first.
                ArrayList lines = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator waypointIterator = list.iterator();
                while (waypointIterator.hasNext()) {
                    lines.add(PoiFormatter.getCSVFromLocation((Waypoint) waypointIterator.next()).toString());
                }
                Iterator lineIterator = lines.iterator();
                while (lineIterator.hasNext()) {
                    fileWriter.write((String) lineIterator.next());
                }
            } catch (Throwable th) {
                // closeFinally closes the writer and, if closing also fails, attaches that failure
                // as suppressed to th before th is rethrown.
                CloseableKt.closeFinally(fileWriter, th);
                throw th;
            }
            CloseableKt.closeFinally(fileWriter, null);
        }
    }
}
