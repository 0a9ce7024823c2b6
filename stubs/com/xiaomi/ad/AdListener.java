package com.xiaomi.ad;

import android.view.View;

import com.xiaomi.ad.common.pojo.AdError;
import com.xiaomi.ad.common.pojo.AdEvent;

/** Stand-in for the Xiaomi ad SDK's ad listener (stubs/, not the SDK). */
public interface AdListener {
    void onAdLoaded();

    void onAdError(AdError adError);

    void onViewCreated(View view);

    void onAdEvent(AdEvent adEvent);
}
