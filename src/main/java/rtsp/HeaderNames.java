package rtsp;

/**
 * The standard RTSP header names (RFC 2326 and RFC 7826) in their usual spelling.
 */
public final class HeaderNames {
    /**
     * Each name appears once; lookups scan the list in order, so a match ends the scan.
     */
    private static final String[] NAMES = {
        "Accept", "Allow", "Authorization", "Bandwidth", "Blocksize", "Cache-Control", "Connection",
        "Content-Base", "Content-Encoding", "Content-Language", "Content-Length", "Content-Location",
        "Content-Type", "CSeq", "Date", "Expires", "Location", "Proxy-Authenticate", "Proxy-Require",
        "Public", "Range", "RTP-Info", "RTCP-Interval", "Scale", "Session", "Speed", "Supported",
        "Timestamp", "Transport", "User-Agent", "Via", "WWW-Authenticate",
    };

    // A standard name in any letter case gives its usual spelling; any other name is returned as is.
    public static String toCanonical(String name) {
        for (String standard : NAMES) {
            // equalsIgnoreCase is false for null, so a null name is returned as null; "cseq" gives
            // "CSeq".
            if (standard.equalsIgnoreCase(name)) {
                return standard;
            }
        }
        return name;
    }
}
