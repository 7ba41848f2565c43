package app.io;

/**
 * Single-argument callback with no result.
 */
public interface Action {
    void invoke(Object listener);
}
