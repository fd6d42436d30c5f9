/*
 * Wraps a replaceable inner drawable and forwards drawing, dithering, filtering, alpha and colour
 * filter to it, so the drawable held by a view can be swapped through setProxy. With no inner
 * drawable, drawing does nothing, the opacity is TRANSPARENT and both intrinsic sizes are -1,
 * Android's value for no intrinsic size.
 */
package net.cyritia.de.app.mvp.navigation.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class ProxyDrawable extends Drawable {

    private Drawable proxy;

    public ProxyDrawable(Drawable proxy) {
        this.proxy = proxy;
    }

    public Drawable getProxy() {
        return proxy;
    }

    public void setProxy(Drawable proxy) {
        // Refusing itself as the proxy stops draw and the other forwarded calls from calling back
        // into this same object without end.
        if (proxy != this) {
            this.proxy = proxy;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (proxy != null) {
            proxy.draw(canvas);
        }
    }

    @Override
    public void setDither(boolean dither) {
        if (proxy != null) {
            proxy.setDither(dither);
        }
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        if (proxy != null) {
            proxy.setFilterBitmap(filter);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        if (proxy != null) {
            proxy.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (proxy != null) {
            proxy.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        // PixelFormat.TRANSPARENT tells the framework that an empty proxy covers nothing.
        return proxy != null ? proxy.getOpacity() : PixelFormat.TRANSPARENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return proxy != null ? proxy.getIntrinsicWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return proxy != null ? proxy.getIntrinsicHeight() : -1;
    }
}
