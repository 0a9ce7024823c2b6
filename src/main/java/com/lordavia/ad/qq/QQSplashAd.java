/*
 * Bridges the QQ splash SDK to SplashAdBase. show builds the SDK object once with the caller's
 * activity and container and passes this class as its listener. Each callback forwards to the
 * optional ad listener and to the base class's reports.
 */
package com.lordavia.ad.qq;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.lordavia.ad.base.SplashAdBase;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

public class QQSplashAd extends SplashAdBase implements SplashADListener {
    private SplashAD splashAd;

    public QQSplashAd(String posId) {
        super(posId);
        setAdName("qq");
        setAdType("splash");
        setAdPosition("splash");
    }

    @Override
    public void show(Activity activity, ViewGroup adContainer) {
        // Only the first call creates the SDK object; later calls report another request without
        // building a new one.
        if (splashAd == null) {
            splashAd = new SplashAD(activity, adContainer, getAdAppId(), posId, this);
        }
        reportRequest();
    }

    @Override
    public void onADPresent() {
        Log.i("QQSplashAd", "SplashADPresent");
        if (getAdListener() != null) {
            getAdListener().onAdPresent();
        }
        // Presentation is reported as both loaded and exposure; no other callback here reports
        // exposure.
        reportLoaded();
        reportExposure();
    }

    @Override
    public void onADClicked() {
        reportClick();
    }

    @Override
    public void onADTick(long millisUntilFinished) {
    }

    @Override
    public void onADDismissed() {
        if (getAdListener() != null) {
            getAdListener().onAdDismissed();
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        if (getAdListener() != null) {
            // The message carries the SDK error code; for example, code 4011 yields
            // LoadSplashADFail, eCode=4011.
            getAdListener().onAdFailed("LoadSplashADFail, eCode=" + adError.getErrorCode());
        }
        reportLoadFailed();
    }
}
