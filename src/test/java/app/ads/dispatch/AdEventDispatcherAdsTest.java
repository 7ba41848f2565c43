package app.ads.dispatch;

import static org.junit.Assert.*;

import android.util.SparseArray;

import adn.*;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.*;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdEventDispatcherAdsTest {
    /**
     * Every array the callbacks receive, in order; codes() reads and then clears it.
     */
    private final List<SparseArray<Object>> got = new ArrayList<>();
    private final Function<SparseArray<Object>, Object> record = got::add;
    private final AdError error = new AdError(5004, "no fill");

    /**
     * Each recorded array carries its event code under key -99999987.
     */
    private List<Object> codes() {
        List<Object> codes = new ArrayList<>();
        for (SparseArray<Object> array : got) {
            codes.add(array.get(-99999987));
        }
        got.clear();
        return codes;
    }

    @Test
    public void rewardVideoReportsLoadsAndEvents() {
        RewardAdLoader loader = new RewardAdLoader();
        loader.rewardVideoAd = "sdk ad";
        AdEventDispatcher reward = new AdEventDispatcher(loader, 0);
        // With no load callback the event is dropped, not queued: only the three later calls are
        // recorded.
        reward.onADLoad();
        assertTrue(got.isEmpty());

        loader.loadCallback = record;
        reward.onADLoad();
        reward.onVideoCached();
        // The cached event reports the same wrapped ad as the load; the error arrives inside
        // AdErrorInfo under 50006.
        reward.onError(error);
        assertSame(loader.ad, got.get(0).get(50005));
        assertSame(loader.ad, got.get(1).get(50005));
        assertEquals("sdk ad", loader.ad.rewardVideoAd);
        assertSame(error, ((AdErrorInfo) got.get(2).get(50006)).error);
        assertEquals(Arrays.asList(60000, 60003, 60001), codes());

        // Show events go to the ad's own callback, not the loader's, so with none set they are
        // dropped.
        reward.onADShow();
        assertTrue(got.isEmpty());
        loader.ad.eventCallback = record;
        Map<String, Object> prize = Collections.singletonMap("count", 1);
        reward.onADShow();
        // Six calls give five events; the reward payload is the fourth, under 50010.
        reward.onADExpose();
        reward.onADClick();
        reward.onVideoComplete();
        reward.onReward(prize);
        reward.onADClose();
        assertSame(prize, got.get(3).get(50010));
        assertSame(Void.class, got.get(0).get(-99999985));
        assertEquals(Arrays.asList(60002, 60004, 60005, 60007, 60006), codes());
    }

    @Test
    public void interstitialAndFullScreenReportTheirOwnEvents() {
        InterstitialAdLoader interstitialLoader = new InterstitialAdLoader();
        interstitialLoader.loadCallback = record;
        AdEventDispatcher interstitial = new AdEventDispatcher(interstitialLoader, 20);
        interstitial.onADReceive();
        interstitial.onVideoCached();
        // The interstitial reports load, cached and failure, and puts the ad in the cached event
        // as well.
        interstitial.onNoAD(error);
        assertSame(interstitialLoader.ad, got.get(1).get(50005));
        assertEquals(Arrays.asList(60008, 60003, 60001), codes());
        interstitialLoader.ad.eventCallback = record;
        interstitial.onADOpened();
        interstitial.onADExposure();
        interstitial.onADClicked();
        interstitial.onADLeftApplication();
        interstitial.onADClosed();
        assertEquals(Arrays.asList(60009, 60004, 60006), codes());

        FullScreenAdLoader fullLoader = new FullScreenAdLoader();
        fullLoader.loadCallback = record;
        fullLoader.interstitialAd = "sdk ad";
        AdEventDispatcher full = new AdEventDispatcher(fullLoader, 21);
        full.onADReceive();
        full.onVideoCached();
        // Unlike the interstitial, the full-screen loader reports no cached event.
        full.onNoAD(error);
        assertEquals("sdk ad", fullLoader.ad.interstitialAd);
        assertEquals(Arrays.asList(60008, 60001), codes());
        fullLoader.ad.eventCallback = record;
        full.onADOpened();
        full.onADExposure();
        full.onADClicked();
        full.onADLeftApplication();
        // All five full-screen calls are reported; the interstitial reports only three of the same
        // five.
        full.onADClosed();
        assertEquals(Arrays.asList(60011, 60009, 60004, 60012, 60006), codes());
    }

    @Test
    public void nativeListsAreWrappedAndExpressVideoEventsReported() {
        NativeUnifiedADData first = new NativeUnifiedADData() {};
        NativeUnifiedADData second = new NativeUnifiedADData() {};
        NativeAdListLoader nativeLoader = new NativeAdListLoader();
        nativeLoader.loadCallback = record;
        AdEventDispatcher nativeAds = new AdEventDispatcher(nativeLoader, 19);
        // A null list is ignored, so the first recorded array holds the two-element list.
        nativeAds.onADLoaded(null);
        nativeAds.onADLoaded(Arrays.asList(first, second));
        nativeAds.onNoAD(error);
        NativeAd wrapped = (NativeAd) ((List<?>) got.get(0).get(50015)).get(1);
        assertSame(second, wrapped.adData);
        assertSame(wrapped, wrapped.listener.ad);
        // Each wrapped ad's listener points back at that ad, and the ad starts unexposed.
        assertFalse(wrapped.exposed);
        assertEquals(Arrays.asList(60000, 60001), codes());

        NativeAdLoader unifiedLoader = new NativeAdLoader();
        unifiedLoader.loadCallback = record;
        AdEventDispatcher unified = new AdEventDispatcher(unifiedLoader, 0);
        unified.onADLoaded(Arrays.asList(first));
        unified.onNoAD(error);
        UnifiedNativeAd unifiedAd = (UnifiedNativeAd) ((List<?>) got.get(0).get(50015)).get(0);
        assertSame(first, unifiedAd.adData);
        assertSame(error, ((AdErrorInfo) got.get(1).get(50006)).error);
        assertEquals(Arrays.asList(60000, 60001), codes());

        ExpressAd express = new ExpressAd();
        express.eventCallback = record;
        AdEventDispatcher media = new AdEventDispatcher(express, 0);
        // The video start records nothing; the error is the first entry, wrapping the null error.
        media.onVideoStart(null);
        media.onVideoError(null, null);
        media.onVideoComplete(null);
        assertNull(((AdErrorInfo) got.get(0).get(50006)).error);
        assertEquals(Arrays.asList(60010, 60005), codes());
    }
}
