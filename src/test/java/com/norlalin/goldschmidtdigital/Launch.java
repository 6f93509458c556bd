/*
 * Asserts nothing. setupActivity drives MainActivity through creation and resume and makes it
 * visible, print writes each tile's and bullet's text, and the decor view is drawn into a bitmap
 * saved as PNG. NATIVE graphics mode makes the drawing produce real pixels.
 */
package com.norlalin.goldschmidtdigital;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as on a 1080 x 1920 px phone, prints its tiles and bullets and saves the screen to
 * target/screen.png. Run with `mvn test -Dtest=Launch`.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        print("Tile: ", activity.findViewById(R.id.apps), R.id.icon_name);
        print("Bullet: ", activity.findViewById(R.id.bullets), R.id.bullet_text);

        View screen = activity.getWindow().getDecorView();
        // createBitmap throws on zero width or height, so the decor view must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new android.graphics.Canvas(bitmap));
        // The target folder must exist, or FileOutputStream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(String label, ViewGroup group, int textId) {
        for (int i = 0; i < group.getChildCount(); i++) {
            // Every child must hold a TextView with textId, or the cast or getText fails.
            System.out.println(label + ((TextView) group.getChildAt(i).findViewById(textId)).getText());
        }
    }
}
