package adn;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * Loads a full-screen ad; load results go to loadCallback, and ad is made once on the first
 * result.
 */
public class FullScreenAdLoader {
    /**
     * Stays null until the first load result arrives, then is made once.
     */
    public FullScreenAd ad;
    public Object interstitialAd;
    public Function<SparseArray<Object>, Object> loadCallback;
}
