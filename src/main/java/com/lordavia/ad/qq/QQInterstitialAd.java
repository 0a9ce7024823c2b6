/*
 * Shows a QQ interstitial by loading it on demand. show creates the SDK object and its listener on
 * first use, then every call starts a new load and reports a request. The ad is displayed only
 * later, when the SDK reports a received ad and the listener calls show on it.
 */
package com.lordavia.ad.qq;

import android.app.Activity;
import android.util.Log;

import com.lordavia.ad.base.InterstitialAdBase;
import com.qq.e.ads.interstitial.AbstractInterstitialADListener;
import com.qq.e.ads.interstitial.InterstitialAD;
import com.qq.e.comm.util.AdError;

public class QQInterstitialAd extends InterstitialAdBase {
    private InterstitialAD interstitial;

    public QQInterstitialAd(Activity activity, String posId) {
        super(activity, posId);
        setAdName("qq");
        setAdType("interstitial");
    }

    @Override
    public void show() {
        // Created on the first call only; later calls reuse the same object and listener.
        if (interstitial == null) {
            interstitial = new InterstitialAD(activity, getAdAppId(), posId);
            interstitial.setADListener(new AbstractInterstitialADListener() {
                @Override
                public void onADReceive() {
                    Log.i("QQInterstitialAd", "onADReceive");
                    if (interstitial != null) {
                        interstitial.show();
                    }
                    // Loaded is reported after the SDK show call, so it marks an ad that is
                    // already being displayed.
                    reportLoaded();
                }

                @Override
                public void onNoAD(AdError adError) {
                    reportLoadFailed();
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
            });
        }
        // The load runs on every call, including the first, after the object exists.
        interstitial.loadAD();
        reportRequest();
    }
}
