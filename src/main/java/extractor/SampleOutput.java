package extractor;

/**
 * Where a track's samples go. format is null until the track's format is known;
 * largestTimestampUs is the latest sample time written, 0 before the first sample.
 */
public class SampleOutput {
    /**
     * Declared as Object, so any format representation fits here.
     */
    public Object format;
    public long largestTimestampUs;
}
