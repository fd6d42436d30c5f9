/*
 * Binds an int array of color values to the spinner colors of a SwipeRefreshLayout.
 */
package net.cyritia.de.app.view.binding;

import androidx.annotation.ColorInt;
import androidx.databinding.BindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshViewBindingAdapter {


    private SwipeRefreshViewBindingAdapter() {
    }

    @BindingAdapter("app:swipeRefreshColors")
    public static void bindRefreshColor(SwipeRefreshLayout swipeRefreshLayout, @ColorInt int[] colors) {
        // The spinner cycles through the colors in array order.
        swipeRefreshLayout.setColorSchemeColors(colors);
    }

}
