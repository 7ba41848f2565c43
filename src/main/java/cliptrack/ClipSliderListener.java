package cliptrack;

/**
 * Slider events of a clip track view; each gets the duration, the selected start and end, and the
 * visible range, all in ms.
 */
public interface ClipSliderListener {
    /**
     * Each call carries the full state, so a listener needs to keep no copy of its own.
     */
    void clipLeftSliderChange(long duration, long start, long end, long timeRangLeft, long timeRangeRight);

    void clipRightSliderChange(long duration, long start, long end, long timeRangLeft, long timeRangeRight);

    void cropFirstLeftSliderChange(long duration, long start, long end, long timeRangLeft, long timeRangeRight);

    void cropFirstRightSliderChange(long duration, long start, long end, long timeRangLeft, long timeRangeRight);

    void cropSecondLeftSliderChange(long duration, long start, long end, long timeRangLeft, long timeRangeRight);

    void cropSecondRightSliderChange(long duration, long start, long end, long timeRangLeft, long timeRangeRight);

    /**
     * Each split event comes from a single slider, unlike the paired clip and crop events.
     */
    void splitFirstSliderChange(long duration, long start, long end, long timeRangLeft, long timeRangeRight);

    void splitSecondSliderChange(long duration, long start, long end, long timeRangLeft, long timeRangeRight);
}
