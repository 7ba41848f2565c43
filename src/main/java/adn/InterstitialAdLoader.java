package adn;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * Loads an interstitial ad; load results go to loadCallback, and ad is made once on the first
 * result.
 */
public class InterstitialAdLoader {
    /**
     * Stays null until the first load result arrives, then is made once.
     */
    public InterstitialAd ad;
    public Object interstitialAd;
    public Function<SparseArray<Object>, Object> loadCallback;
}
