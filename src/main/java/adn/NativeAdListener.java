package adn;

/**
 * The event listener of one NativeAd.
 */
public class NativeAdListener {
    /**
     * Fixed at construction, so one listener stays bound to one ad.
     */
    public final NativeAd ad;

    public NativeAdListener(NativeAd ad) {
        this.ad = ad;
    }
}
