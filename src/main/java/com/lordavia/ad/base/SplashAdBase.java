/*
 * Base for splash ads: only the position id is fixed at construction; the activity and container
 * come with each call to show.
 */
package com.lordavia.ad.base;

import android.app.Activity;
import android.view.ViewGroup;

public abstract class SplashAdBase implements Ad {
    private final AdInfo adInfo = new AdInfo();
    protected final String posId;

    public SplashAdBase(String posId) {
        this.posId = posId;
    }

    @Override
    public AdInfo getAdInfo() {
        return adInfo;
    }

    public abstract void show(Activity activity, ViewGroup adContainer);
}
