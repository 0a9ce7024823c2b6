package com.qq.e.ads.banner;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

import standin.Placeholder;

/**
 * Stand-in for the QQ ad SDK's banner view (stubs/, not the SDK): a filled request shows the blue
 * "Ad" placeholder in it. Automatic refresh is not simulated.
 */
public class BannerView extends FrameLayout {
    private final String appId;
    private final String posId;
    private AbstractBannerADListener listener;

    public BannerView(Activity activity, ADSize size, String appId, String posId) {
        super(activity);
        this.appId = appId;
        this.posId = posId;
    }

    public void setRefresh(int seconds) {
    }

    public void setADListener(AbstractBannerADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        Placeholder.post(() -> {
            if (!Placeholder.filled(appId, posId)) {
                listener.onNoAD(AdError.noAd());
                return;
            }
            removeAllViews();
            addView(Placeholder.ad(getContext(), 0xFF1565C0, listener::onADClicked),
                    LayoutParams.MATCH_PARENT, Placeholder.px(getContext(), 50));
            listener.onADReceiv();
            listener.onADExposure();
        }, 0);
    }

    public void destroy() {
        removeAllViews();
    }
}
