/*
 * Shows a Xiaomi banner inside this BannerAdBase view and retries when it never displayed. loadAd
 * records the position id and a request time in seconds, builds the SDK BannerAd once, then calls
 * show. The listener sets loaded on the displayed event. resume compares the clock with that time
 * and, if nothing was displayed, recycles the ad through destroy and loads again. That rebuilds
 * the ad, because destroy nulls the field.
 */
package com.lordavia.ad.xiaomi;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import com.lordavia.ad.base.BannerAdBase;
import com.xiaomi.ad.adView.BannerAd;
import com.xiaomi.ad.common.pojo.AdEvent;

public class XiaomiBannerAd extends BannerAdBase {
    private BannerAd banner;
    private String posId;
    private boolean loaded = false;
    private long loadTime = 0;

    public XiaomiBannerAd(Context context) {
        super(context);
    }

    @Override
    public void resume() {
        // reload when nothing was shown within 10 seconds of the last request
        if (!loaded && (System.currentTimeMillis() / 1000 - loadTime) > 10) {
            // For example, a request at second 100 and a resume at second 111 gives 11 > 10, so
            // the banner is recycled and requested again; at second 110 it is left alone.
            destroy();
            loadAd(posId);
        }
    }

    @Override
    public void loadAd(String posId) {
        this.posId = posId;
        // Reset on every request so that resume judges only the latest one.
        loaded = false;
        loadTime = System.currentTimeMillis() / 1000;
        // 初始化 BannerAd
        if (banner == null) {
            banner = new BannerAd(getContext(), this, new BannerAd.BannerListener() {
                @Override
                public void onAdEvent(AdEvent event) {
                    Log.d("Xiaomi BannerView", event.mType + " " + event.name());
                    // Event type 12 hides the parent of this view, not this view itself.
                    if (event.mType == 12) {
                        ViewParent parent = getParent();
                        if (parent != null) {
                            ((View) parent).setVisibility(GONE);
                        }
                    } else if (event.mType == 0) {
                        //展示成功
                        loaded = true;
                        reportLoaded();
                        reportExposure();
                    }
                }
            });
        }
        try {
            // SDK show failures are caught and logged, which leaves loaded false so a later resume
            // can retry.
            banner.show(posId);
        } catch (Exception e) {
            Log.e("Xiaomi BannerView", String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        if (banner != null) {
            banner.recycle();
            banner = null;
        }
    }
}
