package com.torretia.gpsstatus2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.export.FileExporter;
import app.poi.contract.Waypoint;

import gpx.parse.TrackParser;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** POI export (CSV, GPX, KML as a file or text) and import (GPX, KML, CSV files). */
@RunWith(RobolectricTestRunner.class)
public class ExportTest {
    private static InputStream text(String s) {
        return new ByteArrayInputStream(s.getBytes(StandardCharsets.UTF_8));
    }

    static Waypoint point(String name, double lat, double lon, double alt) {
        Waypoint w = new Waypoint();
        w.setName(name);
        w.setLatitude(lat);
        w.setLongitude(lon);
        w.setAltitude(alt);
        return w;
    }

    @Test
    public void eachFormatHoldsThePointAndReadsBack() throws Exception {
        GPSStatus activity = Robolectric.buildActivity(GPSStatus.class).setup().get();
        List<Waypoint> list = Collections.singletonList(point("Hut & Co", 47.5, 8.25, 400));
        String csv = new FileExporter(activity, 0).serialize(list);
        String gpx = new FileExporter(activity, 1).serialize(list);
        String kml = new FileExporter(activity, 2).serialize(list);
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
            if (mode > 0) {
                assertEquals(400, back.get(0).getAltitude(), 0);
                assertEquals("Hut & Co", back.get(0).getName());
            }
        }
    }

    @Test
    public void parserSkipsShortLinesAndKeepsWhatItReadBeforeBadXml() throws Exception {
        // CSV: one character or fewer than three fields is skipped, a bad number stops the parse.
        List<Waypoint> csv = new TrackParser(0).parse(text("1\n47.5,8.25\n\n47.5,8.25,0\n"));
        assertEquals(1, csv.size());
        assertThrows(NumberFormatException.class, () -> new TrackParser(0).parse(text("lat,lon,alt\n")));
        // GPX: a point without ele or name keeps altitude 0; a broken document keeps the points before it.
        List<Waypoint> gpx = new TrackParser(1).parse(text(
                "<gpx><wpt lat=\"1.5\" lon=\"2.5\"/><wpt lat=\"3\" lon=\"4\"><ele>7</ele></wpt><wpt lat=\"5\""));
        assertEquals(2, gpx.size());
        assertEquals(0, gpx.get(0).getAltitude(), 0);
        assertEquals(7, gpx.get(1).getAltitude(), 0);
        // KML: "lon,lat" without altitude, and a trailing empty field, set only the position.
        List<Waypoint> kml = new TrackParser(2).parse(text("<kml><Placemark><name>A</name><Point>"
                + "<coordinates>10.5,47.2,,</coordinates></Point></Placemark></kml>"));
        assertEquals(1, kml.size());
        assertEquals(47.2, kml.get(0).getLatitude(), 0);
        assertEquals(10.5, kml.get(0).getLongitude(), 0);
        assertEquals(false, kml.get(0).hasAltitude());
    }
}
