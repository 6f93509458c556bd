/*
 * Caches, in one lazily created instance, the constant state for each icon resource id. The first
 * request for an id loads the drawable through the app context, and later requests reuse that
 * state.
 */
package com.norlalin.goldschmidtdigital.utils;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import android.support.v4.content.ContextCompat;

import com.norlalin.goldschmidtdigital.App;

/**
 * Loads icons once through the app context and hands each caller a drawable of its own.
 */
public class IconLoader {

    private static IconLoader instance;
    private final SparseArray<Drawable.ConstantState> icons = new SparseArray<>();

    public static IconLoader getInstance() {
        if (instance == null) {
            instance = new IconLoader();
        }
        return instance;
    }

    public Drawable getDrawable(int iconRes) {
        Drawable.ConstantState icon = icons.get(iconRes);
        if (icon == null) {
            icon = ContextCompat.getDrawable(App.getAppContext(), iconRes).getConstantState();
            icons.put(iconRes, icon);
        }
        // mutate gives each new drawable its own state, so alpha or tint set on one tile leaves
        // the rest alone.
        return icon.newDrawable(App.getAppContext().getResources()).mutate();
    }
}
