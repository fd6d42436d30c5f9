/*
 * Animates a card flip of a ViewGroup whose first child is the front and whose second child is the
 * back. A turn position from 0 to 1 sets the group's Y rotation, which child is visible and the
 * alpha of the group's shadow. toggleSide() drives that position with an ObjectAnimator, which
 * calls setTurnPosition on every frame.
 */
package net.cyritia.de.app.view;

import android.animation.ObjectAnimator;
import android.graphics.Outline;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

/**
 * Flips a view group with two children between its front and back side.
 */
public class DoubleSidedViewHelper {


    private final static int ANIMATION_DURATION = 300;

    private final static float SHADOW_FADE_CENTER = 0.5F;
    private final static float SHADOW_FADE_SLOPE = 16;
    private final static int SHADOW_FADE_OFFSET = 7;
    private final static int ROTATION = 180;
    private final static double SIDE_TO_VISIBLE = 0.5;

    private final ViewGroup view;
    float turnPosition;

    public DoubleSidedViewHelper(ViewGroup view) {
        this.view = view;
    }

    public void reset() {
        setTurnPosition(0);
    }

    /**
     * At position 0 it animates from 0 to 1; from any other position it animates from 1 to 0,
     * starting at 1 even when the current value lies between.
     */
    public void toggleSide() {
        float targetValue;

        if (turnPosition == 0) {
            targetValue = 1;
        } else {
            targetValue = 0;
        }

        // ObjectAnimator locates setTurnPosition through the property name "turnPosition", so that
        // setter's name must stay in step with this string.
        ObjectAnimator animator = ObjectAnimator.ofFloat(
                this,
                "turnPosition",
                Math.abs(targetValue - 1),
                targetValue);
        animator.setDuration(ANIMATION_DURATION);
        animator.start();
    }

    /**
     * Stores the position without touching the views; setTurnPosition is the variant that applies
     * it.
     */
    public void flipTurnPosition(float value) {
        this.turnPosition = value;
    }

    public void setTurnPosition(float turnPosition) {
        this.turnPosition = turnPosition;
        updateViews();
    }

    private void updateViews() {
        // Controls which of the views is visible.
        float degreeRotation = turnPosition * ROTATION;

        // From the halfway point the rotation is shifted by -180 and the back child is shown: 0.3
        // gives 54 degrees with the front visible, and 0.7 gives 126 - 180 = -54 degrees with the
        // back visible.
        boolean sideToVisible = turnPosition >= SIDE_TO_VISIBLE;

        if (sideToVisible) {
            degreeRotation = degreeRotation - ROTATION;
        }

        view.setRotationY(degreeRotation);
        view.getChildAt(0).setVisibility(sideToVisible ? View.INVISIBLE : View.VISIBLE);
        view.getChildAt(1).setVisibility(sideToVisible ? View.VISIBLE : View.INVISIBLE);

        // Fades the shadow of the containing ViewGroup depending on the turn position.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AlphaOutlineProvider outline = enforceOutlineProvider(view);
            // Alpha is |t - 0.5| * 16 - 7, floored at 0: 1 at t = 0 or 1, 0.52 at t = 0.03, and 0
            // for every t between 0.0625 and 0.9375.
            outline.alpha =
                    Math.max(Math.abs(turnPosition - SHADOW_FADE_CENTER) * SHADOW_FADE_SLOPE - SHADOW_FADE_OFFSET, 0);
            view.invalidateOutline();
        }
    }

    /**
     * Reuses the group's provider when it is already an AlphaOutlineProvider and otherwise
     * installs a new one, so later updates write to the same alpha field.
     */
    private AlphaOutlineProvider enforceOutlineProvider(ViewGroup view) {
        ViewOutlineProvider provider = view.getOutlineProvider();

        if (provider instanceof AlphaOutlineProvider) {
            return (AlphaOutlineProvider) provider;
        } else {
            AlphaOutlineProvider outlineProvider = new AlphaOutlineProvider();
            view.setOutlineProvider(outlineProvider);
            return outlineProvider;
        }
    }

    private class AlphaOutlineProvider extends ViewOutlineProvider {
        public float alpha;

        // Return a 0-alpha outline if the turnPosition is in the central-ish area, so we don't
        // have a double shadow effect during the flip motion.
        @Override
        public void getOutline(View view, Outline outline) {
            ViewOutlineProvider.BACKGROUND.getOutline(view, outline);
            outline.setAlpha(alpha);
        }
    }
}
