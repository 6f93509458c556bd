// Stand-in for the support library's ContextCompat, under the shrunk name the app's code uses:
// hands on to the framework's Context.
package a.a.e.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class a_2 {

    public static Drawable c(Context context, int id) {
        return context.getDrawable(id);
    }

    public static int a(Context context, int id) {
        return context.getColor(id);
    }
}
