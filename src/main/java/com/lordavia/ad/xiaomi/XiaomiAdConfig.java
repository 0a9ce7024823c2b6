package com.lordavia.ad.xiaomi;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Template values for the Xiaomi native view: dark or light colours, standard or compact sizes
 * (dp and sp), and the layout flag.
 */
public class XiaomiAdConfig {

    public static JSONObject getStandardConfig(boolean darkMode, boolean layoutFlag) {
        return build(darkMode, layoutFlag, 16, 100);
    }

    public static JSONObject getCompactConfig(boolean darkMode, boolean layoutFlag) {
        return build(darkMode, layoutFlag, 12, 60);
    }

    private static JSONObject build(boolean darkMode, boolean layoutFlag, int titleSize, int height) {
        try {
            return new JSONObject()
                    .put("backgroundColor", darkMode ? "#202124" : "#FFFFFF")
                    .put("titleColor", darkMode ? "#E8EAED" : "#202124")
                    .put("titleSize", titleSize)
                    .put("height", height)
                    .put("layoutFlag", layoutFlag);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
