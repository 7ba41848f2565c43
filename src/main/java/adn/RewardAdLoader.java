package adn;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * Loads a reward video ad; load results go to loadCallback, and ad is made once on the first
 * result.
 */
public class RewardAdLoader {
    /**
     * Stays null until the first load result arrives, then is made once.
     */
    public RewardAd ad;
    public Object rewardVideoAd;
    public Function<SparseArray<Object>, Object> loadCallback;
}
