/*
 * Registers a launchable activity for com.example.clock with Robolectric's package manager, starts
 * MainActivity, then checks the screen it builds. It expects one tile per app name in order, each
 * name colored by installed state, the second bullet's text and image, and the left padding that
 * the grid's spacing put on the headings and bullets.
 */
package com.norlalin.goldschmidtdigital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MainActivityTest {

    @Test
    public void screenShowsTilesBulletsAndAlignedHeadings() {
        // The registration must come before setupActivity, because onCreate decides each tile's
        // installed state only once.
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName clock = new ComponentName("com.example.clock", "com.example.clock.Main");
        // getLaunchIntentForPackage looks for an activity with a MAIN action and a LAUNCHER
        // category, so without this filter the clock would count as not installed.
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addActivityIfNotPresent(clock);
        packages.addIntentFilterForActivity(clock, launcher);

        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        String[] names = activity.getResources().getStringArray(R.array.app_names);
        ViewGroup apps = activity.findViewById(R.id.apps);
        assertEquals(names.length, apps.getChildCount());
        // The index 1 check below assumes Clock is the second entry of app_names, paired with
        // com.example.clock in app_packages.
        for (int i = 0; i < names.length; i++) {
            TextView name = apps.getChildAt(i).findViewById(R.id.icon_name);
            assertEquals(names[i], name.getText().toString());
            // only Clock is installed
            assertEquals(activity.getColor(i == 1 ? R.color.gray_darker : R.color.gray_dark), name.getCurrentTextColor());
        }
        ViewGroup bullets = activity.findViewById(R.id.bullets);
        assertEquals("Light text: ready to install",
                ((TextView) bullets.getChildAt(1).findViewById(R.id.bullet_text)).getText().toString());
        assertNotNull(((ImageView) bullets.getChildAt(1).findViewById(R.id.bullet_image)).getDrawable());
        // the grid's spacing at 1080 px, as in UIElementsTest
        for (int id : new int[] {R.id.heading_apps, R.id.heading_bullets, R.id.bullets}) {
            assertEquals(30, activity.findViewById(id).getPaddingLeft());
        }
    }
}
