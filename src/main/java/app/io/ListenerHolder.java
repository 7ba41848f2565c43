package app.io;

import flags.FlagsBuilder;

/**
 * Per-listener state. Equality and hash use only the key, so a set holds one holder per key.
 */
public final class ListenerHolder {
    public boolean done;
    /**
     * Must be non-null, because equals and hashCode call it.
     */
    public final Object key;
    public boolean ready;
    public FlagsBuilder result;

    public ListenerHolder(Object key) {
        this.key = key;
        this.result = new FlagsBuilder();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o != null && ListenerHolder.class == o.getClass() && this.key.equals(((ListenerHolder) o).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
