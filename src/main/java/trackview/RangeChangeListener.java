package trackview;

/**
 * Range events of an audio track view, in ms.
 */
public interface RangeChangeListener {
    /**
     * start and end in ms; onRangeChanged gives both ends at once.
     */
    void onRangeChanged(long start, long end);

    void onEndChanged(long end);

    void onStartChanged(long start);
}
