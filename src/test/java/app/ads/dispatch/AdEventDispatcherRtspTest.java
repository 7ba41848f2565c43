package app.ads.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import collect.EntryMap;
import collect.FixedList;
import collect.TrackList;

import java.io.IOException;
import java.net.BindException;
import java.net.ServerSocket;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rtsp.*;
import upstream.HeaderMapBuilder;
import upstream.LoadRunner;

@RunWith(RobolectricTestRunner.class)
public class AdEventDispatcherRtspTest {
    /**
     * Equals Long.MIN_VALUE + 1; used where no first timestamp is set.
     */
    private static final long UNSET = -9223372036854775807L;
    private final Uri track0 = Uri.parse("rtsp://127.0.0.1/stream/track0");
    private final Uri track1 = Uri.parse("rtsp://127.0.0.1/stream/track1");
    private final RtspSource source = new RtspSource();
    private int refreshes;

    /**
     * Builds a period whose two tracks are already loaded; every source refresh is counted.
     */
    private RtspPeriod loadedPeriod(boolean tcp, Uri uri) {
        source.refreshListener = () -> refreshes++;
        RtspPeriod period = new RtspPeriod(new AdEventDispatcher(source, 0), new DataChannelFactory(tcp), uri);
        // Timing 0 to 10000 ms gives source.durationUs 10000000 (×1000).
        period.loaderCallback.onTracksLoaded(new SessionTiming(0, 10000), new TrackList(new RtspTrack(track0), new RtspTrack(track1)));
        return period;
    }

    private static TrackLoader loader(RtspPeriod period, int i) { return (TrackLoader) period.trackLoaders.get(i); }

    @Test
    public void buildsAndParsesHeadersUnderCanonicalNames() {
        AdEventDispatcher headers = new AdEventDispatcher("agent", "s1", 3);
        // Names match ignoring case and are stored under the canonical spelling; the status line
        // is skipped, values are trimmed and keep everything after the first colon.
        headers.parseHeaders(Arrays.asList("RTSP/1.0 200 OK", "cseq: 4", "session:abc;timeout=60", "transport: RTP/AVP;a:b", "X-Own:  v "));
        EntryMap map = ((HeaderMapBuilder) headers.target).entries;
        assertEquals(Arrays.asList("User-Agent", "CSeq", "Session", "Transport", "X-Own"), new ArrayList<>(map.keySet()));
        // Headers set at construction come first; parsed values are appended, not replacing them.
        assertEquals(Arrays.asList("3", "4"), new ArrayList<>(map.get("CSeq")));
        assertEquals(Arrays.asList("s1", "abc;timeout=60"), new ArrayList<>(map.get("Session")));
        assertEquals(Arrays.asList("RTP/AVP;a:b"), new ArrayList<>(map.get("Transport")));
        assertEquals(Arrays.asList("v"), new ArrayList<>(map.get("X-Own")));
        // A null session id adds no Session header.
        EntryMap noSession = ((HeaderMapBuilder) new AdEventDispatcher("agent", null, 1).target).entries;
        assertEquals(Arrays.asList("User-Agent", "CSeq"), new ArrayList<>(noSession.keySet()));
    }

    @Test
    public void loadsTracksAndAppliesPlaybackTimings() {
        RtspPeriod period = loadedPeriod(false, track0);
        AdEventDispatcher callback = period.loaderCallback;
        assertEquals(2, period.trackLoaders.size());
        TrackLoader first = loader(period, 0);
        TrackLoader second = loader(period, 1);
        // Each loader starts loading as soon as the tracks are loaded.
        assertSame(first.loadInfo.loadTask, first.runner.loading);
        assertSame(second.sampleOutput, callback.getSampleQueue(1, 2));
        assertEquals(10000000L, source.durationUs);
        assertTrue(source.seekable);
        assertFalse(source.live || source.placeholder);
        assertEquals(1, refreshes);

        // A pending seek goes to the matching load tasks; a reader past its first packet keeps its values.
        period.selectedLoadInfos.addAll(Arrays.asList(first.loadInfo, second.loadInfo));
        second.loadInfo.loadTask.reader.firstPacketRead = true;
        period.seekToUs(5000000L);
        callback.updateSelection(5000000L, FixedList.copyOf(Arrays.asList(new TrackTiming(track0, 1000, 7), new TrackTiming(track1, 2000, 9))));
        assertEquals(5000000L, first.loadInfo.loadTask.seekPositionUs);
        assertEquals(1000L, first.loadInfo.loadTask.seekRtpTimestamp);
        assertEquals(1000L, first.loadInfo.loadTask.reader.firstTimestamp);
        assertEquals(7, first.loadInfo.loadTask.reader.firstSequenceNumber);
        assertEquals(UNSET, second.loadInfo.loadTask.reader.firstTimestamp);
        assertEquals(2000L, second.loadInfo.loadTask.seekRtpTimestamp);
        assertFalse(period.isSeekPending());

        // A selected track missing from the reply makes the source non-seekable and drops a pending seek.
        period.seekToUs(1000000L);
        callback.updateSelection(0, FixedList.copyOf(Arrays.asList(new TrackTiming(track0, UNSET, 8))));
        assertFalse(source.seekable);
        // The change in seekability triggers a second source refresh.
        assertEquals(2, refreshes);
        assertTrue(period.discontinuityPending);
        assertFalse(period.isSeekPending());

        callback.onStart();
        shadowOf(Looper.getMainLooper()).idle();
        // Not prepared until every track's sample queue has a format.
        assertFalse(period.prepared);
        first.sampleOutput.format = "audio/L16";
        second.sampleOutput.format = "video/H264";
        callback.onFormatChanged();
        // Preparation is posted to the main looper, so it shows only after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(period.prepared);

        // A pending error becomes the period's preparation error with the same message.
        callback.setPendingError(null, "no reply");
        assertEquals("no reply", period.preparationError.getMessage());
    }

