/*
 * Builds the custom views directly, without an activity, measures and lays them out at fixed pixel
 * sizes, and checks the results. It covers tile icon, colors and sizes, independent IconLoader
 * drawables, grid positions, heights and reported spacing, header logo placement and font choice.
 * The spacing field starts each test at -1, since JUnit makes a new instance per test.
 */
package com.norlalin.goldschmidtdigital.UIElements;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.UNSPECIFIED;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norlalin.goldschmidtdigital.R;
import com.norlalin.goldschmidtdigital.utils.Scale.IconState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

// At 1080 px the scale is 0.72: a grid cell is 216 x 265 px, its spacing 21 px and vertical gap 15 px.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class UIElementsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private int spacing = -1;

    private AppTile tile(IconState state) {
        AppTile tile = new AppTile(context);
        tile.bind("Notes", R.drawable.icon_notes, state);
        // Measures at exactly one grid cell at this scale, 216 x 265 px.
        tile.measure(makeMeasureSpec(216, EXACTLY), makeMeasureSpec(265, EXACTLY));
        return tile;
    }

    private void assertColors(AppTile tile, int background, int text) {
        // The background tint is a MULTIPLY color filter, compared by color and mode.
        assertEquals(new PorterDuffColorFilter(context.getColor(background), PorterDuff.Mode.MULTIPLY),
                tile.getBackground().getColorFilter());
        assertEquals(context.getColor(text), ((TextView) tile.findViewById(R.id.icon_name)).getCurrentTextColor());
    }

    @Test
    public void tileShowsIconAndNameInTheStateColors() {
        AppTile tile = tile(IconState.INSTALLED);
        assertEquals("Notes", ((TextView) tile.findViewById(R.id.icon_name)).getText().toString());
        ImageView icon = tile.findViewById(R.id.icon_img);
        // The icon file is 96 px wide, yet the view is sized from the scale: 240 x 0.72 = 172.8,
        // with the fraction dropped.
        assertEquals(96, icon.getDrawable().getIntrinsicWidth());
        // 80 dp at 3 px per dp, times 0.72
        assertEquals(172, icon.getMeasuredWidth());
        // Installed tiles use gray_light behind gray_darker text; available ones use gray_lighter
        // behind gray_dark.
        assertColors(tile, R.color.gray_light, R.color.gray_darker);
        assertColors(tile(IconState.AVAILABLE), R.color.gray_lighter, R.color.gray_dark);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void availableTilesShareNoIconState() {
        // IconLoader hands each tile a drawable of its own; the resources' drawables share their state.
        ImageView first = tile(IconState.AVAILABLE).findViewById(R.id.icon_img);
        // Both tiles ask for the same id, so the second drawable comes from IconLoader's cached
        // state.
        ImageView second = tile(IconState.AVAILABLE).findViewById(R.id.icon_img);
        first.getDrawable().setAlpha(50);
        assertEquals(255, second.getDrawable().getAlpha());
    }

    @Test
    @Config(qualifiers = "w640dp-h360dp-land-xxhdpi")
    public void tileSizesHalveInLandscape() {
        // A 640 dp landscape screen is 1920 px wide with scale 1.28: 240 x 1.28 = 307.2, halved to
        // 153.6, kept as 153.
        AppTile tile = tile(IconState.INSTALLED);
        // 80 dp at 3 px per dp, times 1.28, halved
        assertEquals(153, tile.findViewById(R.id.icon_img).getMeasuredWidth());
        assertEquals(20f, ((TextView) tile.findViewById(R.id.icon_name)).getTextSize(), 0f);
    }

    private AppsFlowLayout grid(int children, int width) {
        AppsFlowLayout grid = new AppsFlowLayout(context, null);
        grid.setMarginListener(s -> spacing = s);
        for (int i = 0; i < children; i++) {
            grid.addView(new View(context));
        }
        // Unspecified height lets the grid choose its height from its rows; layout then places the
        // bare Views in cells.
        grid.measure(makeMeasureSpec(width, EXACTLY), makeMeasureSpec(0, UNSPECIFIED));
        grid.layout(0, 0, width, grid.getMeasuredHeight());
        return grid;
    }

    @Test
    public void gridFillsRowsAndSpreadsTheSpareWidth() {
        // 4 columns in 1080 px; the spare 72 px gaps become 51 px gaps and a 30 px left edge.
        AppsFlowLayout grid = grid(5, 1080);
        // The fourth child starts at 30 + 3 x 267 = 831 px and the fifth goes to row two at 298
        // px. The height of 581 px holds two rows, a 33 px gap and 18 px below.
        assertEquals(30, spacing);
        View last = grid.getChildAt(3);
        assertEquals(30 + 3 * (216 + 51), last.getLeft());
        assertEquals(0, last.getTop());
        assertEquals(265, last.getHeight());
        View wrapped = grid.getChildAt(4);
        assertEquals(30, wrapped.getLeft());
        // the row gap grows by 0.6 of the spacing: 15 + 18
        assertEquals(265 + 33, wrapped.getTop());
        assertEquals(2 * 265 + 33 + 18, grid.getMeasuredHeight());
    }

    @Test
    public void gridOfOneColumnKeepsTheSpacing() {
        // One column fits in 300 px, so the row gap stays 15 px and no spacing is reported; an
        // empty grid measures 0 high.
        assertEquals(265 + 15, grid(2, 300).getChildAt(1).getTop());
        assertEquals(-1, spacing);
        assertEquals(0, grid(0, 1080).getMeasuredHeight());
    }

    /**
     * hdpi, 1.5 px per dp, makes a 540 px screen with smaller cells, and width 0 fits no column.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-hdpi")
    public void gridNarrowerThanOneCellHasNoHeight() {
        // Rows of 132 + 7 px: counting rows by zero columns would overflow to a large height.
        assertEquals(0, grid(2, 0).getMeasuredHeight());
    }

    @Test
    public void headerCentersTheLogoAtSeventyPercent() {
        GoldschmidtHeader header = new GoldschmidtHeader(context, null);
        // The logo spans 70% of 1000 px, which is 700 px, centered from 150 to 850. Keeping
        // 400:120, its height is 700 x 120 / 400 = 210, which becomes the header's height.
        header.measure(makeMeasureSpec(1000, EXACTLY), makeMeasureSpec(0, UNSPECIFIED));
        header.layout(0, 0, 1000, header.getMeasuredHeight());
        View logo = header.getChildAt(0);
        // logo_big is 400 x 120 px
        assertEquals(210, header.getHeight());
        assertEquals(150, logo.getLeft());
        assertEquals(850, logo.getRight());
    }

    private String font(String fontName) {
        FontTextView view = new FontTextView(context,
                Robolectric.buildAttributeSet().addAttribute(R.attr.fontName, fontName).build());
        // Robolectric's shadow typeface gives the asset path as the family name.
        return shadowOf(view.getTypeface()).getFontDescription().getFamilyName();
    }

    @Test
    public void fontNameChoosesTheWeightIgnoringCase() {
        assertEquals("fonts/URW++ - URWGrotesk-Lig.otf", font("light"));
        assertEquals("fonts/URW++ - URWGrotesk-Med.otf", font("MEDIUM"));
        assertEquals("fonts/URW++ - URWGrotesk-Reg.otf", font("bold"));
    }

    @Test(expected = NullPointerException.class)
    public void missingFontNameThrows() {
        // With no fontName attribute the constructor throws NullPointerException.
        new FontTextView(context, Robolectric.buildAttributeSet().build());
    }
}
