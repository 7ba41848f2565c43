package rtsp;

import android.net.Uri;

/**
 * One track's entry of an RTP-Info header: its uri, first RTP timestamp and sequence number.
 */
public class TrackTiming {
    public final Uri uri;
    /**
     * The RTP timestamp and sequence number the server announced for this track, as RtpReader can
     * be seeded with.
     */
    public final long rtpTimestamp;
    public final int sequenceNumber;

    public TrackTiming(Uri uri, long rtpTimestamp, int sequenceNumber) {
        this.uri = uri;
        this.rtpTimestamp = rtpTimestamp;
        this.sequenceNumber = sequenceNumber;
    }
}
