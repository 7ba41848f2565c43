package rtsp;

/**
 * Makes the RTP data channels of a period: over UDP, or interleaved in the RTSP TCP connection.
 */
public final class DataChannelFactory {
    /**
     * True sends RTP interleaved over the RTSP TCP connection; false uses UDP.
     */
    public final boolean tcp;

    public DataChannelFactory(boolean tcp) {
        this.tcp = tcp;
    }

    // UDP falls back to TCP; TCP has no fallback.
    public DataChannelFactory createFallbackFactory() {
        return tcp ? null : new DataChannelFactory(true);
    }
}
