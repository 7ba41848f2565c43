package trackbinding;

import android.util.SparseArray;

/**
 * Names of the binding variable ids of the track-view library. Its layouts declare no variables.
 */
public class BrIdLookup {

    /**
     * Id 0 is named _all; no other id has a name.
     */
    public static final SparseArray<String> names = new SparseArray<>(1);

    static {
        names.put(0, "_all");
    }
}
