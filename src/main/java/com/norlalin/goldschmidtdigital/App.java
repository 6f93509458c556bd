/*
 * Computes the global icon scale factor and the landscape flag once, when the process starts, and
 * the custom views read both when they size themselves. It also keeps a static application context
 * and starts App Center analytics and crash reporting.
 */
package com.norlalin.goldschmidtdigital;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.norlalin.goldschmidtdigital.utils.DisplayHelper;
import com.norlalin.goldschmidtdigital.utils.Scale;
import com.norlalin.goldschmidtdigital.utils.Units;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

public class App extends Application {

    private static Context appContext;
    public static DisplayHelper displayHelper;
    public static boolean isLandscape;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();

        // The factor makes five 100dp icons fill the screen width. For example, a 1080 px screen
        // where 100dp is 270 px gives 1080 / 5 / 270 = 0.8. Without metrics, Scale.scaleFactor
        // keeps its previous value.
        if (Units.isMetricsAvailable()) {
            double screenWidth = Units.getScreenWidth();
            double iconWidth = Units.dpToPx(100.0f);
            Scale.scaleFactor = screenWidth / 5.0 / iconWidth;
        }

        // This class reads the orientation only here, so views built later still see the
        // orientation the process started in.
        isLandscape = getAppContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;

        AppCenter.start(this, "YOUR_APP_CENTER_SECRET", Analytics.class, Crashes.class);
    }

}
