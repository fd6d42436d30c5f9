/*
 * Binds a single color as a tint over a view's existing background.
 */
package net.cyritia.de.app.view.binding;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.adapters.Converters;

public final class ViewBindingAdapter {

    private ViewBindingAdapter() {
    }

    @BindingAdapter(value = "android:backgroundTint")
    public static void setBackgroundTint(View v, int newColor) {
        // From Jelly Bean the background is wrapped, tinted and set back with setBackground, which
        // exists from that API level; earlier versions go through ViewCompat. Either way the color
        // becomes a tint list that applies in every state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Drawable bg = DrawableCompat.wrap(v.getBackground());
            DrawableCompat.setTintList(bg, Converters.convertColorToColorStateList(newColor));
            v.setBackground(bg);
        } else {
            ViewCompat.setBackgroundTintList(v, Converters.convertColorToColorStateList(newColor));
        }
    }
}
