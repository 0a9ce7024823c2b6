/*
 * Shows a Xiaomi interstitial either at once or after loading. show displays the ad when the SDK
 * already holds one, and otherwise requests it with this object as listener. onAdLoaded then
 * schedules the display on the main thread. Exposure is reported each time the SDK show is called,
 * and load errors are reported as failures. Other SDK events are only logged.
 */
package com.lordavia.ad.xiaomi;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.lordavia.ad.base.InterstitialAdBase;
import com.xiaomi.ad.AdListener;
import com.xiaomi.ad.adView.InterstitialAd;
import com.xiaomi.ad.common.pojo.AdError;
import com.xiaomi.ad.common.pojo.AdEvent;

public class XiaomiInterstitialAd extends InterstitialAdBase implements AdListener {
    private InterstitialAd interstitial;
    /**
     * Bound to the main looper, so the delayed display runs on the UI thread whichever thread
     * delivers onAdLoaded.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public XiaomiInterstitialAd(Activity activity, String posId) {
        super(activity, posId);
        // Created once per instance from the application context and the activity; all later show
        // calls reuse it.
        interstitial = new InterstitialAd(activity.getApplicationContext(), activity);
    }

    @Override
    public void show() {
        try {
            if (interstitial.isReady()) {
                interstitial.show();
                reportExposure();
            } else {
                // This instance is the listener, so a successful request leads to onAdLoaded,
                // which shows the ad.
                interstitial.requestAd(posId, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdLoaded() {
        Log.d("XiaoMi Interstitial", "ad is ready : onAdLoaded");
        // The display waits 300 ms and then rechecks isReady, so an ad that stops being ready in
        // between is neither shown nor counted.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (interstitial != null && interstitial.isReady()) {
                    interstitial.show();
                    reportExposure();
                }
            }
        }, 300);
    }

    @Override
    public void onAdError(AdError adError) {
        Log.e("XiaoMi Interstitial", "onAdError : " + adError.toString());
        reportLoadFailed();
    }

    @Override
    public void onViewCreated(View view) {
        Log.d("XiaoMi Interstitial", "ad is ready : " + interstitial.isReady());
    }

    @Override
    public void onAdEvent(AdEvent adEvent) {

        try {
            // Only types 1 and 2 are logged; every other event type falls through to the default
            // and is ignored.
            switch (adEvent.mType) {

                case 1:
                    Log.e("XiaoMi Interstitial", "ad click!");
                    break;

                case 2:
                    Log.e("XiaoMi Interstitial", "ad skip!");
                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
