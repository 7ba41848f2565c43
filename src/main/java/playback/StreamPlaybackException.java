package playback;

import java.io.IOException;

/**
 * An error that stops the playback of an RTSP stream.
 */
public class StreamPlaybackException extends IOException {
    public StreamPlaybackException(String message) {
        super(message);
    }

    /**
     * Wraps a lower error, such as a failed receive on the control channel.
     */
    public StreamPlaybackException(Throwable cause) {
        super(cause);
    }

    public StreamPlaybackException(String message, Throwable cause) {
        super(message, cause);
    }
}
