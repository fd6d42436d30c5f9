// Stand-in for Crystal Range Seekbar (com.crystal:crystalrangeseekbar), which no registry here serves.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * The drawing and touch part the two seekbars share: a horizontal track from minValue to
 * maxValue, a highlighted stretch and round thumbs. Values are whole numbers, as with the
 * library's default LONG data type.
 */
abstract class SeekbarTrack extends View {
    float minValue = 0f;
    float maxValue = 100f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private final int highlightColor;

    SeekbarTrack(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // the range the layout gives (app:min_value, app:max_value), as the library reads it
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("min_value".equals(attrs.getAttributeName(i))) {
                minValue = attrs.getAttributeFloatValue(i, minValue);
            } else if ("max_value".equals(attrs.getAttributeName(i))) {
                maxValue = attrs.getAttributeFloatValue(i, maxValue);
            }
        }
        thumbRadius = 12 * getResources().getDisplayMetrics().density;
        TypedValue accent = new TypedValue();
        highlightColor = context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true)
                && accent.type >= TypedValue.TYPE_FIRST_COLOR_INT && accent.type <= TypedValue.TYPE_LAST_COLOR_INT
                ? accent.data : Color.DKGRAY;
    }

    /** A thumb is dragged to value; down is true for the touch that starts the drag. */
    abstract void onDrag(float value, boolean down);

    /** The thumbs, as values; the stretch up to the last (from the first, if two) is highlighted. */
    abstract float[] thumbs();

    float clamp(float value) {
        return Math.round(Math.max(minValue, Math.min(maxValue, value)));
    }

    private float xOf(float value) {
        float span = maxValue - minValue;
        float left = getPaddingLeft() + thumbRadius;
        float width = getWidth() - getPaddingRight() - thumbRadius - left;
        return left + (span <= 0 ? 0 : (value - minValue) / span * width);
    }

    private float valueAt(float x) {
        float left = getPaddingLeft() + thumbRadius;
        float width = getWidth() - getPaddingRight() - thumbRadius - left;
        return width <= 0 ? minValue : clamp(minValue + (x - left) / width * (maxValue - minValue));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (2 * thumbRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        float[] thumbs = thumbs();
        paint.setStrokeWidth(thumbRadius / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(xOf(minValue), y, xOf(maxValue), y, paint);
        paint.setColor(highlightColor);
        float from = thumbs.length == 1 ? minValue : thumbs[0];
        canvas.drawLine(xOf(from), y, xOf(thumbs[thumbs.length - 1]), y, paint);
        for (float thumb : thumbs) {
            canvas.drawCircle(xOf(thumb), y, thumbRadius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            getParent().requestDisallowInterceptTouchEvent(true);
            onDrag(valueAt(event.getX()), action == MotionEvent.ACTION_DOWN);
            invalidate();
            return true;
        }
        return action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
    }
}
