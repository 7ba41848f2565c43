package rtsp;

import java.io.IOException;
import java.net.Socket;

import message.ChannelHandler;

/**
 * The RTSP control connection; replies go to messageListener.
 */
public class RtspChannel {
    public final ChannelHandler messageListener;
    public Socket socket;
    public boolean closed;

    public RtspChannel(ChannelHandler messageListener) {
        this.messageListener = messageListener;
    }

    public void open(Socket socket) {
        this.socket = socket;
    }

    public void close() throws IOException {
        // Closing twice does nothing; closed is set before the socket closes, so a failing close
        // is not tried again.
        if (closed) {
            return;
        }
        closed = true;
        if (socket != null) {
            socket.close();
        }
    }
}
