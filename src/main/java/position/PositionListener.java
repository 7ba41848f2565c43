package position;

import manifest.SegmentUri;

/**
 * The segment index of a representation: positions, seekability and the segment of an index.
 */
public interface PositionListener {
    boolean isSeekable();

    long getAdjustedSeekPositionUs();

    long getDiscontinuityUs(long positionUs, long durationUs);

    /**
     * Start time, in microseconds, of the segment at index; getPlaylist gives the same segment's
     * uri.
     */
    long getStartTimeUs(long index);

    long getNextLoadPositionUs(long positionUs, long currentTimeUs);

    long getFirstAvailablePositionUs(long positionUs, long durationUs);

    long getSeekPositionUs(long positionUs, long durationUs);

    SegmentUri getPlaylist(long index);

    long getPositionUs(long positionUs, long durationUs);

    long getAdjustedPositionUs(long positionUs);
}
