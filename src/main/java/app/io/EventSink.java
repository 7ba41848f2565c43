package app.io;

/**
 * Receives a listener key and the flags collected for it.
 */
public interface EventSink {
    void dispatch(Object key, SparseBoolKeySet flags);
}
