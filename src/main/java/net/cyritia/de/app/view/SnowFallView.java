/*
 * Animates snow over its whole area; each flake's position, radius and speed sit at the same index
 * of four parallel arrays. onSizeChanged scatters all flakes over the new size, and each onDraw
 * paints them, moves each down by its speed with a random sideways drift and asks for the next
 * frame while attached, so the view animates without a timer.
 */
package net.cyritia.de.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import java.util.Random;

/**
 * Full-size view of snowflakes drifting down while it is attached to a window.
 */
public class SnowFallView extends View {

    private static final int FLAKE_COUNT = 60;

    private final Random random = new Random();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] x = new float[FLAKE_COUNT];
    private final float[] y = new float[FLAKE_COUNT];
    private final float[] radius = new float[FLAKE_COUNT];
    private final float[] speed = new float[FLAKE_COUNT];
    /**
     * False until a non-zero size is known; onDraw draws nothing until then because the arrays
     * hold no positions yet.
     */
    private boolean seeded;

    public SnowFallView(Context context) {
        super(context);
        paint.setColor(Color.WHITE);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            for (int i = 0; i < FLAKE_COUNT; i++) {
                seed(i, w, random.nextInt(h));
            }
            seeded = true;
        }
    }

    private void seed(int i, int width, float top) {
        float density = getResources().getDisplayMetrics().density;
        x[i] = random.nextInt(Math.max(width, 1));
        y[i] = top;
        // Radius and speed each fall between 1 and 4 dp; at density 2 that is 2 to 8 px, the speed
        // being pixels per frame.
        radius[i] = (1 + random.nextFloat() * 3) * density;
        speed[i] = (1 + random.nextFloat() * 3) * density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!seeded) {
            return;
        }
        for (int i = 0; i < FLAKE_COUNT; i++) {
            canvas.drawCircle(x[i], y[i], radius[i], paint);
            y[i] += speed[i];
            x[i] += (random.nextFloat() - 0.5f) * speed[i];
            // A flake is reseeded only after its top edge passes the bottom, and restarts at
            // -radius so it slides in from just above the view.
            if (y[i] - radius[i] > getHeight()) {
                seed(i, getWidth(), -radius[i]);
            }
        }
        if (isAttachedToWindow()) {
            postInvalidateOnAnimation();
        }
    }
}
