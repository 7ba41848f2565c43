package upstream;

/**
 * A unit of loading run by a LoadRunner.
 */
public interface LoadTask {
}
