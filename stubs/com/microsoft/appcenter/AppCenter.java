// Stand-in for App Center's AppCenter. App Center is a hosted service these machines can't reach:
// this only logs which services it was asked to start.
package com.microsoft.appcenter;

import android.app.Application;
import android.util.Log;

public class AppCenter {

    /**
     * Ignores application and appSecret; App Center configures itself with them.
     */
    public static void start(Application application, String appSecret, Class<?>... services) {
        for (Class<?> service : services) {
            Log.i("AppCenter", "start " + service.getSimpleName());
        }
    }
}
