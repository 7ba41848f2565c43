package rtsp;

import extractor.SampleOutput;
import upstream.LoadRunner;

/**
 * Loads one track of a period (id is its index in the period's trackLoaders) into sampleOutput.
 */
public class TrackLoader {
    public final TrackLoadInfo loadInfo;
    public final LoadRunner runner = new LoadRunner();
    public final SampleOutput sampleOutput = new SampleOutput();
    public boolean canceled;

    /**
     * period and id are not stored; only the track and channel factory reach the load info.
     */
    public TrackLoader(RtspPeriod period, RtspTrack track, int id, DataChannelFactory channelFactory) {
        this.loadInfo = new TrackLoadInfo(track, channelFactory);
    }

    public void cancelLoad() {
        // Drops the task and marks the loader canceled, so getReadPositionUs skips it.
        runner.loading = null;
        canceled = true;
    }
}
