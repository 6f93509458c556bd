/*
 * A header that holds one logo image, sized to 70% of the offered width and centred horizontally.
 * The header's own height follows the logo's measured height.
 */
package com.norlalin.goldschmidtdigital.UIElements;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import android.support.v4.content.ContextCompat;

import com.norlalin.goldschmidtdigital.R;

public class GoldschmidtHeader extends ViewGroup {

    private ImageView logoView;

    public GoldschmidtHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupLogo();
    }

    private void setupLogo() {
        logoView = new ImageView(getContext());
        logoView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.logo_big));
        // With an exact width, adjustViewBounds lets the image pick a height that keeps the logo's
        // aspect ratio, limited by the parent's height spec.
        logoView.setAdjustViewBounds(true);
        addView(logoView);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // For example, a width of 1000 with a 700 px logo puts the logo from 150 to 850. Halving
        // an odd width drops a pixel.
        int centered = getWidth()/2;
        logoView.layout(centered - logoView.getMeasuredWidth() / 2, 0,
                centered + logoView.getMeasuredWidth() / 2, logoView.getMeasuredHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is passed through unchanged, and the header then takes exactly
        // the logo's measured height.
        logoView.measure(MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(widthMeasureSpec) * 0.7), MeasureSpec.EXACTLY), heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), logoView.getMeasuredHeight());
    }
}
