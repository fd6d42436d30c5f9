/*
 * Gives a view a rounded-rectangle outline over its full bounds, with a fixed outline alpha. The
 * radius is stored in dp and converted to pixels each time an outline is requested.
 */
package net.cyritia.de.app.view;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public class RadiusOutlineProvider extends ViewOutlineProvider {
    private final int radius;
    private final float alpha;

    public RadiusOutlineProvider(int radiusDp, float alpha) {
        this.radius = radiusDp;
        this.alpha = alpha;
    }

    public static RadiusOutlineProvider create(int radiusDp, float alpha) {
        return new RadiusOutlineProvider(radiusDp, alpha);
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setAlpha(alpha);
        // The dp radius is scaled by the screen density. For example, 8 dp at density 2.0 gives a
        // 16 px corner radius.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(),
                radius * view.getContext().getResources().getDisplayMetrics().density);
    }
}
