package com.lordavia.ad.base;

import android.util.Log;

/**
 * The name, type, position, app id and listener of one ad, and the report logic that all ads
 * share through {@link Ad}.
 */
public class AdInfo {
    private static AdReporter reporter;

    String adName;
    String adType;
    String adPosition;
    String adAppId;
    AdListener adListener;

    /**
     * Set once by the app. With none set, events are only logged.
     */
    public static void setReporter(AdReporter reporter) {
        AdInfo.reporter = reporter;
    }

    void report(String event) {
        Log.d("AdReport", event + " " + adName + " " + adType + " " + adPosition);
        if (reporter != null) {
            reporter.report(event, adName, adType, adPosition);
        }
    }
}
