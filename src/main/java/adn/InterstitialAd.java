package adn;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * A loaded interstitial ad over the SDK's interstitial ad; its events go to eventCallback.
 */
public class InterstitialAd {
    /**
     * Both fields start null until the loader fills them in.
     */
    public Object interstitialAd;
    public Function<SparseArray<Object>, Object> eventCallback;
}
