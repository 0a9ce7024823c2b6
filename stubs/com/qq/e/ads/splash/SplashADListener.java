package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

/** Stand-in for the QQ ad SDK's splash listener (stubs/, not the SDK). */
public interface SplashADListener {
    void onADPresent();

    void onADClicked();

    void onADTick(long millisUntilFinished);

    void onADDismissed();

    void onNoAD(AdError adError);
}
