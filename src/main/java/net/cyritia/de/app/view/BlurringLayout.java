/*
 * Frame layout that, when blurring is on, renders its children into a downscaled offscreen bitmap,
 * blurs it with the RenderScript blur intrinsic, draws it scaled back up and paints an overlay
 * colour on top. prepare() builds and caches the bitmaps, offscreen canvas and allocations,
 * rebuilding them when the view size or downsample factor changes, and blur() runs the script over
 * them. The RenderScript context and script are created in the constructor, destroyed on detach
 * and recreated on the next attach, and are skipped in the layout editor.
 */
package net.cyritia.de.app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.renderscript.Allocation;
import androidx.renderscript.Element;
import androidx.renderscript.RenderScript;
import androidx.renderscript.ScriptIntrinsicBlur;

/**
 * Layout that blur's its children elements and draws an overlay color over them
 */
public class BlurringLayout extends FrameLayout {
    private static final int BLUR_RADIUS = 5;
    private static final int DEFAULT_OVERLAY_COLOR = 0x0DFFFFFF;
    /**
     * Children are drawn at a quarter of the view's width and height before blurring.
     */
    private static final int DOWNSAMPLE_FACTOR = 4;
    //Scaled bitmap dimensions are rounded up to a multiple of this value
    private static final int SCALED_FACTOR = 4;

    protected Bitmap blurredBitmap;
    Bitmap bitmapToBlur;
    Canvas blurringCanvas;

    private RenderScript renderScript;
    private ScriptIntrinsicBlur blurScript;
    private Allocation blurInput;
    private Allocation blurOutput;
    private int blurRadius = BLUR_RADIUS;
    private boolean blurringEnabled = true;

    /**
     * Set by setDownsampleFactor so the next prepare() rebuilds its caches even when the view size
     * is unchanged.
     */
    private boolean downsampleFactorChanged;

    private int blurredViewWidth, blurredViewHeight;
    protected int downsampleFactor;
    protected int overlayColor;

    public BlurringLayout(Context context) {
        this(context, null);
    }

    public BlurringLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlurringLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initializeRenderScript(context);

