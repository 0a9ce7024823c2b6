package com.qq.e.ads.interstitial;

import com.qq.e.comm.util.AdError;

/** Stand-in for the QQ ad SDK's interstitial listener (stubs/, not the SDK). */
public abstract class AbstractInterstitialADListener {
    public abstract void onADReceive();

    public abstract void onNoAD(AdError adError);

    public void onADExposure() {
    }

    public void onADClicked() {
    }
}
