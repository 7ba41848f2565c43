package rtsp;

import android.net.Uri;

/**
 * A track of a session description, with its control uri.
 */
public class RtspTrack {
    /**
     * The track's control uri from the session description.
     */
    public final Uri uri;

    public RtspTrack(Uri uri) {
        this.uri = uri;
    }
}
