package rtsp;

/**
 * A track with the task that loads it.
 */
public class TrackLoadInfo {
    public final RtspTrack track;
    public final RtpLoadTask loadTask;

    public TrackLoadInfo(RtspTrack track, DataChannelFactory channelFactory) {
        this.track = track;
        // Each info makes its own load task with the given channel factory.
        this.loadTask = new RtpLoadTask(track, channelFactory);
    }
}
