package com.lordavia.ad.base;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A banner is a view the app puts in its layout; the ad is shown inside it.
 */
public abstract class BannerAdBase extends FrameLayout implements Ad {
    private final AdInfo adInfo = new AdInfo();

    public BannerAdBase(Context context) {
        super(context);
    }

    @Override
    public AdInfo getAdInfo() {
        return adInfo;
    }

    public abstract void loadAd(String posId);

    public abstract void pause();

    public abstract void resume();

    public abstract void destroy();
}
