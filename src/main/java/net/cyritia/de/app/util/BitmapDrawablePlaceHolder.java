package net.cyritia.de.app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Picasso target that is itself a BitmapDrawable: the loaded Bitmap is wrapped
 * in a BitmapDrawable and drawn in place of this drawable.
 */
public class BitmapDrawablePlaceHolder extends BitmapDrawable implements Target {

    /**
     * Width and height applied to the wrapped drawable and to this drawable.
     */
    private static final int BOUND_VALUE = 10;
    /**
     * Used only to supply resources when wrapping a loaded bitmap.
     */
    private final Context context;
    protected Drawable drawable;

    public BitmapDrawablePlaceHolder(final Context context) {
        this.context = context;
    }

    @Override
    public void draw(final Canvas canvas) {
        // Draws nothing until a bitmap or an error drawable has arrived.
        if (drawable != null) {
            drawable.draw(canvas);
        }
    }

    /**
     * drawable must not be null, because setBounds is called on it.
     */
    public void setDrawable(final Drawable drawable) {
        this.drawable = drawable;
        drawable.setBounds(0, 0, BOUND_VALUE, BOUND_VALUE);
        setBounds(0, 0, BOUND_VALUE, BOUND_VALUE);
    }

    @Override
    public void onPrepareLoad(final Drawable placeHolderDrawable) {
        // not used
    }

    @Override
    public void onBitmapLoaded(final Bitmap bitmap, final Picasso.LoadedFrom from) {
        // A null bitmap keeps whatever drawable was shown before.
        if (bitmap != null) {
            setDrawable(new BitmapDrawable(context.getResources(), bitmap));
        }
    }

    @Override
    public void onBitmapFailed(final Exception e, final Drawable errorDrawable) {
        if (errorDrawable != null) {
            setDrawable(errorDrawable);
        }
    }
}
