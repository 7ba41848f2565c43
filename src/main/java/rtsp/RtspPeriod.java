package rtsp;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.ads.dispatch.AdEventDispatcher;
import playback.StreamPlaybackException;

/**
 * The playing period of an RTSP stream: its session client, one TrackLoader per track, and the
 * seek state. listener's target is the RtspSource; loaderCallback (kind 14) handles the loads and
 * the session events.
 */
public class RtspPeriod {
    public final AdEventDispatcher listener;
    public final DataChannelFactory dataChannelFactory;
    public final AdEventDispatcher loaderCallback;
    public final RtspClient client;
    /**
     * Bound to the constructing thread's looper, so construct the period on a thread that has one.
     */
    public final Handler handler = new Handler(Looper.myLooper());
    public final List<Object> trackLoaders = new ArrayList<>();
    public final List<Object> selectedLoadInfos = new ArrayList<>();
    public StreamPlaybackException playbackException;
    public IOException preparationError;
    public boolean prepared;
    public boolean usingTcp;
    public boolean discontinuityPending;
    public int loadRetryCount;
    /**
     * -9223372036854775807 means no seek; isSeekPending tests only requestedSeekPositionUs.
     */
    public long requestedSeekPositionUs = -9223372036854775807L;
    public long pendingSeekPositionUs = -9223372036854775807L;
    public long pendingTcpRetrySeekPositionUs = -9223372036854775807L;

    public RtspPeriod(AdEventDispatcher listener, DataChannelFactory dataChannelFactory, Uri uri) {
        this.listener = listener;
        this.dataChannelFactory = dataChannelFactory;
        // The period is this dispatcher's target, kind 14, and the client reports its session
        // events through it.
        this.loaderCallback = new AdEventDispatcher(this, 14);
        this.client = new RtspClient(uri, loaderCallback);
    }

    // The lowest sample time written by a live loader; 0 while nothing was received.
    public long getReadPositionUs() {
        // Starts at Long.MAX_VALUE so any live loader lowers it; loaders at 5000 and 3000 give
        // 3000, and canceled loaders are skipped.
        long positionUs = Long.MAX_VALUE;
        for (Object loader : trackLoaders) {
            if (!((TrackLoader) loader).canceled) {
                positionUs = Math.min(positionUs, ((TrackLoader) loader).sampleOutput.largestTimestampUs);
            }
        }
        // No live loader, including an empty list, leaves MAX_VALUE, reported as 0.
        return positionUs == Long.MAX_VALUE ? 0 : positionUs;
    }

    public boolean isSeekPending() {
        return requestedSeekPositionUs != -9223372036854775807L;
    }

    // Asks for a seek; the next playback start settles it.
    public void seekToUs(long positionUs) {
        requestedSeekPositionUs = positionUs;
        pendingSeekPositionUs = positionUs;
    }

    // Prepared once every track's format is known.
    public void maybeFinishPrepare() {
        // Once prepared it stays so; later format changes do nothing.
        if (prepared) {
            return;
        }
        // An empty trackLoaders list counts as every format known, so the period prepares at once.
        for (Object loader : trackLoaders) {
            if (((TrackLoader) loader).sampleOutput.format == null) {
                return;
            }
        }
        prepared = true;
    }
}
