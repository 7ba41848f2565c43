package xmlmanifest;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Parses a Smooth Streaming manifest (root element SmoothStreamingMedia) into a StreamManifest.
 */
public class ManifestParser {
    private final String baseUri;

    public ManifestParser(String baseUri) {
        this.baseUri = baseUri;
    }

    // A document without the root element, or without a required attribute, is malformed.
    public Object parse(XmlPullParser parser) throws XmlPullParserException, IOException {
        int major = 0;
        long timeScale = 0;
        long duration = 0;
        boolean live = false;
        boolean root = false;
        List<String> types = new ArrayList<>();
        // Only start tags matter; text, end tags and other events are skipped.
        for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            if ("SmoothStreamingMedia".equals(parser.getName())) {
                root = true;
                major = (int) required(parser, "MajorVersion");
                // MinorVersion must be present, but its value is discarded.
                required(parser, "MinorVersion");
                String scale = parser.getAttributeValue(null, "TimeScale");
                // A missing TimeScale defaults to 10,000,000 ticks per second.
                timeScale = scale == null ? 10000000L : Long.parseLong(scale);
                String length = parser.getAttributeValue(null, "Duration");
                duration = length == null ? 0 : Long.parseLong(length);
                // Absent, or anything but "true" ignoring case, reads as not live.
                live = Boolean.parseBoolean(parser.getAttributeValue(null, "IsLive"));
            } else if ("StreamIndex".equals(parser.getName())) {
                // A StreamIndex without Type adds null; order follows the document.
                types.add(parser.getAttributeValue(null, "Type"));
            }
        }
        if (!root) {
            throw new XmlPullParserException("No SmoothStreamingMedia element");
        }
        // Ticks to microseconds, e.g. 300000000 * 1000000 / 10000000 = 30000000 µs (30 s).
        return new StreamManifest(baseUri, major, duration * 1000000L / timeScale, live, types);
    }

    /**
     * Reads a numeric attribute of the current start tag; absence is reported with the parser's
     * position.
     */
    private static long required(XmlPullParser parser, String name) throws XmlPullParserException {
        String value = parser.getAttributeValue(null, name);
        if (value == null) {
            throw new XmlPullParserException("Missing attribute " + name, parser, null);
        }
        // A non-numeric value throws NumberFormatException, not XmlPullParserException.
        return Long.parseLong(value);
    }
}
