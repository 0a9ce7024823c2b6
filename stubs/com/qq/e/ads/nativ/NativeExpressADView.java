package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import standin.Placeholder;

/**
 * Stand-in for the QQ ad SDK's native express ad view (stubs/, not the SDK): render, once the view
 * is in a container, sizes it to its ADSize and shows the green "Ad" placeholder with a "×" that
 * closes it.
 */
public class NativeExpressADView extends FrameLayout {
    private final ADSize adSize;
    private final NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, ADSize adSize, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.adSize = adSize;
        this.listener = listener;
    }

    public void render() {
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = Placeholder.px(getContext(), adSize.width);
        params.height = Placeholder.px(getContext(), adSize.height);
        setLayoutParams(params);
        removeAllViews();
        addView(Placeholder.withClose(
                Placeholder.ad(getContext(), 0xFF2E7D32, () -> listener.onADClicked(this)),
                () -> listener.onADClosed(this)));
        Placeholder.post(() -> {
            listener.onRenderSuccess(this);
            listener.onADExposure(this);
        }, 0);
    }

    public void destroy() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
