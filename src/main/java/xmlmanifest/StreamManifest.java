package xmlmanifest;

import java.util.List;

/**
 * A Smooth Streaming manifest: version, time scale, duration, whether it is live, and the type of
 * each stream ("video", "audio", "text").
 */
public class StreamManifest {
    public final String baseUri;
    public final int majorVersion;
    public final int minorVersion;
    public final long timeScale;
    public final long durationUs;
    public final boolean isLive;
    public final List<String> streamTypes;

    public StreamManifest(String baseUri, int majorVersion, int minorVersion, long timeScale, long durationUs,
            boolean isLive, List<String> streamTypes) {
        this.baseUri = baseUri;
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.timeScale = timeScale;
        this.durationUs = durationUs;
        this.isLive = isLive;
        this.streamTypes = streamTypes;
    }
}
