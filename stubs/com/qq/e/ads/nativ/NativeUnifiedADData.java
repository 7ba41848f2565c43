// Stand-in for the Tencent GDT ad SDK's native ad data (com.qq.e.ads.nativ.NativeUnifiedADData);
// the app only stores it.
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
}
