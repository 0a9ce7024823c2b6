/*
 * Loads one Xiaomi native feed ad into the container managed by NativeAdBase, in two steps. loadAd
 * requests ad info, and onNativeInfoSuccess builds a view for the first entry asynchronously and
 * places it in the container. The base class's loading flag blocks overlapping loads and is
 * cleared whether the load ends in a view or an error. resume retries when the base class reports
 * a reload is needed, and info failures are passed to the ad listener.
 */
package com.lordavia.ad.xiaomi;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.lordavia.ad.base.NativeAdBase;
import com.lordavia.ad.util.DisplayUtil;
import com.xiaomi.ad.AdListener;
import com.xiaomi.ad.NativeAdInfoIndex;
import com.xiaomi.ad.NativeAdListener;
import com.xiaomi.ad.adView.CustomNewsFeedAd;
import com.xiaomi.ad.common.pojo.AdError;
import com.xiaomi.ad.common.pojo.AdEvent;

import java.util.List;

import org.json.JSONObject;

public class XiaomiNativeAd extends NativeAdBase implements NativeAdListener {
    private CustomNewsFeedAd feedAd = null;
    /**
     * Screen width in pixels, read once at construction and used when the container has no
     * measured width.
     */
    private int screenWidth = 0;
    private int adWidth = 0;

    public XiaomiNativeAd(Activity activity, String posId) {
        super(activity, posId);
        screenWidth = DisplayUtil.getScreenWidth(activity);
    }

    /**
     * Style 2 selects the compact config and any other style the standard one. The second flag is
     * true only when getLayoutType returns 1.
     */
    private JSONObject buildParams(boolean darkMode) {
        if (adStyle == 2) {
            return XiaomiAdConfig.getCompactConfig(darkMode, getLayoutType() == 1);
        }
        return XiaomiAdConfig.getStandardConfig(darkMode, getLayoutType() == 1);
    }

    @Override
    public void loadAd(ViewGroup adContainer) throws Exception {
        super.loadAd(adContainer);
        if (isLoading()) {
            return;
        }
        // Set before the request. finishLoading clears it on view creation, on a view build error,
        // on an empty info result and on an info failure.
        loading = true;
        // A container not yet laid out reports width 0, so the screen width is used instead; on a
        // 1080 px screen that is 1080.
        adWidth = adContainer.getWidth();
        if (adWidth == 0) {
            adWidth = screenWidth;
        }
        // A new feed ad object is built for each load, so the async build in onNativeInfoSuccess
        // uses the one from the latest request.
        feedAd = new CustomNewsFeedAd(adContainer.getContext());
        feedAd.requestAd(posId, 1, this);
    }

    @Override
    public void resume() {
        super.resume();
        Log.d("XiaoMi NativeAd", "resume");
        if (containerRef != null && containerRef.get() != null && needsReload()) {
            Log.d("XiaoMi NativeAd", " resume request again");
            try {
                loadAd(containerRef.get());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onNativeInfoSuccess(List<NativeAdInfoIndex> list) {
        // A null or empty result ends the load here without building a view.
        if(list == null || list.size() == 0){
            finishLoading();
            return;
        }
        // Dark mode is always requested, and only the first info entry is used.
        feedAd.buildViewAsync(list.get(0), buildParams(true), new AdListener() {
            @Override
            public void onViewCreated(View view) {
                finishLoading();
                Log.e("XiaoMi NativeAd", "onViewCreated");
                // The new view replaces whatever the container held.
                ViewGroup viewGroup = getAdContainer();
                if (viewGroup != null) {
                    viewGroup.removeAllViews();
                    viewGroup.addView(view);
                }
                reportShown();
            }

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdError(AdError adError) {
                finishLoading();
                Log.e("XiaoMi NativeAd", "error : remove all views");
                // A build error empties the container, so no earlier ad stays visible.
                ViewGroup viewGroup = getAdContainer();
                if (viewGroup != null) {
                    viewGroup.removeAllViews();
                }
            }

            @Override
            public void onAdEvent(AdEvent adEvent) {
                // These event types are only logged; nothing is reported to the base class.
                if (adEvent.mType == 1) {
                    Log.d("XiaoMi NativeAd", "ad has been clicked!");
                } else if (adEvent.mType == 2) {
                    Log.d("XiaoMi NativeAd", "x button has been clicked!");
                } else if (adEvent.mType == 0) {
                    Log.d("XiaoMi NativeAd", "ad has been showed!");
                }
            }
        });
    }

    @Override
    public void onNativeInfoFail(AdError adError) {
        finishLoading();
        Log.e("XiaoMi NativeAd", "onNativeInfoFail e : " + adError);
        // The listener is optional. The failure message includes the SDK error's string form.
        if(getAdListener() != null){
            getAdListener().onAdFailed("onNativeInfoFail e : " + adError);
        }
    }
}
