/*
 * Runs each Xiaomi ad type against the Xiaomi stub on Robolectric, checking events, listener
 * calls, views and how resume behaves after success or failure. No app id is ever set here; an
 * empty position id is what makes a request fail.
 */
package com.lordavia.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import com.lordavia.ad.xiaomi.XiaomiBannerAd;
import com.lordavia.ad.xiaomi.XiaomiInterstitialAd;
import com.lordavia.ad.xiaomi.XiaomiNativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class XiaomiAdTest extends AdTestSupport {

    /**
     * Each banner is put in a parent first, because closing the ad is checked through the parent's
     * visibility.
     */
    private XiaomiBannerAd bannerIn(FrameLayout parent) {
        XiaomiBannerAd banner = new XiaomiBannerAd(activity);
        parent.addView(banner);
        return banner;
    }

    @Test
    public void bannerShowsAndCloseHidesParent() {
        FrameLayout parent = new FrameLayout(activity);
        XiaomiBannerAd banner = bannerIn(parent);
        banner.loadAd("pos");
        idle();
        // Only loaded and exposure are reported; this banner sends no request event.
        assertEquals(List.of("loaded", "exposure"), events);
        click(banner, "×");
        // Closing with the × hides the banner's parent, not just the banner.
        assertEquals(View.GONE, parent.getVisibility());
        banner.destroy();
        assertEquals(0, banner.getChildCount());
    }

    /** Instrumented so that the banner's System.currentTimeMillis follows the test's clock. */
    @Test
    @Config(instrumentedPackages = "com.lordavia.ad.xiaomi")
    public void bannerAsksAgainOnResumeOnlyTenSecondsAfterAFailedShow() {
        XiaomiBannerAd failed = bannerIn(new FrameLayout(activity));
        failed.loadAd("");
        // This resume comes within ten seconds of the failed show, so it adds no log entry; the
        // one entry is from the failed show.
        failed.resume();
        assertEquals(1, ShadowLog.getLogsForTag("Xiaomi BannerView").size());
        // After 11 seconds, more than ten since the failure, resume tries again and logs a second
        // entry.
        idleFor(11_000);
        failed.resume();
        assertEquals(2, ShadowLog.getLogsForTag("Xiaomi BannerView").size());

        XiaomiBannerAd shown = bannerIn(new FrameLayout(activity));
        shown.loadAd("pos");
        idle();
        View ad = shown.getChildAt(0);
        // A banner whose ad was shown is not asked again on resume, even 11 seconds later: the
        // same view is still its first child.
        idleFor(11_000);
        shown.resume();
        assertSame(ad, shown.getChildAt(0));
    }

    @Test
    public void interstitialShowsLoadedAdLaterAndReadyAdAtOnce() {
        XiaomiInterstitialAd ad = new XiaomiInterstitialAd(activity, "pos");
        ad.show();
        idle();
        // Idle alone shows nothing; the dialog appears only after the clock advances a further 300
        // ms.
        assertNull(ShadowDialog.getLatestDialog());
        idleFor(300);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // exposure is the only event; no request or loaded is reported.
        assertEquals(List.of("exposure"), events);
        ShadowDialog.getLatestDialog().dismiss();
        // This show loads and the idle leaves the ad ready, so the next show puts up a dialog with
        // no further idle.
        ad.show();
        idle();
        ad.show();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void nativeViewReplacesContainerContent() throws Exception {
        FrameLayout container = new FrameLayout(activity);
        View old = new View(activity);
        container.addView(old);
        XiaomiNativeAd ad = new XiaomiNativeAd(activity, "pos");
        ad.loadAd(container);
        // Calling the listener method directly stands in for the SDK's answer: loading ends at
        // once, and the view is built on the next idle.
        ad.onNativeInfoSuccess(List.of());
        assertFalse(ad.isLoading());
        idle();
        // The old child is replaced rather than kept, and shown is the only event.
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) != old);
        assertEquals(List.of("shown"), events);
    }

    @Test
    public void nativeConfigIsCompactForStyleTwoElseStandard() throws Exception {
        // Style 2 uses the compact template, 60 dp high; the others use the standard 100 dp.
        // Robolectric's default density of 1 makes the pixel height equal these numbers.
        int[][] styleAndHeight = {{2, 60}, {0, 100}, {1, 100}};
        for (int[] c : styleAndHeight) {
            XiaomiNativeAd ad = new XiaomiNativeAd(activity, "pos");
            ad.setAdStyle(c[0]);
            FrameLayout container = new FrameLayout(activity);
            ad.loadAd(container);
            idle();
            assertEquals("style " + c[0], c[1], container.getChildAt(0).getLayoutParams().height);
        }
    }

    @Test
    public void errorsReportLoadFailedOrReachListenerAndResumeLoadsAgain() throws Exception {
        // Both requests fail on an empty position id. The interstitial reports load_failed; the
        // native ad reports nothing and passes the stub's code and message to its listener.
        new XiaomiInterstitialAd(activity, "").show();
        XiaomiNativeAd nativeAd = new XiaomiNativeAd(activity, "");
        nativeAd.setAdListener(listener);
        nativeAd.loadAd(new FrameLayout(activity));
        idle();
        assertEquals(List.of("load_failed"), events);
        assertEquals(List.of("onNativeInfoFail e : 1: no ad: empty position id"), calls);
        // resume after a failed native load requests again, so a second failure reaches the
        // listener.
        nativeAd.resume();
        idle();
        assertEquals(2, calls.size());
    }
}
