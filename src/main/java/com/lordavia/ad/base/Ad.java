/*
 * Gives every ad type one set of setters, getters and report calls. Each of them works on the ad's
 * AdInfo through getAdInfo, so an implementer writes only that method.
 */
package com.lordavia.ad.base;

/**
 * What every ad class has: its {@link AdInfo}, the setters the app uses and the report calls.
 */
public interface Ad {
    /**
     * Every default method here goes through this call, so it must return the same AdInfo each
     * time or values set earlier are lost. The base classes shown return a final field.
     */
    AdInfo getAdInfo();

    default void setAdName(String adName) {
        getAdInfo().adName = adName;
    }

    default void setAdType(String adType) {
        getAdInfo().adType = adType;
    }

    default void setAdPosition(String adPosition) {
        getAdInfo().adPosition = adPosition;
    }

    default void setAdAppId(String adAppId) {
        getAdInfo().adAppId = adAppId;
    }

    default String getAdAppId() {
        return getAdInfo().adAppId;
    }

    default void setAdListener(AdListener adListener) {
        getAdInfo().adListener = adListener;
    }

    default AdListener getAdListener() {
        return getAdInfo().adListener;
    }

    /**
     * Each report call passes a fixed event name to AdInfo.report. That method logs the event and,
     * if a reporter is set, forwards it with the ad's name, type and position.
     */
    default void reportRequest() {
        getAdInfo().report("request");
    }

    default void reportLoaded() {
        getAdInfo().report("loaded");
    }

    default void reportLoadFailed() {
        getAdInfo().report("load_failed");
    }

    default void reportLoadFinished() {
        getAdInfo().report("load_finished");
    }

    default void reportExposure() {
        getAdInfo().report("exposure");
    }

    default void reportClick() {
        getAdInfo().report("click");
    }

    default void reportShown() {
        getAdInfo().report("shown");
    }
}
