package flags;

import android.util.SparseBooleanArray;

import app.io.SparseBoolKeySet;

/**
 * Collects int flags into the set that build() returns.
 */
public final class FlagsBuilder {
    public final SparseBooleanArray flags = new SparseBooleanArray();

    public void add(int flag) {
        // append is cheapest with rising keys. A lower or repeated key falls back to a normal put,
        // so order only affects cost.
        this.flags.append(flag, true);
    }

    public SparseBoolKeySet build() {
        return new SparseBoolKeySet(this.flags);
    }
}
