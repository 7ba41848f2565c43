package rtsp;

/**
 * The timeline of an RTSP stream. update() tells refreshListener that the values changed.
 */
public class RtspSource {
    public long durationUs = -9223372036854775807L;
    public boolean seekable;
    public boolean live;
    /**
     * Starts as a placeholder, duration unset, neither seekable nor live.
     */
    public boolean placeholder = true;
    public Runnable refreshListener;

    public void update() {
        // With no listener set, update does nothing.
        if (refreshListener != null) {
            refreshListener.run();
        }
    }
}
