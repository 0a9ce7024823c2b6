package com.lordavia.ad.base;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * A native ad is put in a container the app gives to loadAd; the container is kept, weakly, for
 * the callbacks that come later.
 */
public abstract class NativeAdBase implements Ad {
    private final AdInfo adInfo = new AdInfo();
    protected final Context context;
    protected final String posId;
    protected int adStyle;
    protected boolean loading;
    protected WeakReference<ViewGroup> containerRef;
    private int layoutType;
    private int adWidth;
    private boolean shown;

    public NativeAdBase(Activity activity, String posId) {
        this.context = activity;
        this.posId = posId;
    }

    @Override
    public AdInfo getAdInfo() {
        return adInfo;
    }

    public void loadAd(ViewGroup adContainer) throws Exception {
        containerRef = new WeakReference<>(adContainer);
        shown = false;
    }

    public void resume() {
    }

    public void destroy() {
    }

    @Override
    public void reportShown() {
        shown = true;
        Ad.super.reportShown();
    }

    /**
     * True when no request is under way and nothing was shown since the last request.
     */
    public boolean needsReload() {
        return !loading && !shown;
    }

    public boolean isLoading() {
        return loading;
    }

    public void finishLoading() {
        loading = false;
    }

    public ViewGroup getAdContainer() {
        return containerRef == null ? null : containerRef.get();
    }

    public void setAdStyle(int adStyle) {
        this.adStyle = adStyle;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    /**
     * The ad's width in dp; 0 means not set.
     */
    public int getAdWidth() {
        return adWidth;
    }

    public void setAdWidth(int adWidth) {
        this.adWidth = adWidth;
    }
}
