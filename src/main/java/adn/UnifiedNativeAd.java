package adn;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * One ad of a loaded native ad list, with the listener bound to it.
 */
public class UnifiedNativeAd {
    public boolean exposed;
    public UnifiedNativeAdListener listener;
    public NativeUnifiedADData adData;
}
