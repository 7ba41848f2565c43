package adn;

/**
 * The event listener of one UnifiedNativeAd.
 */
public class UnifiedNativeAdListener {
    /**
     * Fixed at construction, so one listener stays bound to one ad.
     */
    public final UnifiedNativeAd ad;

    public UnifiedNativeAdListener(UnifiedNativeAd ad) {
        this.ad = ad;
    }
}
