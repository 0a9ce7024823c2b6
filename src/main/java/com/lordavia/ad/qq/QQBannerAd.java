/*
 * Wraps the QQ banner SDK view in a BannerAdBase layout. loadAd stores the position id, builds the
 * BannerView once through initBanner and starts a load. The listener turns SDK callbacks into the
 * base class's report calls. The SDK view is given whatever getActivity finds by walking the
 * context chain. Later loadAd calls reuse the first BannerView, so a position id passed after the
 * first call does not reach the SDK object.
 */
package com.lordavia.ad.qq;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.lordavia.ad.base.BannerAdBase;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.AbstractBannerADListener;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.comm.util.AdError;

public class QQBannerAd extends BannerAdBase {
    private BannerView banner;
    private String posId;

    /**
     * The position defaults to main_banner until setAdPosition is called again.
     */
    public QQBannerAd(Context context) {
        super(context);
        setAdName("qq");
        setAdType("banner");
        setAdPosition("main_banner");//默认广告位
    }

    @Override
    public void loadAd(String posId) {
        this.posId = posId;
        initBanner();
        banner.loadAD();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        if (banner != null) {
            banner.destroy();
        }
    }

    /**
     * Unwraps nested ContextWrappers until one is an Activity. Returns null if the chain ends
     * first, for example when the view was built from the application context, whose base context
     * is not a wrapper.
     */
    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private void initBanner() {
        // The null check makes creation one-time, so the listener is set once and the view is
        // added to this layout only once.
        if (banner == null) {
            this.banner = new BannerView(getActivity(), ADSize.BANNER, getAdAppId(), posId);
            banner.setRefresh(30);
            banner.setADListener(new AbstractBannerADListener() {
                @Override
                public void onADReceiv() {
                    // Load finished is reported before the outcome on both success and failure, so
                    // the two reports always come as a pair.
                    reportLoadFinished();
                    reportLoaded();
                }

                @Override
                public void onADExposure() {
                    super.onADExposure();
                    reportExposure();
                }

                @Override
                public void onADClicked() {
                    super.onADClicked();
                    reportClick();
                }

                @Override
                public void onNoAD(AdError adError) {
                    reportLoadFinished();
                    reportLoadFailed();
                }
            });
            addView(banner);
        }
    }

}
