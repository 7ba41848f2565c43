package adn;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * A loaded reward video ad; its events go to eventCallback.
 */
public class RewardAd {
    /**
     * Both fields start null until the loader fills them in.
     */
    public Object rewardVideoAd;
    public Function<SparseArray<Object>, Object> eventCallback;
}
