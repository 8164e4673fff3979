/*
 * Reads waypoints from an input stream in one of three formats picked by the constructor's mode: 0
 * for comma-separated lines, 1 for XML with wpt elements carrying lat and lon attributes, and any
 * other value for XML with Placemark elements holding a name and coordinates. Each branch builds a
 * fresh list of Waypoint objects and returns it only after the whole stream has been read. The two
 * XML branches walk pull-parser events, keep the latest text event and apply it to the current
 * waypoint when a child element closes. Parse and I/O errors propagate, so no partial list is
 * returned.
 */
package gpx.parse

import app.constants.StringConstants
import app.poi.contract.Waypoint
import app.poi.store.PoiStore
import java.io.BufferedReader
import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.regex.Pattern
import kotlin.jvm.internal.Intrinsics
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

class TrackParser(private val mode: Int) : PoiStore() {
    override fun parse(stream: InputStream) = when (mode) {
        0 -> {
            val result = ArrayList<Waypoint>()
            val reader = BufferedReader(InputStreamReader(DataInputStream(stream)))
            // useLines closes the reader, and with it the wrapped stream, when the lines are done
            // or an exception escapes.
            reader.useLines { lines ->
                lines.forEach { line ->
                    if (line.length > 1) {
                        val args = line.split(",")
                        // A line needs at least three fields, although only the first two are
                        // read: "48.1,11.5,520" gives latitude 48.1 and longitude 11.5, while
                        // "48.1,11.5" is skipped. A non-numeric field makes valueOf throw, which
                        // ends the whole parse.
                        if (args.size > 2) {
                            val wp = Waypoint()
                            val latitude = java.lang.Double.valueOf(args[0])
                            val longitude = java.lang.Double.valueOf(args[1])
                            wp.latitude = latitude.toDouble()
                            wp.longitude = longitude.toDouble()
                            result.add(wp)
                        }
                    }
                }
            }
            result
        }

        1 -> {
            val result = ArrayList<Waypoint>()
            try {
                val factory: XmlPullParserFactory = XmlPullParserFactory.newInstance()
                // With namespaces on, name returns the local name without a prefix, so the tag
                // checks below also match prefixed elements.
                factory.isNamespaceAware = true
                val xpp: XmlPullParser = factory.newPullParser()
                xpp.setInput(stream, null)
                var eventType: Int = xpp.eventType

                var waypoint: Waypoint? = null
                // This is true only between a wpt start tag and its end tag. After the end tag,
                // waypoint still points at the added object, so this flag is what stops later name
                // or ele tags from changing it.
                var isStartsTeg = false
                var tagValue: String? = null

                while (eventType != XmlPullParser.END_DOCUMENT) {
                    val tagName: String? = xpp.name
                    when (eventType) {
                        XmlPullParser.START_TAG -> {
                            if (Intrinsics.areEqual(tagName, "wpt")) {
                                waypoint = Waypoint()
                                val latitude = java.lang.Double.valueOf(xpp.getAttributeValue(null, "lat"))
                                val longitude = java.lang.Double.valueOf(xpp.getAttributeValue(null, "lon"))
                                waypoint.latitude = latitude.toDouble()
                                waypoint.longitude = longitude.toDouble()
                                isStartsTeg = true
                            }
                        }
                        XmlPullParser.TEXT -> {
                            // Only the latest text event is kept. At an end tag this is the
                            // element's own text if it had any, and otherwise whatever text came
                            // before it, often whitespace.
                            tagValue = xpp.text
                        }
                        XmlPullParser.END_TAG -> {
                            if (waypoint != null) {
                                when {
                                    Intrinsics.areEqual(tagName, "wpt") -> {
                                        result.add(waypoint)
                                        isStartsTeg = false
                                    }
                                    // Sets the name when the element named by WAYPOINT_TEXT_TAG
                                    // closes inside a wpt; null text becomes an empty name.
                                    Intrinsics.areEqual(tagName, StringConstants.WAYPOINT_TEXT_TAG) && isStartsTeg -> {
                                        waypoint.setName(tagValue ?: "")
                                    }
                                    Intrinsics.areEqual(tagName, "ele") && isStartsTeg -> {
                                        // Null text, meaning no text event has been seen yet,
                                        // becomes altitude 0.
                                        val num = java.lang.Double.valueOf(tagValue ?: "0")
                                        waypoint.setAltitude(num.toDouble())
                                    }
                                }
                            }
                        }
                    }
                    eventType = xpp.next()
                }
            } catch (e: XmlPullParserException) {
                // The exception is logged and rethrown unchanged, so callers still see it and
                // receive no list.
                e.printStackTrace();
                throw e
            } catch (e: IOException) {
                e.printStackTrace()
                throw e
            }
            result
        }

        else -> {
            val result = ArrayList<Waypoint>()
            try {
                val factory: XmlPullParserFactory = XmlPullParserFactory.newInstance()
                factory.isNamespaceAware = true
                val xpp: XmlPullParser = factory.newPullParser()
                var waypoint: Waypoint? = null
                xpp.setInput(stream, null)
                var eventType: Int = xpp.eventType
                var isStartsTeg = false
                var tagValue: String? = null

                while (eventType != XmlPullParser.END_DOCUMENT) {
                    val tagName: String? = xpp.name
                    when (eventType) {
                        XmlPullParser.START_TAG -> {
                            // A Placemark start tag only opens a new waypoint; its position comes
                            // from the coordinates child.
                            if (Intrinsics.areEqual(tagName, "Placemark")) {
                                waypoint = Waypoint()
                                isStartsTeg = true
                            }
                        }
                        XmlPullParser.TEXT -> {
                            tagValue = xpp.text
                        }
                        XmlPullParser.END_TAG -> {
                            if (waypoint != null) {
                                when {
                                    Intrinsics.areEqual(tagName, "Placemark") -> {
                                        result.add(waypoint)
                                        isStartsTeg = false
                                    }
                                    Intrinsics.areEqual(tagName, "name") && isStartsTeg -> {
                                        waypoint.setName(tagValue ?: "")
                                    }
                                    Intrinsics.areEqual(tagName, "coordinates") && isStartsTeg -> {
                                        var data: Array<String>
                                        // The matcher splits the text on commas by hand, the same
                                        // way String.split would. The !! means a coordinates end
                                        // tag that arrives before any text event throws.
                                        val matcher = Pattern.compile(",").matcher(tagValue!!)
                                        val parts: List<String>
                                        if (matcher.find()) {
                                            val fields = ArrayList<String>(10)
                                            var start = 0
                                            // Each match adds the text between the previous comma
                                            // and this one, and the tail after the last comma is
                                            // added after the loop, e.g. "11.5,48.1," gives
                                            // "11.5", "48.1" and an empty string.
                                            do {
                                                fields.add(tagValue!!.subSequence(start, matcher.start()).toString())
                                                start = matcher.end()
                                            } while (matcher.find())
                                            fields.add(tagValue!!.subSequence(start, tagValue!!.length).toString())
                                            parts = fields
                                        } else {
                                            // Text with no comma becomes a single field, which is
                                            // too short to set a position below.
                                            parts = listOf(tagValue!!.toString())
                                        }
                                        // trailing empty fields are dropped
                                        data = parts.dropLastWhile { it.isEmpty() }.toTypedArray()
                                        // Coordinates are ordered longitude, latitude, altitude.
                                        // "11.5,48.1,520" sets longitude 11.5, latitude 48.1 and
                                        // altitude 520. "11.5,48.1," leaves two fields once the
                                        // trailing empty one is dropped, so it sets no altitude.
                                        if (data.size >= 2) {
                                            var num = java.lang.Double.valueOf(data[0])
                                            waypoint.longitude = num.toDouble()
                                            num = java.lang.Double.valueOf(data[1])
                                            waypoint.latitude = num.toDouble()
                                        }
                                        if (data.size >= 3) {
                                            val num = java.lang.Double.valueOf(data[2])
                                            waypoint.setAltitude(num.toDouble())
                                        }
                                    }
                                }
                            }
                        }
                    }
                    eventType = xpp.next()
                }
            } catch (e: XmlPullParserException) {
                e.printStackTrace();
                throw e
            } catch (e: IOException) {
                e.printStackTrace()
                throw e
            }
            result
        }
    }
}
