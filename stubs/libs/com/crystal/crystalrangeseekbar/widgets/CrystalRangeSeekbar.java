// Stand-in for Crystal Range Seekbar (com.crystal:crystalrangeseekbar), which no registry here serves.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

/** A seekbar with a thumb for each end of a range. The setters take effect on apply(). */
public class CrystalRangeSeekbar extends SeekbarTrack {
    private float newMinValue = minValue;
    private float newMaxValue = maxValue;
    private float minStartValue = minValue;
    private float maxStartValue = maxValue;
    private float selectedMin = minValue;
    private float selectedMax = maxValue;
    private boolean draggingMax;
    private OnRangeSeekbarChangeListener listener;

    public CrystalRangeSeekbar(Context context) {
        this(context, null);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CrystalRangeSeekbar setMinValue(float minValue) {
        newMinValue = minValue;
        return this;
    }

    public CrystalRangeSeekbar setMaxValue(float maxValue) {
        newMaxValue = maxValue;
        return this;
    }

    public CrystalRangeSeekbar setMinStartValue(float minStartValue) {
        this.minStartValue = minStartValue;
        return this;
    }

    public CrystalRangeSeekbar setMaxStartValue(float maxStartValue) {
        this.maxStartValue = maxStartValue;
        return this;
    }

    /** Start values outside the new bounds are clamped to them. */
    public void apply() {
        minValue = newMinValue;
        maxValue = newMaxValue;
        selectedMin = clamp(minStartValue);
        selectedMax = Math.max(selectedMin, clamp(maxStartValue));
        invalidate();
        notifyListener();
    }

    /** The listener hears the current range at once and every change after. */
    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        this.listener = listener;
        notifyListener();
    }

    public Number getSelectedMinValue() {
        return (long) selectedMin;
    }

    public Number getSelectedMaxValue() {
        return (long) selectedMax;
    }

    /** A touch takes the nearer thumb; a thumb cannot pass the other one. */
    @Override
    void onDrag(float value, boolean down) {
        if (down) {
            draggingMax = Math.abs(value - selectedMax) < Math.abs(value - selectedMin)
                    || (value >= selectedMax && selectedMin == selectedMax);
        }
        if (draggingMax) {
            selectedMax = Math.max(selectedMin, value);
        } else {
            selectedMin = Math.min(selectedMax, value);
        }
        notifyListener();
    }

    @Override
    float[] thumbs() {
        return new float[] {selectedMin, selectedMax};
    }

    private void notifyListener() {
        if (listener != null) {
            listener.valueChanged(getSelectedMinValue(), getSelectedMaxValue());
        }
    }
}
