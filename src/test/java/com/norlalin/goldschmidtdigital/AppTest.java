/*
 * Checks what App sets at start on a 1080 px wide portrait screen, 360 dp at xxhdpi. Robolectric
 * creates the application before the test, so App.onCreate has already run.
 */
package com.norlalin.goldschmidtdigital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.norlalin.goldschmidtdigital.utils.Scale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void startScalesFiveIconsToThePortraitWidth() {
        assertNotNull(App.getAppContext());
        assertEquals(0.72, Scale.scaleFactor, 1e-9);
        assertFalse(App.isLandscape);
    }
}
