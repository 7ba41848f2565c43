package source;

/**
 * Told when the format of a track's samples changes.
 */
public interface FormatListener {
    /**
     * Called on each change of a track's sample format.
     */
    void onFormatChanged();
}
