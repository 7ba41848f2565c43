// Stand-in for the Tencent GDT ad SDK's native ad load listener
// (com.qq.e.ads.nativ.NativeADUnifiedListener): the callbacks the app implements.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

import java.util.List;

public interface NativeADUnifiedListener {
    void onADLoaded(List<NativeUnifiedADData> list);

    void onNoAD(AdError error);
}
