package standin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in helper shared by the stand-ins of the QQ and Xiaomi ad SDKs in stubs/; not part of
 * either SDK. It builds the plain "Ad" placeholder and posts answers on the main looper.
 */
public final class Placeholder {
    /** A request is filled when every id it names is not empty. */
    public static boolean filled(String... ids) {
        for (String id : ids) {
            if (id == null || id.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /** Runs the answer on the main looper after the given delay, never inside the asking call. */
    public static void post(Runnable answer, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(answer, delayMillis);
    }

    public static int px(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** One solid-coloured view with the word "Ad" on it; a click runs onClick. */
    public static TextView ad(Context context, int color, Runnable onClick) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(color);
        view.setOnClickListener(v -> onClick.run());
        return view;
    }

    /** The ad with a "×" button at its top right that runs onClose. */
    public static FrameLayout withClose(View ad, Runnable onClose) {
        Context context = ad.getContext();
        FrameLayout frame = new FrameLayout(context);
        frame.addView(ad, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(Color.BLACK);
        close.setPadding(px(context, 8), 0, px(context, 8), 0);
        close.setOnClickListener(v -> onClose.run());
        frame.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return frame;
    }

    /** Shows the ad in a dialog over the activity. */
    public static void showDialog(Activity activity, View ad) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(ad, new ViewGroup.LayoutParams(px(activity, 300), px(activity, 250)));
        dialog.show();
    }
}
