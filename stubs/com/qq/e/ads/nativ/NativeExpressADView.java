// Stand-in for the Tencent GDT ad SDK's express ad view (com.qq.e.ads.nativ.NativeExpressADView);
// the app only passes it along.
package com.qq.e.ads.nativ;

/**
 * Not a View here, unlike the SDK's FrameLayout.
 */
public class NativeExpressADView {
}
