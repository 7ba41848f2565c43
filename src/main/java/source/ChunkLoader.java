package source;

/**
 * A loader of media chunks: its positions, seeking and loading.
 */
public interface ChunkLoader {
    /**
     * All positions here are in microseconds.
     */
    long getReadPositionUs();

    long getBufferedPositionUs();

    void seekLoaders(long positionUs);

    boolean isLoading();

    boolean continueLoading(long positionUs);
}
