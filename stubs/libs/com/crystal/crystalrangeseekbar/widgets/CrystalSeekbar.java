// Stand-in for Crystal Range Seekbar (com.crystal:crystalrangeseekbar), which no registry here serves.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarChangeListener;

/** A seekbar with one thumb. The setters take effect on apply(). */
public class CrystalSeekbar extends SeekbarTrack {
    private float newMinValue = minValue;
    private float newMaxValue = maxValue;
    private float minStartValue = minValue;
    private float selected = minValue;
    private OnSeekbarChangeListener listener;

    public CrystalSeekbar(Context context) {
        this(context, null);
    }

    public CrystalSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CrystalSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only the bounds and the start value can be set here; the library's setters for steps, colors
     * and data type are missing.
     */
    public CrystalSeekbar setMinValue(float minValue) {
        newMinValue = minValue;
        return this;
    }

    public CrystalSeekbar setMaxValue(float maxValue) {
        newMaxValue = maxValue;
        return this;
    }

    public CrystalSeekbar setMinStartValue(float minStartValue) {
        this.minStartValue = minStartValue;
        return this;
    }

    public void apply() {
        minValue = newMinValue;
        maxValue = newMaxValue;
        selected = clamp(minStartValue);
        invalidate();
        notifyListener();
    }

    /** The listener hears the current value at once and every change after. */
    public void setOnSeekbarChangeListener(OnSeekbarChangeListener listener) {
        this.listener = listener;
        notifyListener();
    }

    public Number getSelectedMinValue() {
        return (long) selected;
    }

    @Override
    void onDrag(float value, boolean down) {
        selected = value;
        notifyListener();
    }

    @Override
    float[] thumbs() {
        return new float[] {selected};
    }

    private void notifyListener() {
        if (listener != null) {
            listener.valueChanged(getSelectedMinValue());
        }
    }
}
