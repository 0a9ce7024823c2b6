/*
 * Drives each QQ ad type through the stub SDK on Robolectric's main looper. Idle delivers the
 * posted callbacks; the recorded events, listener calls and views are checked after each step.
 * Leaving the app id unset makes requests fail, as noAdReportsLoadFailed shows.
 */
package com.lordavia.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;

import com.lordavia.ad.qq.QQBannerAd;
import com.lordavia.ad.qq.QQInterstitialAd;
import com.lordavia.ad.qq.QQNativeAd;
import com.lordavia.ad.qq.QQSplashAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QQAdTest extends AdTestSupport {

    @Test
    public void bannerShowsReportsAndLoadsAgain() {
        QQBannerAd banner = new QQBannerAd(activity);
        banner.setAdAppId("app");
        activity.setContentView(banner);
        banner.loadAd("pos");
        idle();
        click(banner, "Ad");
        // The banner reports load_finished ahead of loaded and, unlike the other types here, no
        // request.
        assertEquals(List.of("load_finished", "loaded", "exposure", "click"), events);
        // The name, type and position come from QQBannerAd itself, since this test sets none of
        // them.
        assertEquals("qq banner main_banner", lastAd);
        banner.loadAd("pos");
        idle();
        // Loading again replaces the ad view instead of adding a second one. The new load's loaded
        // event follows its load_finished, at index 5.
        assertEquals(1, banner.getChildCount());
        assertEquals("loaded", events.get(5));
    }

    @Test
    public void interstitialIsShownWhenReceived() {
        QQInterstitialAd ad = new QQInterstitialAd(activity, "pos");
        ad.setAdAppId("app");
        ad.setAdPosition("pause");
        ad.show();
        // Before the looper runs only request is reported; the dialog appears once idle runs the
        // posted receive callback.
        assertEquals(List.of("request"), events);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.getWindow().getDecorView(), "Ad");
        assertEquals(List.of("request", "loaded", "exposure", "click"), events);
        // The position given to setAdPosition is what the reporter receives.
        assertEquals("qq interstitial pause", lastAd);
    }

    @Test
    public void nativeFillsContainerAndCloseEmptiesIt() throws Exception {
        QQNativeAd ad = new QQNativeAd(activity, "pos");
        ad.setAdAppId("app");
        FrameLayout container = new FrameLayout(activity);
        container.addView(new View(activity));
        container.setVisibility(View.GONE);
        activity.setContentView(container);
        ad.loadAd(container);
        // A second loadAd while the first request is pending adds no request, as the next line
        // checks.
        ad.loadAd(container);
        assertEquals(List.of("request"), events);
        idle();
        // The container started hidden and held an old view; once filled it is visible and holds
        // only the ad view.
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
        click(container, "Ad");
        // For native ads shown is reported before exposure.
        assertEquals(List.of("request", "loaded", "shown", "exposure", "click"), events);
        // Closing with the × removes the ad view and hides the container again.
        click(container, "×");
        assertEquals(0, container.getChildCount());
        assertEquals(View.GONE, container.getVisibility());
    }

    /** Cases of {style, width set, width dp, height dp}, and the type each reports. */
    @Test
    public void nativeSizeFollowsStyleAndWidth() throws Exception {
        // Style 0 gives 320 by 100 (native), and a set width replaces the 320. Style 3 gives 300
        // by 260 (native_middle) with the set width of 200 unused. Style 1 gives 300 by 340
        // (native_big). Style 5 is big at 300 by 400 with a width set, else plain 320 by 100.
        int[][] cases = {{0, 0, 320, 100}, {0, 200, 200, 100}, {3, 200, 300, 260}, {1, 0, 300, 340},
                {5, 300, 300, 400}, {5, 0, 320, 100}};
        String[] types = {"native", "native", "native_middle", "native_big", "native_big", "native"};
        for (int i = 0; i < cases.length; i++) {
            QQNativeAd ad = new QQNativeAd(activity, "pos");
            ad.setAdAppId("app");
            ad.setAdStyle(cases[i][0]);
            ad.setAdWidth(cases[i][1]);
            FrameLayout container = new FrameLayout(activity);
            ad.loadAd(container);
            // The type is in the request report already, before idle. The position is null because
            // none is set.
            assertEquals("qq " + types[i] + " null", lastAd);
            idle();
            View adView = container.getChildAt(0);
            // Robolectric's default density is 1, so the pixel sizes set by render equal the dp
            // values in cases.
            assertEquals("case " + i, cases[i][2], adView.getLayoutParams().width);
            assertEquals("case " + i, cases[i][3], adView.getLayoutParams().height);
        }
    }

    @Test
    public void splashReachesListenerAndIsDismissed() {
        QQSplashAd splash = new QQSplashAd("pos");
        splash.setAdAppId("app");
        splash.setAdListener(listener);
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        splash.show(activity, container);
        // show reports only the request; present reaches the listener on the next idle.
        assertEquals(List.of("request"), events);
        idle();
        assertEquals(List.of("present"), calls);
        click(container, "Ad");
        assertEquals(List.of("request", "loaded", "exposure", "click"), events);
        // The stub removes the splash 3000 ms after presenting it, so advancing the clock that far
        // empties the container and calls onAdDismissed.
        idleFor(3000);
        assertEquals(List.of("present", "dismissed"), calls);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void noAdReportsLoadFailed() throws Exception {
        new QQBannerAd(activity).loadAd("pos");
        new QQInterstitialAd(activity, "pos").show();
        new QQNativeAd(activity, "pos").loadAd(new FrameLayout(activity));
        QQSplashAd splash = new QQSplashAd("pos");
        splash.setAdListener(listener);
        splash.show(activity, new FrameLayout(activity));
        // Drops the events reported synchronously so that only the failures delivered during idle
        // are compared.
        events.clear();
        idle();
        // The banner reports load_finished before its load_failed; the other three report one
        // load_failed each.
        assertEquals(List.of("load_finished", "load_failed", "load_failed", "load_failed", "load_failed"), events);
        // Only the splash has a listener, and it receives the error code inside this message.
        assertEquals(List.of("LoadSplashADFail, eCode=1"), calls);
    }
}
