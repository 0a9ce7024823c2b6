package com.qq.e.ads.interstitial;

import android.app.Activity;

import com.qq.e.comm.util.AdError;

import standin.Placeholder;

/**
 * Stand-in for the QQ ad SDK's interstitial (stubs/, not the SDK): show puts the purple "Ad"
 * placeholder in a dialog over the activity.
 */
public class InterstitialAD {
    private final Activity activity;
    private final String appId;
    private final String posId;
    private AbstractInterstitialADListener listener;

    public InterstitialAD(Activity activity, String appId, String posId) {
        this.activity = activity;
        this.appId = appId;
        this.posId = posId;
    }

    public void setADListener(AbstractInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        Placeholder.post(() -> {
            if (Placeholder.filled(appId, posId)) {
                listener.onADReceive();
            } else {
                listener.onNoAD(AdError.noAd());
            }
        }, 0);
    }

    public void show() {
        Placeholder.showDialog(activity, Placeholder.ad(activity, 0xFF6A1B9A, listener::onADClicked));
        Placeholder.post(listener::onADExposure, 0);
    }
}
