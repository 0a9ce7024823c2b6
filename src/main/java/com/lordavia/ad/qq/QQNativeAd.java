/*
 * Loads a QQ native express ad into the container held by NativeAdBase and tracks it with the base
 * class's loading flag. loadAd computes a size in dp from the style and width, requests one ad and
 * marks loading. The listener callbacks end the loading state, report the outcome and put the
 * returned view into the container. resume retries the load when the base class says a reload is
 * needed. onADClosed hides the container again.
 */
package com.lordavia.ad.qq;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.lordavia.ad.base.NativeAdBase;
import com.lordavia.ad.util.DisplayUtil;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

public class QQNativeAd extends NativeAdBase implements NativeExpressAD.NativeExpressADListener {

    private NativeExpressAD nativeAd;
    private NativeExpressADView adView;

    public QQNativeAd(Activity activity, String posId) {
        super(activity, posId);
        setAdName("qq");
        setAdType("native");
    }

    @Override
    public void loadAd(ViewGroup adContainer) throws Exception {
        // The base call runs first. If a load is already in flight, this call stops after it
        // without a second request.
        super.loadAd(adContainer);
        if (isLoading()) {
            return;
        }

        int width;
        // Screen width is in pixels and the SDK size is in dp, so it is divided by density: a 1080
        // px screen at density 3.0 gives 360.
        float density = context.getResources().getDisplayMetrics().density;
        if (getAdWidth() == 0) {
            //如果为设置宽度，取实际宽度
            width = (int) (DisplayUtil.getScreenWidth(context) / density);
        } else {
            width = getAdWidth();
        }
        int height = 100;
        // Styles 3 and 1 force a 300-wide box. Style 5 with a set width keeps that width at a 3:4
        // ratio, so width 300 gives height 400. Any other style keeps height 100 with the computed
        // width.
        if (adStyle == 3) {
            //中等
            height = 260;
            width = 300;
            setAdType("native_middle");
        } else if (adStyle == 1) {
            //大图
            height = 340;
            width = 300;
            setAdType("native_big");
        } else if (adStyle == 5 && getAdWidth() > 0) {
            //大图
            width = getAdWidth();
            height = (int) (width * 4 / 3.0f);
            setAdType("native_big");
        }
        ADSize adSize = new ADSize(width, height);
        nativeAd = new NativeExpressAD(context, adSize, getAdAppId(), posId, this);

        // Asks for a single ad, which onADLoaded reads as list.get(0).
        nativeAd.loadAD(1);
        // Set only after the request is issued. onADLoaded, onNoAD and destroy call finishLoading
        // to end this state.
        loading = true;
        reportRequest();
    }

    @Override
    public void destroy() {
        super.destroy();
        finishLoading();
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void resume() {
        super.resume();
        // Reloads only when a container is still reachable and the base class reports that a
        // reload is needed. loadAd declares Exception and resume does not, so the exception is
        // caught and printed here.
        if (containerRef != null && containerRef.get() != null && needsReload()) {
            Log.d("QQNativeAd", " resume request again");
            try {
                loadAd(containerRef.get());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        Log.d("QQNativeAd", "onADLoaded: " + list.size());
        finishLoading();
        reportLoaded();
        // The previous ad view is destroyed before the new one takes its place, so repeated loads
        // do not leave older SDK views alive.
        if (adView != null) {
            adView.destroy();
        }

        if (containerRef.get() != null) {
            // A container hidden by onADClosed is made visible again before the new view goes in.
            if (containerRef.get().getVisibility() != View.VISIBLE) {
                containerRef.get().setVisibility(View.VISIBLE);
            }
            if (containerRef.get().getChildCount() > 0) {
                containerRef.get().removeAllViews();
            }
            adView = list.get(0);
            containerRef.get().addView(adView);
            // render is called only after the view is attached to the container.
            adView.render();
            reportShown();
        }
    }

    @Override
    public void onRenderFail(NativeExpressADView adView) {
    }

    @Override
    public void onRenderSuccess(NativeExpressADView adView) {
    }

    @Override
    public void onADExposure(NativeExpressADView adView) {
        reportExposure();
    }

    @Override
    public void onADClicked(NativeExpressADView adView) {
        reportClick();
    }

    @Override
    public void onADClosed(NativeExpressADView adView) {
        // Closing clears and hides the container only if it holds a view; an empty container keeps
        // its visibility.
        if (containerRef.get() != null && containerRef.get().getChildCount() > 0) {
            containerRef.get().removeAllViews();
            containerRef.get().setVisibility(View.GONE);
        }
    }

    @Override
    public void onADLeftApplication(NativeExpressADView adView) {

    }

    @Override
    public void onNoAD(AdError adError) {
        finishLoading();
        reportLoadFailed();
    }

    @Override
    public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {

    }
}
