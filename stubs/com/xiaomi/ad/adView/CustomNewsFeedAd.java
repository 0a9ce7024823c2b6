/*
 * Imitates a feed ad request and view build, where fill depends only on a non-empty position id
 * and no server request is made; the real SDK can still return no ad for a valid id.
 */
package com.xiaomi.ad.adView;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaomi.ad.AdListener;
import com.xiaomi.ad.NativeAdInfoIndex;
import com.xiaomi.ad.NativeAdListener;
import com.xiaomi.ad.common.pojo.AdError;
import com.xiaomi.ad.common.pojo.AdEvent;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import standin.Placeholder;

/**
 * Stand-in for the Xiaomi ad SDK's native feed ad (stubs/, not the SDK): buildViewAsync makes the
 * "Ad" placeholder styled by the template values (backgroundColor, titleColor, titleSize, height,
 * layoutFlag) and answers onAdError when it cannot read them.
 */
public class CustomNewsFeedAd {
    private final Context context;

    public CustomNewsFeedAd(Context context) {
        this.context = context;
    }

    public void requestAd(String posId, int count, NativeAdListener listener) {
        Placeholder.post(() -> {
            if (!Placeholder.filled(posId)) {
                listener.onNativeInfoFail(new AdError(1, "no ad: empty position id"));
                return;
            }
            List<NativeAdInfoIndex> infos = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                infos.add(new NativeAdInfoIndex());
            }
            listener.onNativeInfoSuccess(infos);
        }, 0);
    }

    public void buildViewAsync(NativeAdInfoIndex info, JSONObject params, AdListener listener) {
        Placeholder.post(() -> {
            TextView view;
            try {
                view = Placeholder.ad(context, Color.parseColor(params.getString("backgroundColor")),
                        () -> listener.onAdEvent(new AdEvent(1)));
                view.setTextColor(Color.parseColor(params.getString("titleColor")));
                view.setTextSize(params.getInt("titleSize"));
                view.setGravity(params.getBoolean("layoutFlag")
                        ? Gravity.START | Gravity.CENTER_VERTICAL : Gravity.CENTER);
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        Placeholder.px(context, params.getInt("height"))));
            } catch (JSONException | IllegalArgumentException e) {
                listener.onAdError(new AdError(2, "template: " + e.getMessage()));
                return;
            }
            listener.onViewCreated(view);
            listener.onAdEvent(new AdEvent(0));
        }, 0);
    }
}
