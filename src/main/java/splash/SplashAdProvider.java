package splash;

import android.widget.FrameLayout;

import app.ads.dispatch.AdEventDispatcher;

import stark.common.core.splash.ADBaseSplashActivity;

/**
 * Shows the splash ad in a container of the splash screen.
 */
public interface SplashAdProvider {
    /**
     * ctnAD is the container that holds the ad; adnListener receives its events.
     */
    void showSplashAd(ADBaseSplashActivity activity, FrameLayout ctnAD, String adId, AdEventDispatcher adnListener);

    boolean isReady();
}
