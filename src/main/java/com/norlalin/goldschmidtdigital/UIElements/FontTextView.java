/*
 * A text view that loads one of three URW Grotesk weights from assets, chosen by the app:fontName
 * attribute set in XML.
 */
package com.norlalin.goldschmidtdigital.UIElements;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class FontTextView extends AppCompatTextView {

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(attrs);
    }

    private void applyFont(AttributeSet attrs) {
        // fontName must be present, because a missing attribute yields null and toLowerCase then
        // throws. Lowercasing means "Light" also matches.
        String fontName = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "fontName").toLowerCase();
        Typeface typeface;
        switch (fontName) {
            case ("light"):
                typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/URW++ - URWGrotesk-Lig.otf");
                break;
            case ("medium"):
                typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/URW++ - URWGrotesk-Med.otf");
                break;
            // Any other value, including "regular", gets the regular weight.
            default:
                typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/URW++ - URWGrotesk-Reg.otf");
                break;
        }
        setTypeface(typeface);
    }
}
