/*
 * Arranges equally sized children in a left-to-right grid that wraps into rows. onMeasure stores
 * the available width, works out columns and rows, spreads the spare width over the gaps and
 * measures each child exactly. onLayout recomputes the column count from that stored width and
 * places the children in order. The sizes and gaps are static, so every instance shares and
 * overwrites them, and a MarginListener hears about any extra spacing.
 */
package com.norlalin.goldschmidtdigital.UIElements;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.norlalin.goldschmidtdigital.App;
import com.norlalin.goldschmidtdigital.listeners.MarginListener;
import com.norlalin.goldschmidtdigital.utils.Scale;
import com.norlalin.goldschmidtdigital.utils.Units;

public class AppsFlowLayout extends ViewGroup {


    /**
     * Defaults are replaced by scaled values in initDimensions.
     */
    private static int itemWidth = 300;
    private static int itemHeight = 370;
    private static int itemSpacing = 30;
    private static int horizontalGap = 30;
    private static int verticalGap = 20;
    private static int rowGap = 20;
    private static int leftOffset = 0;
    private static int layoutWidth = 960;
    private MarginListener marginListener;

    public AppsFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        initDimensions();
    }

    // Spreads unused row width between the gaps and the left edge
    private void updateSpacing(int columns) {
        // The spare width is split into columns + 1 equal shares, one each for the left edge, the
        // right edge and every gap. For example, with width 1000, items 240 and spacing 24, there
        // are 3 columns and a potential gap of 140. The overflow is (140 - 24) * 2 / 4 = 58, so
        // the gap becomes 82 and the left offset 58, and the row ends at 942, leaving 58 on the
        // right. The listener is called only when there is spare width.
        leftOffset = 0;
        rowGap = verticalGap;
        if (columns > 1) {
            int potentialSpacing = (layoutWidth - itemWidth * columns) / (columns - 1);
            horizontalGap = Math.max(itemSpacing, potentialSpacing);
            if (horizontalGap > itemSpacing) {
                int overflowSpacing = (horizontalGap - itemSpacing) * (columns - 1) / (columns + 1);
                horizontalGap = itemSpacing + overflowSpacing;
                leftOffset = overflowSpacing;
                rowGap = (int) (verticalGap + overflowSpacing * 0.6f);
                if (marginListener != null) {
                    marginListener.onSpacingChanged(overflowSpacing);
                }
            }
        } else {
            horizontalGap = itemSpacing;
        }
    }

    private void initDimensions() {
        itemWidth = (int) (Units.dpToPx(100.0f) * Scale.scaleFactor);
        itemHeight = (int) (Units.dpToPx(123.0f) * Scale.scaleFactor);
        itemSpacing = (int) (Units.dpToPx(10.0f) * Scale.scaleFactor);
        horizontalGap = (int) (Units.dpToPx(10.0f) * Scale.scaleFactor);
        rowGap = (int) (Units.dpToPx(7.0f) * Scale.scaleFactor);
        verticalGap = (int) (Units.dpToPx(7.0f) * Scale.scaleFactor);
        layoutWidth = (int) (Units.dpToPx(320.0f) * Scale.scaleFactor);

        // Only the item size is halved, so gaps and width stay unscaled.
        if (App.isLandscape) {
            itemWidth = itemWidth/2;
            itemHeight = itemHeight /2;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // n items fit when n * itemWidth + (n - 1) * itemSpacing is no more than the width, which
        // rearranges to this integer division.
        int columns = (layoutWidth + itemSpacing) / (itemWidth + itemSpacing);
        final int count = getChildCount();

        // With no children, or a width narrower than one item, nothing is positioned.
        if (count == 0 || columns == 0) return;

        updateSpacing(columns);

        // Растановка виджетов
        int x = 0;
        int y = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);

            // Child i goes to column i % columns and row i / columns.
            child.layout(leftOffset + itemWidth * x + horizontalGap * x,
                    itemHeight * y + rowGap * y,
                    leftOffset + itemWidth * x + itemWidth + horizontalGap * x,
                    itemHeight * y + rowGap * y + itemHeight);
            x++;
            if (x == columns) {
                y++;
                x = 0;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int viewCount = getChildCount();
        // onLayout reuses this width, so the measure pass must come before layout.
        layoutWidth = MeasureSpec.getSize(widthMeasureSpec);

        int columns = (layoutWidth + itemSpacing) / (itemWidth + itemSpacing);
        // Zero columns lays out no row, as in onLayout.
        int rows = columns == 0 ? 0 : (int) Math.ceil((double) viewCount / columns);

        // Учет смещения
        updateSpacing(columns);

        // Измерение дочерних
        for (int i = 0; i < viewCount; i++) {
            final View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));
        }

        final int width  = MeasureSpec.getSize(widthMeasureSpec);
        // The last term adds the extra row spacing once below the final row. For example, 2 rows
        // of 295 with rowGap 50 and verticalGap 16 give 590 + 50 + 34 = 674. With zero rows the
        // sum is -verticalGap, which Math.max clamps to 0.
        final int height = Math.max(0, rows * itemHeight + (rows - 1) * rowGap + (rowGap - verticalGap));
        setMeasuredDimension(width, height);
    }

    public void setMarginListener(MarginListener listener) {
        marginListener = listener;
    }
}
