// Stand-in for App Center's AppCenter, under the shrunk name the app's code uses. App Center is a
// hosted service these machines can't reach: this only logs which services it was asked to start.
package b.a.a;

import android.app.Application;
import android.util.Log;

public class b_2 {

    public static void t(Application application, String appSecret, Class<?>... services) {
        for (Class<?> service : services) {
            Log.i("AppCenter", "start " + service.getSimpleName());
        }
    }
}
