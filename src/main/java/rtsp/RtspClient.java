package rtsp;

import android.net.Uri;

import java.io.IOException;
import java.net.Socket;

import app.ads.dispatch.AdEventDispatcher;
import message.ChannelHandler;

/**
 * The RTSP session of one stream uri; session events go to sessionListener.
 */
public class RtspClient {
    public final Uri uri;
    public final AdEventDispatcher sessionListener;
    public RtspChannel messageChannel;
    public Object keepAliveMonitor;
    public boolean pendingPause;
    public String sessionId;

    public RtspClient(Uri uri, AdEventDispatcher sessionListener) {
        this.uri = uri;
        this.sessionListener = sessionListener;
        // Each client owns a new channel whose handler points back at this client for receive
        // errors.
        this.messageChannel = new RtspChannel(new ChannelHandler(this));
    }

    // Connects to the uri's host, on its port or the RTSP default 554.
    public Socket getSocket(Uri uri) throws IOException {
        // getPort returns -1 when the uri has no port, hence the test for a positive port.
        return new Socket(uri.getHost(), uri.getPort() > 0 ? uri.getPort() : 554);
    }

    public void close() throws IOException {
        messageChannel.close();
    }
}
