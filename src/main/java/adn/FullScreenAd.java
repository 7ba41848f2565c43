package adn;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * A loaded full-screen ad over the SDK's interstitial ad; its events go to eventCallback.
 */
public class FullScreenAd {
    /**
     * Both fields start null until the loader fills them in.
     */
    public Object interstitialAd;
    public Function<SparseArray<Object>, Object> eventCallback;
}
