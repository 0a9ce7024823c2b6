package com.xiaomi.ad;

import com.xiaomi.ad.common.pojo.AdError;

import java.util.List;

/** Stand-in for the Xiaomi ad SDK's native info listener (stubs/, not the SDK). */
public interface NativeAdListener {
    void onNativeInfoSuccess(List<NativeAdInfoIndex> list);

    void onNativeInfoFail(AdError adError);
}