        // blurringEnabled is still true here, so init() runs unless in the layout editor, where
        // blurScript was never created and setBlurRadius would dereference null.
        if (blurringEnabled && !isInEditMode()){
            init();
        }
    }

    public BlurringLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initializeRenderScript(context);

        if (blurringEnabled && !isInEditMode()){
            init();
        }
    }

    public static void setBlur(BlurringLayout v, boolean blur) {
        if (v == null) {
            return;
        }

        v.setBlurringEnabled(blur);
    }

    private void init() {
        setBlurRadius(BLUR_RADIUS);
        setDownsampleFactor(DOWNSAMPLE_FACTOR);
        setOverlayColor(DEFAULT_OVERLAY_COLOR);
        // A ViewGroup marked will-not-draw can have draw() skipped, so clearing the flag makes
        // sure the overridden draw() runs.
        setWillNotDraw(false);
    }

    @Override
    public void draw(Canvas canvas) {
        if (!blurringEnabled) {
            super.draw(canvas);

            return;
        }

        // When prepare() fails, the frame draws only the overlay; a zero-sized view returns before
        // even that.
        if (prepare()) {
            if (getHeight() <= 0 || getWidth() <= 0)
                return;

            // Preprocessing
            if (getBackground() != null && getBackground() instanceof ColorDrawable) {
                // The offscreen bitmap is reused between frames, so it is cleared to the solid
                // background colour, or transparent, before the children are drawn into it.
                bitmapToBlur.eraseColor(((ColorDrawable) getBackground()).getColor());
            }
            else {
                bitmapToBlur.eraseColor(Color.TRANSPARENT);
            }

            // Render the layout into the offscreen canvas
            super.draw(blurringCanvas);

            // Processing
            blur();

            // Render the blurred content scaled back up
            canvas.save();
            canvas.translate(getX() - getX(), getY() - getY());
            // Scaling up by the downsample factor stretches the small blurred bitmap over the
            // view, e.g. a 272-pixel-wide bitmap at factor 4 covers 1088 pixels.
            canvas.scale(downsampleFactor, downsampleFactor);
            canvas.drawBitmap(blurredBitmap, 0, 0, null);
            canvas.restore();
        }

        canvas.drawColor(overlayColor);
    }

    public void setBlurRadius(int radius) {
        // Needs blurScript to exist; the value is also kept in blurRadius so onAttachedToWindow
        // can apply it to a recreated script.
        blurScript.setRadius(radius);
        blurRadius = radius;
    }

    private void initializeRenderScript(Context context) {
        if (isInEditMode()) {
            return;
        }
        renderScript = RenderScript.create(context);
        blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
    }

    /**
     * Only an actual change marks the caches dirty; factors of zero or below are rejected because
     * prepare() divides the view size by the factor.
     */
    public void setDownsampleFactor(int factor) {
        if (factor <= 0) {
            throw new IllegalArgumentException("Downsample factor must be greater than 0.");
        }

        if (downsampleFactor != factor) {
            downsampleFactor = factor;
            downsampleFactorChanged = true; // rebuild cached bitmaps
        }
    }

    public void setOverlayColor(int color) {
        overlayColor = color;
    }

    protected boolean prepare() {
        int width = getWidth();
        int height = getHeight();

        if (blurringCanvas == null || downsampleFactorChanged
                || blurredViewWidth != width || blurredViewHeight != height) {
            downsampleFactorChanged = false;

            blurredViewWidth = width;
            blurredViewHeight = height;

            int scaledWidth = width / downsampleFactor;
            int scaledHeight = height / downsampleFactor;

            // Gives the smallest multiple of SCALED_FACTOR strictly above the quotient: width 1080
            // at factor 4 gives 270, then 270 - 2 + 4 = 272; an exact 268 also becomes 272.
            scaledWidth = scaledWidth - scaledWidth % SCALED_FACTOR + SCALED_FACTOR;
            scaledHeight = scaledHeight - scaledHeight % SCALED_FACTOR + SCALED_FACTOR;

            // Bitmaps are reallocated only when the scaled size changes, but the canvas and
            // allocations below are rebuilt whenever this branch runs, since they are bound to
            // bitmapToBlur and the current RenderScript context.
            if (blurredBitmap == null || blurredBitmap.getWidth() != scaledWidth
                    || blurredBitmap.getHeight() != scaledHeight) {
                bitmapToBlur = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
                if (bitmapToBlur == null) {
                    return false;
                }

                blurredBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
                if (blurredBitmap == null) {
                    return false;
                }
            }

            blurringCanvas = new Canvas(bitmapToBlur);
            // The canvas shrinks by the same factor, so super.draw() on it fits the whole layout
            // into the small bitmap.
            blurringCanvas.scale(1f / downsampleFactor, 1f / downsampleFactor);
            if (blurInput != null) {
                blurInput.destroy();
            }
            if (blurOutput != null) {
                blurOutput.destroy();
            }
            blurInput = Allocation.createFromBitmap(renderScript, bitmapToBlur,
                    Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
            blurOutput = Allocation.createTyped(renderScript, blurInput.getType());
        }
        return true;
    }

    /**
     * The latest offscreen render is copied into the input allocation, the script writes the
     * blurred pixels into the output allocation, and that is copied into blurredBitmap for
     * drawing.
     */
    protected void blur() {
        blurInput.copyFrom(bitmapToBlur);
        blurScript.setInput(blurInput);
        blurScript.forEach(blurOutput);
        blurOutput.copyTo(blurredBitmap);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Runs only after a detach has cleared renderScript; the new script would otherwise keep
        // its default radius, so the stored blurRadius is applied again.
        if (renderScript == null && !isInEditMode()) {
            initializeRenderScript(getContext());
            blurScript.setRadius(blurRadius);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (renderScript != null) {
            if (blurInput != null) {
                blurInput.destroy();
                blurInput = null;
            }
            if (blurOutput != null) {
                blurOutput.destroy();
                blurOutput = null;
            }
            blurScript.destroy();
            blurScript = null;
            // Releases the RenderScript context; it is created again on attach.
            renderScript.destroy();
            renderScript = null;
            // Forces prepare() to rebuild the allocations on the new context.
            blurringCanvas = null;
        }
    }

    public void setBlurringEnabled(boolean enabled) {
        blurringEnabled = enabled;
        invalidate();
    }
}
