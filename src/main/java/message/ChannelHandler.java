package message;

import java.io.IOException;

import playback.StreamPlaybackException;
import rtsp.RtspClient;
import rtsp.RtspPeriod;

/**
 * Receives the messages of a client's RTSP control channel.
 */
public class ChannelHandler {
    /**
     * The sessionListener's target must be an RtspPeriod, or a receive error throws
     * ClassCastException.
     */
    public final RtspClient client;

    public ChannelHandler(RtspClient client) {
        this.client = client;
    }

    /** A receive error on the open channel breaks the session's playback. */
    public void onReceivingFailed(IOException error) {
        ((RtspPeriod) client.sessionListener.target).playbackException = new StreamPlaybackException(error);
    }
}
