package com.lordavia.ad;

import android.app.Activity;
import android.view.View;

import com.lordavia.ad.base.AdInfo;
import com.lordavia.ad.base.AdListener;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** What an app gives the ads: an activity, a reporter and a listener that record what they hear. */
public abstract class AdTestSupport {
    protected Activity activity;
    /** The events reported, and the name, type and position of the last one. */
    protected final List<String> events = new ArrayList<>();
    protected String lastAd;
    protected final List<String> calls = new ArrayList<>();
    protected final AdListener listener = new AdListener() {
        public void onAdPresent() {
            calls.add("present");
        }

        public void onAdDismissed() {
            calls.add("dismissed");
        }

        public void onAdFailed(String message) {
            calls.add(message);
        }
    };

    @Before
    public void setUpApp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdInfo.setReporter((event, name, type, position) -> {
            events.add(event);
            lastAd = name + " " + type + " " + position;
        });
    }

    protected static void idle() {
        ShadowLooper.idleMainLooper();
    }

    protected static void idleFor(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** Clicks the view under root that shows the text, as a user would. */
    protected static void click(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }
}
