/*
 * Tests the native reload state through QQNativeAd, with events recorded by the reporter from
 * AdTestSupport.
 */
package com.lordavia.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import com.lordavia.ad.qq.QQNativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NativeAdBaseTest extends AdTestSupport {

    @Test
    public void needsReloadUntilShownAndResumeLoadsAgain() throws Exception {
        QQNativeAd ad = new QQNativeAd(activity, "pos");
        ad.loadAd(new FrameLayout(activity));
        // Right after loadAd a request is under way, so no reload is needed. With no app id yet,
        // the idle delivers a failure and needsReload turns true.
        assertFalse(ad.needsReload());
        idle();
        assertTrue(ad.needsReload());
        ad.setAdAppId("app");
        ad.resume();
        idle();
        assertFalse(ad.needsReload());
        // The ad was shown before this resume, so it requests nothing: the events end with the
        // first shown and exposure.
        ad.resume();
        assertEquals(List.of("request", "load_failed", "request", "loaded", "shown", "exposure"), events);
    }
}
