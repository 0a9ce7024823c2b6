/*
 * Base for interstitial ads: the activity and position id are fixed at construction, and each ad
 * has its own AdInfo; subclasses implement show.
 */
package com.lordavia.ad.base;

import android.app.Activity;

public abstract class InterstitialAdBase implements Ad {
    private final AdInfo adInfo = new AdInfo();
    protected final Activity activity;
    protected final String posId;

    public InterstitialAdBase(Activity activity, String posId) {
        this.activity = activity;
        this.posId = posId;
    }

    @Override
    public AdInfo getAdInfo() {
        return adInfo;
    }

    public abstract void show();
}
