/*
 * Reads the system display metrics, not an activity's; at xxhdpi, density 3, dpToPx(80) gives 240
 * px.
 */
package com.norlalin.goldschmidtdigital.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class Units {

    private static DisplayMetrics getMetrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static boolean isMetricsAvailable() {
        DisplayMetrics metrics = getMetrics();
        // Zero width or density means the metrics give no usable screen size.
        return metrics != null && metrics.widthPixels > 0 && metrics.density > 0;
    }

    public static int getScreenWidth() {
        return getMetrics().widthPixels;
    }

    public static float dpToPx(float dp) {
        return dp * getMetrics().density;
    }
}
