package com.qq.e.ads.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

import standin.Placeholder;

/**
 * Stand-in for the QQ ad SDK's splash (stubs/, not the SDK): a filled request fills the container
 * with the orange "Ad" placeholder and dismisses it three seconds later.
 */
public class SplashAD {
    private static final long SHOW_MILLIS = 3000;

    public SplashAD(Activity activity, ViewGroup container, String appId, String posId,
                    SplashADListener listener) {
        Placeholder.post(() -> {
            if (!Placeholder.filled(appId, posId)) {
                listener.onNoAD(AdError.noAd());
                return;
            }
            View ad = Placeholder.ad(activity, 0xFFE65100, listener::onADClicked);
            container.addView(ad, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            listener.onADPresent();
            listener.onADTick(SHOW_MILLIS);
            Placeholder.post(() -> {
                container.removeView(ad);
                listener.onADDismissed();
            }, SHOW_MILLIS);
        }, 0);
    }
}
