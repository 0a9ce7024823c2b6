package com.xiaomi.ad.adView;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.common.pojo.AdEvent;

import standin.Placeholder;

/**
 * Stand-in for the Xiaomi ad SDK's banner (stubs/, not the SDK): show puts the red "Ad"
 * placeholder with a "×" in the parent; recycle takes it off.
 */
public class BannerAd {
    private final Context context;
    private final ViewGroup parent;
    private final BannerListener listener;
    private View view;

    public BannerAd(Context context, ViewGroup parent, BannerListener listener) {
        this.context = context;
        this.parent = parent;
        this.listener = listener;
    }

    public void show(String posId) {
        if (!Placeholder.filled(posId)) {
            throw new IllegalArgumentException("empty position id");
        }
        Placeholder.post(() -> {
            recycle();
            view = Placeholder.withClose(
                    Placeholder.ad(context, 0xFFC62828, () -> listener.onAdEvent(new AdEvent(1))),
                    () -> listener.onAdEvent(new AdEvent(12)));
            parent.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, Placeholder.px(context, 50));
            listener.onAdEvent(new AdEvent(0));
        }, 0);
    }

    public void recycle() {
        parent.removeView(view);
    }

    public interface BannerListener {
        void onAdEvent(AdEvent event);
    }
}
