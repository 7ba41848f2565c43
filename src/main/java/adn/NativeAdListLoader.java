package adn;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * Loads a list of native ads; load results go to loadCallback.
 */
public class NativeAdListLoader {
    /**
     * Starts null until a caller assigns it, so check before applying.
     */
    public Function<SparseArray<Object>, Object> loadCallback;
}
