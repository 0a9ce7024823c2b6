/*
 * Static display helpers: the screen width in pixels, and dp-to-pixel conversion with rounding.
 */
package com.lordavia.ad.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

public class DisplayUtil {
    /**
     * 获取屏幕旳宽度
     */
    public static int getScreenWidth(Context context) {
        // Stays 0 when no Display can be obtained on API 17 and above.
        int screenWidth = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display defaultDisplay = null;
            if (windowManager != null) {
                defaultDisplay = windowManager.getDefaultDisplay();
            } else if (context instanceof Activity) {
                defaultDisplay = ((Activity) context).getWindowManager()
                        .getDefaultDisplay();
            }
            if (defaultDisplay != null) {
                final Point point = new Point();
                // getRealSize, available from API 17, measures the full display including system
                // decoration areas, so the result can exceed widthPixels.
                defaultDisplay.getRealSize(point);
                screenWidth = point.x;
            }
        } else {
            screenWidth = context.getResources().getDisplayMetrics()
                    .widthPixels;
        }
        return screenWidth;
    }

    public static int dpToPx(Context context, final float dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel: 3 dp at density 1.5 is 4.5,
        // plus 0.5 gives 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
