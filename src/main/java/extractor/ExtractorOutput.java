package extractor;

/**
 * Receives what an extractor finds: one sample output per track, the end of the track list, and
 * the seek index.
 */
public interface ExtractorOutput {
    /**
     * One sample output per track id; the track type comes along.
     */
    SampleOutput getSampleQueue(int id, int trackType);

    void onStart();

    void onChunkLoaded(SeekIndex seekIndex);
}
