/*
 * A horizontal bullet item built from the view_bullet layout, whose text is set from the
 * app-namespace attribute or through setText.
 */
package com.norlalin.goldschmidtdigital.UIElements;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlalin.goldschmidtdigital.R;

public class BulletView extends LinearLayout {

    private TextView textView;

    public BulletView(Context context) {
        super(context);
        initViews(null);
    }

    /**
     * The layout is inflated into this view, so bullet_text must exist in view_bullet before
     * setText works.
     */
    private void initViews(AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_bullet, this);

        ImageView imageView = findViewById(R.id.bullet_image);
        textView = findViewById(R.id.bullet_text);

        if (attrs != null) {
            String text;

            // The value is the raw attribute string. When it is absent, the text keeps what the
            // layout defines.
            if ((text = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "text")) != null) {
                textView.setText(text);
            }
        }
    }

    public void setText(String text) {
        textView.setText(text);
    }
}
