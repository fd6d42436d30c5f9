package net.cyritia.de.app.view.seekbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Seek bar with one dot per step. The adapter's labels give the steps (a blank label draws a dot
 * without text); the selection is the step the thumb stands on.
 */
public class ComboSeekBar extends AppCompatSeekBar {

    private final List<String> labels = new ArrayList<>();
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ComboSeekBar(Context context) {
        super(context);
        init();
    }

    public ComboSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ComboSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        dotPaint.setColor(textPaint.getColor());
    }

    /**
     * Colours the track, the thumb, the dots and the labels.
     */
    public void setColor(int color) {
        ColorStateList tint = ColorStateList.valueOf(color);
        setProgressTintList(tint);
        setThumbTintList(tint);
        dotPaint.setColor(color);
        textPaint.setColor(color);
        invalidate();
    }

    /**
     * One step per label: progress i stands on dot i.
     */
    public void setAdapter(List<String> steps) {
        labels.clear();
        if (steps != null) {
            labels.addAll(steps);
        }
        setMax(labels.size() - 1);
        invalidate();
    }

    public void setSelection(int position) {
        setProgress(position);
    }

    public int getSelection() {
        return getProgress();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int steps = labels.size();
        if (steps < 2) {
            return;
        }
        float start = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float centerY = getHeight() / 2f;
        float radius = 3 * getResources().getDisplayMetrics().density;
        for (int i = 0; i < steps; i++) {
            // Dot i sits where progress i puts the thumb, also when a caller set its own max.
            float x = start + width * i / getMax();
            canvas.drawCircle(x, centerY, radius, dotPaint);
            String label = labels.get(i);
            if (label != null && !label.trim().isEmpty()) {
                canvas.drawText(label, x, centerY - radius * 3, textPaint);
            }
        }
    }
}
