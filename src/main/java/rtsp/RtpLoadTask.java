package rtsp;

import upstream.LoadTask;

/**
 * Loads the RTP packets of one track over a channel of channelFactory; a pending seek is held in
 * seekPositionUs and seekRtpTimestamp.
 */
public class RtpLoadTask implements LoadTask {
    public final RtspTrack track;
    public final DataChannelFactory channelFactory;
    public final RtpReader reader = new RtpReader();
    /**
     * seekPositionUs is in microseconds, seekRtpTimestamp in RTP units; -9223372036854775807 in
     * either means unset.
     */
    public long seekPositionUs = -9223372036854775807L;
    public long seekRtpTimestamp = -9223372036854775807L;

    public RtpLoadTask(RtspTrack track, DataChannelFactory channelFactory) {
        this.track = track;
        this.channelFactory = channelFactory;
    }
}
