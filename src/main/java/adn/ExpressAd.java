package adn;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * A native express ad; its events go to eventCallback.
 */
public class ExpressAd {
    /**
     * Starts null until a caller assigns it, so check before applying.
     */
    public Function<SparseArray<Object>, Object> eventCallback;
}
