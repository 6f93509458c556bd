/*
 * A tile that shows an icon with its name below it. Every size comes from a dp value times
 * Scale.scaleFactor, and every size is halved in landscape. bind() sets the background tint, the
 * icon source and the text colour from an IconState. onMeasure gives both children fixed sizes,
 * and onLayout then stacks them inside the tile's padding.
 */
package com.norlalin.goldschmidtdigital.UIElements;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.v4.content.ContextCompat;

import com.norlalin.goldschmidtdigital.App;
import com.norlalin.goldschmidtdigital.R;
import com.norlalin.goldschmidtdigital.utils.IconLoader;
import com.norlalin.goldschmidtdigital.utils.Scale;
import com.norlalin.goldschmidtdigital.utils.Units;

public class AppTile extends RelativeLayout {

    private ImageView iconImage;
    private TextView nameText;
    /**
     * These starting values are replaced in initViews by scaled dp sizes.
     */
    private int padding = 30;
    private int iconSize = 240;
    private int nameHeight = 80;
    private int textSize = 32;

    public AppTile(Context context) {
        super(context);

        initViews(context);

    }

    private void initViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_icon, this);

        iconImage = findViewById(R.id.icon_img);
        nameText = findViewById(R.id.icon_name);

        // The int casts truncate. For example, with dpToPx(10) = 30 px and a factor of 0.8,
        // padding is 24 and iconSize is 192.
        padding = (int) (Units.dpToPx(10.0f) * Scale.scaleFactor);
        iconSize = (int) (Units.dpToPx(80.0f) * Scale.scaleFactor);
        nameHeight = (int) (Units.dpToPx(26.0f) * Scale.scaleFactor);
        textSize = (int) (Units.dpToPx(10.5f) * Scale.scaleFactor);

        // Integer division rounds odd sizes down, so 25 becomes 12.
        if (App.isLandscape) {
            padding = padding / 2;
            iconSize = iconSize / 2;
            nameHeight = nameHeight / 2;
            textSize = textSize / 2;
        }

        // The size is given in pixels because dpToPx already applied screen density.
        nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    /**
     * AVAILABLE icons come from the IconLoader singleton, and every other state loads the resource
     * directly, so iconRes must suit whichever source the state selects.
     */
    private void setIcon(int iconRes, Scale.IconState iconState) {
        if (iconState.equals(Scale.IconState.AVAILABLE)) {
            iconImage.setImageDrawable(IconLoader.getInstance().getDrawable(iconRes));
        } else {
            iconImage.setImageDrawable(ContextCompat.getDrawable(getContext(), iconRes));
        }
    }

    /**
     * INSTALLED tiles are tinted gray_light and all other states gray_lighter. mutate() keeps the
     * MULTIPLY filter on this tile's drawable instead of the state shared by other drawables
     * loaded from icon_bg.
     */
    private void setColoredBackground(Scale.IconState iconState) {
        int iconColor = iconState.equals(Scale.IconState.INSTALLED) ?
                ContextCompat.getColor(getContext(), R.color.gray_light) :  ContextCompat.getColor(getContext(), R.color.gray_lighter);
        Drawable bg = ContextCompat.getDrawable(getContext(), R.drawable.icon_bg).mutate();
        bg.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        setBackground(bg);
    }

    private void setTextColor(Scale.IconState iconState) {
        int textColor = iconState.equals(Scale.IconState.INSTALLED) ?
                ContextCompat.getColor(getContext(), R.color.gray_darker) : ContextCompat.getColor(getContext(), R.color.gray_dark);
        nameText.setTextColor(textColor);
    }

    /**
     * Each call resets the background, icon, text colour and name, so the same tile can be bound
     * again with a new state.
     */
    public void bind(String name, int iconRes, Scale.IconState state) {
        setColoredBackground(state);
        setIcon(iconRes, state);
        setTextColor(state);
        nameText.setText(name);
    }

    /**
     * Children are placed relative to the tile and the given bounds are ignored. With padding 24
     * and iconSize 192, the icon spans 24 to 216 and the name starts at 240, one padding below the
     * icon.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Иконка
        iconImage.layout(padding, padding, iconImage.getMeasuredWidth() + padding, iconImage.getMeasuredHeight() + padding);
        // Заголовок
        nameText.layout(padding, iconSize + padding * 2, nameText.getMeasuredWidth() + padding, nameText.getMeasuredHeight() + iconSize + padding * 2);
    }

    /**
     * The name is measured at icon width, so long names wrap or are cut within that width. The
     * tile takes whatever size its parent specifies, and AppsFlowLayout passes exact item sizes.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        nameText.measure(MeasureSpec.makeMeasureSpec(iconSize, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(nameHeight, MeasureSpec.EXACTLY));
        iconImage.measure(MeasureSpec.makeMeasureSpec(iconSize, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(iconSize, MeasureSpec.EXACTLY));

        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }
}
