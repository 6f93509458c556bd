/*
 * Builds the main screen from array resources. Each entry of app_names, app_packages and
 * app_icons, read by the same index, becomes an AppTile marked installed or available, and each
 * bullets string becomes a BulletView. The activity then registers itself with the apps grid,
 * which reports its first column's offset through onSpacingChanged. The activity copies that
 * offset into the left padding of both headings and the bullet list.
 */
package com.norlalin.goldschmidtdigital;

import android.app.Activity;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.norlalin.goldschmidtdigital.UIElements.AppTile;
import com.norlalin.goldschmidtdigital.UIElements.AppsFlowLayout;
import com.norlalin.goldschmidtdigital.UIElements.BulletView;
import com.norlalin.goldschmidtdigital.listeners.MarginListener;
import com.norlalin.goldschmidtdigital.utils.Scale;

public class MainActivity extends Activity implements MarginListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Resources res = getResources();

        AppsFlowLayout apps = findViewById(R.id.apps);
        String[] names = res.getStringArray(R.array.app_names);
        String[] packages = res.getStringArray(R.array.app_packages);
        // The typed array holds pooled resources, so it is recycled once the loop no longer needs
        // it.
        TypedArray icons = res.obtainTypedArray(R.array.app_icons);
        for (int i = 0; i < names.length; i++) {
            // An app counts as installed when the package manager can launch it.
            boolean installed = getPackageManager().getLaunchIntentForPackage(packages[i]) != null;
            AppTile tile = new AppTile(this);
            // getResourceId gives 0 when entry i is not a resource.
            tile.bind(names[i], icons.getResourceId(i, 0), installed ? Scale.IconState.INSTALLED : Scale.IconState.AVAILABLE);
            apps.addView(tile);
        }
        icons.recycle();
        apps.setMarginListener(this);

        ViewGroup bullets = findViewById(R.id.bullets);
        for (String line : res.getStringArray(R.array.bullets)) {
            BulletView bullet = new BulletView(this);
            bullet.setText(line);
            bullets.addView(bullet);
        }
    }

    @Override
    public void onSpacingChanged(int spacing) {
        // Lines the headings and bullets up with the grid's first column.
        for (int id : new int[] {R.id.heading_apps, R.id.heading_bullets, R.id.bullets}) {
            View view = findViewById(id);
            // Only the left padding changes; top, right and bottom keep their layout values.
            view.setPadding(spacing, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
        }
    }
}
