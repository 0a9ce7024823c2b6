package com.qq.e.ads.banner;

import com.qq.e.comm.util.AdError;

/** Stand-in for the QQ ad SDK's banner listener (stubs/, not the SDK). */
public abstract class AbstractBannerADListener {
    public abstract void onADReceiv();

    public abstract void onNoAD(AdError adError);

    public void onADExposure() {
    }

    public void onADClicked() {
    }
}
