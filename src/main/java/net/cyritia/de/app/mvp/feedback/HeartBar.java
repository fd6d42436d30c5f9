/*
 * Rating bar that each constructor configures the same way: whole-number steps, changeable by
 * touch, and a progress tint taken from secondaryColor.
 */
package net.cyritia.de.app.mvp.feedback;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.content.ContextCompat;

import net.cyritia.de.app.R;

/**
 * Rating bar of the feedback screen: whole steps only, the chosen hearts in the secondary
 * colour.
 */
public class HeartBar extends AppCompatRatingBar {

    public HeartBar(Context context) {
        super(context);
        init();
    }

    public HeartBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HeartBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // A step of 1 keeps the rating a whole number of hearts.
        setStepSize(1f);
        // Not an indicator, so the member can change the rating by touch.
        setIsIndicator(false);
        setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.secondaryColor)));
    }
}
