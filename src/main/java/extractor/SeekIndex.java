package extractor;

/**
 * Maps seek positions of a stream to load positions.
 */
public interface SeekIndex {
}
