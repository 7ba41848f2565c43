package xmlmanifest;

import java.util.List;

/**
 * A Smooth Streaming manifest: major version, duration, whether it is live, and the type of each
 * stream ("video", "audio", "text").
 */
public class StreamManifest {
    public final String baseUri;
    public final int majorVersion;
    /**
     * Microseconds; 0 when Duration is absent.
     */
    public final long durationUs;
    public final boolean isLive;
    public final List<String> streamTypes;

    public StreamManifest(String baseUri, int majorVersion, long durationUs, boolean isLive, List<String> streamTypes) {
        this.baseUri = baseUri;
        this.majorVersion = majorVersion;
        this.durationUs = durationUs;
        this.isLive = isLive;
        // Stored as given, not copied; entries follow document order and may be null.
        this.streamTypes = streamTypes;
    }
}
