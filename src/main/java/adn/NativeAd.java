package adn;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * One ad of a loaded native ad list, with the listener bound to it.
 */
public class NativeAd {
    public boolean exposed;
    /**
     * This listener refers back to its ad, so the two reference each other.
     */
    public NativeAdListener listener;
    public NativeUnifiedADData adData;
}
