package app.ads.dispatch;

import static org.junit.Assert.*;

import android.net.Uri;

import common.ParseFailures;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.*;

import manifest.SegmentUri;
import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParserException;

import source.ChunkLoader;
import upstream.SourceInputStream;
import xmlmanifest.StreamManifest;

@RunWith(RobolectricTestRunner.class)
public class AdEventDispatcherStreamTest {
    /**
     * Position a loader reports once it has nothing more to buffer.
     */
    private static final long MIN = Long.MIN_VALUE;

    /** Buffers one more second per load until it reaches endUs, then reports the end (MIN). */
    private static class Part implements ChunkLoader {
        final long readUs, endUs;
        long bufferedUs, seekUs = -1;
        int loads;

        Part(long readUs, long bufferedUs, long endUs) {
            this.readUs = readUs;
            this.bufferedUs = bufferedUs;
            this.endUs = endUs;
        }

        public long getReadPositionUs() { return readUs; }
        public long getBufferedPositionUs() { return bufferedUs; }
        public void seekLoaders(long positionUs) { seekUs = positionUs; }
        public boolean isLoading() { return bufferedUs != MIN; }

        public boolean continueLoading(long positionUs) {
            loads++;
            // The load that would reach or pass endUs reports the end instead.
            bufferedUs = bufferedUs + 1000000 >= endUs ? MIN : bufferedUs + 1000000;
            return true;
        }
    }

    @Test
    public void compositePositionsSkipFinishedLoaders() {
        Part a = new Part(500, 2000000, 4000000);
        Part b = new Part(MIN, 5000000, 6000000);
        Part c = new Part(300, MIN, 0);
        AdEventDispatcher loaders = new AdEventDispatcher(new ChunkLoader[] {a, b, c}, 0);
        // Smallest read position among loaders that report one: c's 300 beats a's 500; b's MIN is
        // skipped.
        assertEquals(300, loaders.getReadPositionUs());
        // Smallest buffered position that is not MIN: a's 2000000 beats b's 5000000; c has ended.
        assertEquals(2000000, loaders.getBufferedPositionUs());
        assertTrue(loaders.isLoading());
        // A loader that has already ended is seeked too.
        loaders.seekLoaders(700);
        assertEquals(700, c.seekUs);

        // Loads the lowest loader until it ends, then the next one; b, ahead of 3 s, waits its turn.
        assertTrue(loaders.continueLoading(3000000));
        // a goes 2 s to 3 s, then 3 s + 1 s reaches its 4 s end, giving MIN after two loads; b
        // ends after one.
        assertEquals(2, a.loads);
        assertEquals(1, b.loads);
        assertEquals(0, c.loads);
        assertEquals(MIN, loaders.getBufferedPositionUs());
        assertFalse(loaders.isLoading());
        // With every loader ended, nothing loads and false is returned.
        assertFalse(loaders.continueLoading(0));
        AdEventDispatcher none = new AdEventDispatcher(new ChunkLoader[0], 0);
        // With no loaders the read position is MIN.
        assertEquals(MIN, none.getReadPositionUs());
    }

    @Test
    public void singleSegmentIndexAnswersForItsSegment() {
        SegmentUri segment = new SegmentUri();
        AdEventDispatcher index = new AdEventDispatcher(segment, 0);
        // Any index maps to the one segment.
        assertSame(segment, index.getPlaylist(5));
        assertTrue(index.isSeekable());
        // The next load position is the second argument; the seek position here is unset.
        assertEquals(7, index.getNextLoadPositionUs(3, 7));
        assertEquals(-9223372036854775807L, index.getSeekPositionUs(3, 7));
    }

    @Test
    public void everyHttpCallGetsTheSameEventListener() throws IOException {
        List<String> events = new ArrayList<>();
        EventListener listener = new EventListener() {
            @Override
            public void callStart(Call call) { events.add("start"); }

            @Override
            public void callFailed(Call call, IOException ioe) { events.add("failed"); }
        };
        AdEventDispatcher factory = new AdEventDispatcher(listener, 0);
        OkHttpClient client = new OkHttpClient.Builder().eventListenerFactory(factory).build();
        int port;
        // The port of a socket already closed, so the call fails to connect.
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        Call call = client.newCall(new Request.Builder().url("http://127.0.0.1:" + port + "/").build());
        assertThrows(IOException.class, call::execute);
        assertEquals(Arrays.asList("start", "failed"), events);
        // The factory hands the same listener to every call.
        assertSame(listener, factory.create(client.newCall(call.request())));
    }

    @Test
    public void parsesSmoothStreamingManifestAndRejectsMalformedOnes() {
        AdEventDispatcher parser = new AdEventDispatcher(17);
        String xml = "<?xml version=\"1.0\"?><SmoothStreamingMedia MajorVersion=\"2\" MinorVersion=\"0\""
                + " Duration=\"300000000\"><StreamIndex Type=\"video\"><c d=\"20000000\"/></StreamIndex>"
                + "<StreamIndex Type=\"audio\"/></SmoothStreamingMedia>";
        StreamManifest manifest = (StreamManifest) parser.parseXml(Uri.parse("http://host/Manifest"), stream(xml));
        assertEquals("http://host/Manifest", manifest.baseUri);
        assertEquals(2, manifest.majorVersion);
        // Duration 300000000 ticks at the default 10,000,000 per second gives 30,000,000 µs.
        assertEquals(30000000L, manifest.durationUs);
        assertFalse(manifest.isLive);
        assertEquals(Arrays.asList("video", "audio"), manifest.streamTypes);

        ParseFailures failure = assertThrows(ParseFailures.class,
                () -> parser.parseXml(Uri.parse("http://host/Manifest"), stream("<SmoothStreamingMedia MajorVersion=\"2\"><StreamIndex")));
        assertTrue(failure.getCause() instanceof XmlPullParserException);
    }

    private static SourceInputStream stream(String text) {
        return new SourceInputStream(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
    }
}
