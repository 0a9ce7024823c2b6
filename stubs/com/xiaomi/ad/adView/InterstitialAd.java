package com.xiaomi.ad.adView;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.xiaomi.ad.AdListener;
import com.xiaomi.ad.common.pojo.AdError;
import com.xiaomi.ad.common.pojo.AdEvent;

import standin.Placeholder;

/**
 * Stand-in for the Xiaomi ad SDK's interstitial (stubs/, not the SDK): a filled request makes it
 * ready; show puts the teal "Ad" placeholder in a dialog over the activity.
 */
public class InterstitialAd {
    private final Activity activity;
    private AdListener listener;
    private boolean ready;

    public InterstitialAd(Context context, Activity activity) {
        this.activity = activity;
    }

    public boolean isReady() {
        return ready;
    }

    public void requestAd(String posId, AdListener listener) {
        this.listener = listener;
        Placeholder.post(() -> {
            if (Placeholder.filled(posId)) {
                ready = true;
                listener.onAdLoaded();
            } else {
                listener.onAdError(new AdError(1, "no ad: empty position id"));
            }
        }, 0);
    }

    public void show() {
        ready = false;
        View ad = Placeholder.ad(activity, 0xFF00838F, () -> listener.onAdEvent(new AdEvent(1)));
        Placeholder.showDialog(activity, ad);
        listener.onViewCreated(ad);
        Placeholder.post(() -> listener.onAdEvent(new AdEvent(0)), 0);
    }
}
