/*
 * Draws a single icon-font glyph as an Android Drawable. The constructors set up a TextPaint with
 * the icon's typeface and a color, then a square pixel size that becomes both the bounds and the
 * intrinsic size. The chainable setters change the paint or the size and then invalidate. draw
 * sizes the text to the current bounds height and centers the glyph within those bounds.
 */
package de.fentemex.android.icondroid;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.TypedValue;

import de.fentemex.android.icondroid.icon.Icon;
import de.fentemex.android.icondroid.util.Converter;

public class FontDrawable extends Drawable {

    public static final int ANDROID_ACTIONBAR_ICON_SIZE_DP = 24; // actionBarSize

    private static final String DEFAULT_COLOR = "#939192";

    private static final int SIZE = 20;

    private final Context context;

    private final Icon icon;

    private final TextPaint paint;

    private int size = -1;

    private int alpha = -2;

    private boolean fakeBoldText = false;

    public FontDrawable(Context context, Icon icon) {
        this(context, icon, SIZE);
    }

    public FontDrawable(Context context, Icon icon, int sizeDp) {
        // Without an explicit color, the theme's primary text color is used, so the icon matches
        // the surrounding text.
        this(context, icon, sizeDp, getThemeAttrColor(context, android.R.attr.textColorPrimary));
    }

    /**
     * The paint is fully configured before sizeDp and color run, since color writes straight into
     * it.
     */
    public FontDrawable(Context context, Icon icon, int sizeDp, int color) {
        this.context = context;
        this.icon = icon;
        paint = new TextPaint();
        paint.setTypeface(icon.getIconicTypeface().getTypeface(context));
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setUnderlineText(false);
        paint.setAntiAlias(true);
        sizeDp(sizeDp);
        color(color);
    }


    /**
     * References are followed during resolution. A direct color value, or a result with no
     * resource id, is returned from data; otherwise the resource is loaded as a color state list
     * and its default color is returned.
     */
    public static int getThemeAttrColor(Context context, int attr) {
        TypedValue typedvalueattr = new TypedValue();
        context.getTheme().resolveAttribute(attr, typedvalueattr, true);
        if ((typedvalueattr.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && typedvalueattr.type <= TypedValue.TYPE_LAST_COLOR_INT)
                || typedvalueattr.resourceId == 0) {
            return typedvalueattr.data;
        }
        return context.getResources().getColorStateList(typedvalueattr.resourceId).getDefaultColor();
    }

    public FontDrawable setBold(boolean fakeBold) {
        this.fakeBoldText = fakeBold;
        return this;
    }

    public FontDrawable actionBarSize() {
        return sizeDp(ANDROID_ACTIONBAR_ICON_SIZE_DP);
    }


    public FontDrawable sizeRes(int resDimen) {
        return sizePx(context.getResources().getDimensionPixelSize(resDimen));
    }

    /**
     * Converter truncates toward zero, so 20dp at density 1.5 gives 30px.
     */
    public FontDrawable sizeDp(int dp) {
        return sizePx(Converter.convertDpToPx(context, dp));
    }

    /**
     * A host view that later calls setBounds overrides this square; draw follows the bounds, not
     * this size.
     */
    public FontDrawable sizePx(int px) {
        size = px;
        setBounds(0, 0, size, size);
        invalidateSelf();
        return this;
    }

    public FontDrawable color(int color) {
        paint.setColor(color);
        invalidateSelf();
        return this;
    }

    public FontDrawable colorRes(int colorRes) {
        paint.setColor(context.getResources().getColor(colorRes));
        invalidateSelf();
        return this;
    }

    public FontDrawable alpha(int alpha) {
        setAlpha(alpha);
        invalidateSelf();
        return this;
    }


    @Override
    public void draw(final Canvas canvas) {
        // Text size tracks the bounds height, so the glyph scales with whatever bounds the host
        // assigns.
        paint.setTextSize(getBounds().height());
        paint.setFakeBoldText(fakeBoldText);
        final Rect r = new Rect();
        String text = String.valueOf(icon.getIconUtfValue());
        paint.getTextBounds(text, 0, 1, r);
        // Centers the measured glyph box vertically. With H = 48, r.top = -40, r.bottom = 4 and h
        // = 44, y = 2 + 44 - 4 = 42, so the glyph spans 2 to 46.
        final float y = (float) (getBounds().height() - r.height()) / 2 + r.height() - r.bottom;
        canvas.drawText(text, (float) getBounds().width() / 2, y, paint);
    }

    @Override
    public void setAlpha(final int alpha) {
        this.alpha = alpha;
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(final ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public void clearColorFilter() {
        paint.setColorFilter(null);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    /**
     * Does not invalidate; the new style shows only on the next draw.
     */
    public void setStyle(Paint.Style style) {
        paint.setStyle(style);
    }


}
