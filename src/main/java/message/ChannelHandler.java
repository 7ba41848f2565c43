package message;

import rtsp.RtspClient;

/**
 * Receives the messages of a client's RTSP control channel.
 */
public class ChannelHandler {
    public final RtspClient client;

    public ChannelHandler(RtspClient client) {
        this.client = client;
    }
}
