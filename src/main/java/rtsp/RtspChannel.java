package rtsp;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

import message.ChannelHandler;

/**
 * The RTSP control connection: requests go out through output, replies go to messageListener.
 */
public class RtspChannel {
    public final ChannelHandler messageListener;
    public Socket socket;
    public OutputStream output;
    public boolean closed;

    public RtspChannel(ChannelHandler messageListener) {
        this.messageListener = messageListener;
    }

    public void open(Socket socket) throws IOException {
        this.socket = socket;
        this.output = socket.getOutputStream();
    }

    public void close() throws IOException {
        if (closed) {
            return;
        }
        closed = true;
        if (socket != null) {
            socket.close();
        }
    }
}
