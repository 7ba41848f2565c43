package playback;

import collect.FixedList;
import collect.TrackList;

import java.io.IOException;

import rtsp.SessionTiming;

/**
 * Session events of an RTSP client: the described tracks, a failed request, and the start of
 * playback with each track's timing.
 */
public interface SessionListener {
    void onTracksLoaded(SessionTiming timing, TrackList tracks);

    void setPendingError(IOException cause, String message);

    /**
     * startPositionUs is in microseconds; trackTimings holds each track's timing at the start of
     * playback.
     */
    void updateSelection(long startPositionUs, FixedList trackTimings);
}
