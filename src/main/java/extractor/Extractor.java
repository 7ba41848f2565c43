package extractor;

/**
 * A media extractor made by AudioEditCallback.newExtractor from an optional extension class.
 */
public interface Extractor {
}