    @Test
    public void loadEndAtStartRetriesOverTcpOnce() throws IOException {
        // A real listening socket lets the TCP reconnect actually connect.
        try (ServerSocket server = new ServerSocket(0)) {
            RtspPeriod period = loadedPeriod(false, Uri.parse("rtsp://127.0.0.1:" + server.getLocalPort() + "/stream"));
            TrackLoader first = loader(period, 0);
            TrackLoader second = loader(period, 1);
            period.selectedLoadInfos.add(first.loadInfo);
            RtspChannel oldChannel = period.client.messageChannel;
            period.client.sessionId = "s1";
            // An end before any sample restarts the session over TCP: old channel closed, session
            // id cleared, every loader canceled and replaced.
            period.loaderCallback.onLoadError(second.loadInfo.loadTask, 0, 0);

            assertTrue(oldChannel.closed);
            assertTrue(period.client.messageChannel.socket.isConnected());
            assertNull(period.client.sessionId);
            assertTrue(period.usingTcp);
            assertTrue(first.canceled && second.canceled);
            TrackLoader newFirst = loader(period, 0);
            TrackLoader newSecond = loader(period, 1);
            assertTrue(newFirst.loadInfo.loadTask.channelFactory.tcp);
            assertSame(newSecond.loadInfo.loadTask, newSecond.runner.loading);
            // The selection is remapped onto the new loaders.
            assertEquals(Arrays.asList(newFirst.loadInfo), period.selectedLoadInfos);

            // Once samples arrived, a load end only cancels its own loader.
            newFirst.sampleOutput.largestTimestampUs = 40000;
            newSecond.sampleOutput.largestTimestampUs = 30000;
            period.loaderCallback.onLoadError(newSecond.loadInfo.loadTask, 0, 0);
            assertTrue(newSecond.canceled);
            assertFalse(newFirst.canceled);
            assertSame(newFirst, loader(period, 0));
        }
        // Already on TCP there is nothing to fall back to: the error is recorded and no loader is
        // canceled.
        RtspPeriod tcpPeriod = loadedPeriod(true, track0);
        tcpPeriod.loaderCallback.onLoadError(loader(tcpPeriod, 0).loadInfo.loadTask, 0, 0);
        assertEquals("No fallback data channel factory for TCP retry", tcpPeriod.playbackException.getMessage());
        assertFalse(loader(tcpPeriod, 0).canceled);
    }

    @Test
    public void loadFailureRetriesBindErrorsThreeTimes() {
        RtspPeriod period = loadedPeriod(false, track0);
        AdEventDispatcher callback = period.loaderCallback;
        TrackLoader first = loader(period, 0);
        IOException early = new IOException("early");
        // Before preparation any failure stops loading and becomes the preparation error.
        assertSame(LoadRunner.DONT_RETRY, callback.onLoadFailed(first.loadInfo.loadTask, 0, 0, early, 1));
        assertSame(early, period.preparationError);

        period.prepared = true;
        IOException bind = new IOException(new BindException("in use"));
        // After preparation, a failure caused by BindException is retried for error counts 1 to 3;
        // the fourth gives up without a playback error.
        for (int i = 0; i < 3; i++) {
            assertSame(LoadRunner.RETRY, callback.onLoadFailed(first.loadInfo.loadTask, 0, 0, bind, i + 1));
        }
        assertSame(LoadRunner.DONT_RETRY, callback.onLoadFailed(first.loadInfo.loadTask, 0, 0, bind, 4));
        assertNull(period.playbackException);
        // Any other failure stops at once and raises a playback error named after the track uri.
        assertSame(LoadRunner.DONT_RETRY, callback.onLoadFailed(first.loadInfo.loadTask, 0, 0, new IOException("reset"), 1));
        assertEquals(track0.toString(), period.playbackException.getMessage());

        // A receive error on the open control channel reaches the session as well.
        RtspPeriod session = loadedPeriod(false, track0);
        assertSame(LoadRunner.DONT_RETRY, new AdEventDispatcher(session.client.messageChannel, 0).onLoadFailed(first.loadInfo.loadTask, 0, 0, bind, 1));
        assertSame(bind, session.playbackException.getCause());
    }
}
