package com.lordavia.ad.base;

/**
 * Set by the app on an ad to hear when it is presented, dismissed or fails.
 */
public interface AdListener {
    void onAdPresent();

    void onAdDismissed();

    void onAdFailed(String message);
}
