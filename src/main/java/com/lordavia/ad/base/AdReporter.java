package com.lordavia.ad.base;

/**
 * Set once by the app with {@link AdInfo#setReporter}; receives every event of every ad.
 */
public interface AdReporter {
    /**
     * @param event one of request, loaded, load_failed, load_finished, exposure, click, shown
     */
    void report(String event, String adName, String adType, String adPosition);
}
