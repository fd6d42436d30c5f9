package net.cyritia.de.app.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

//this class MUST be public, reflection is used when inflating from XMLs
public class FloatingHeader extends FrameLayout {
    private final static int MULTIPLIER_VALUE = 6;
    private final static int DIVIDER_VALUE = 8;

    /**
     * The only constructor, the one used when inflating from XML.
     */
    public FloatingHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Updates the elevation of the header depending on the scroll offset.
     *
     * @param offset scroll offset
     */
    public void updateElevation(int offset) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // the elevation grows with the offset up to an eighth of the header's height
            float elevation = Math.min(getHeight() / (float) DIVIDER_VALUE, offset);

            // calculate the final elevation to apply
            elevation = getHeight() > 0 ? (elevation / (getHeight() / (float) DIVIDER_VALUE)) * MULTIPLIER_VALUE * getResources().getDisplayMetrics().density : 0;
            // Elevation runs from 0 to 6 dp, in pixels. Height 400, offset 25: min(50, 25) = 25,
            // 25 / 50 * 6 = 3 dp, which is 6px at density 2.
            setElevation(elevation);
        }
    }

}
