/*
 * Plays a circular reveal animation on an AlertDialog window. On Lollipop and later, show pins the
 * dialog to the top end corner, shows it, and then posts a reveal that grows from a point near
 * that corner once the root view is attached. The positive button is rewired so that a click plays
 * the same circle shrinking to zero and dismisses the dialog when that animation ends. Both
 * directions share buildCircularRevealArguments, which derives the center and radius from the root
 * view's size and the theme's action bar height.
 */
package net.cyritia.de.app.view.dialog;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewAnimationUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;

import net.cyritia.de.app.R;

public class DialogCircularRevealHelper {
    /**
     * Extra horizontal shift in dp, scaled by display density to pixels, that pushes the reveal
     * center further toward the right edge.
     */
    private static final int FINE_TUNING_FACTOR = 4;

    /**
     * The center sits half an action bar height in from the right edge, plus the tuning shift, and
     * half an action bar down from the top. The radius is the distance from that center to the
     * bottom-left corner, so the circle covers the whole view. Example: width 1000, height 800,
     * bar 112 px and density 2 give center (952, 56) and radius sqrt(744² + 952²) ≈ 1208.
     */
    private static CircularRevealArguments buildCircularRevealArguments(View view) {
        TypedValue mTypedValue = new TypedValue();
        // Resolves the theme's actionBarSize as a complex dimension, which the next lines convert
        // to pixels.
        view.getContext().getTheme().resolveAttribute(R.attr.actionBarSize, mTypedValue, true);
        DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
        int actionBarHeight = TypedValue.complexToDimensionPixelSize(mTypedValue.data, displayMetrics);
        CircularRevealArguments arguments = new CircularRevealArguments();
        arguments.center = new Point(view.getWidth() - actionBarHeight / 2 + ((int) (FINE_TUNING_FACTOR * displayMetrics.density)), actionBarHeight / 2);
        arguments.radius = (float) Math.sqrt(Math.pow(view.getHeight() - arguments.center.y, 2) + Math.pow(arguments.center.x, 2));
        return arguments;
    }

    /**
     * Below Lollipop both the gravity change and the reveal are skipped, so the dialog is shown
     * plainly and the positive button keeps AlertDialog's own click handling.
     */
    public void show(AlertDialog dialog, final View targetView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Top end corner, mirrored for RTL layouts
            dialog.getWindow().getAttributes().gravity = Gravity.TOP | GravityCompat.END;
        }
        // The dialog must be shown before getButton can return the button and before the window's
        // root view exists to animate.
        dialog.show();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            postCircularReveal(targetView);
            // Replaces the positive button's click handling, so the dialog closes through the
            // shrinking animation rather than straight away.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new DismissWithCircularRevealClickListener(dialog));
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void postCircularReveal(final View mTargetView) {
        // The Handler is bound to the calling thread's looper, so the reveal runs in a later
        // message and the view gets a chance to attach first.
        final Handler handler = new Handler();
        handler.post(new Runnable() {

            @Override
            public void run() {
                View view = mTargetView.getRootView();
                // createCircularReveal needs an attached view, so when it is not yet attached the
                // same runnable is posted again and retried on the next pass.
                if (view.isAttachedToWindow()) {
                    CircularRevealArguments circularRevealArguments = buildCircularRevealArguments(view);
                    // Grows from radius 0 to the full radius, which reveals the dialog.
                    Animator anim = ViewAnimationUtils.createCircularReveal(view, circularRevealArguments.center.x, circularRevealArguments.center.y, 0, circularRevealArguments.radius);
                    anim.start();
                } else {
                    handler.post(this);
                }

            }
        });
    }

    /**
     * Shrinks the dialog's root view from the full radius to 0 and dismisses the dialog in
     * onAnimationEnd, so the window stays visible until the circle has closed.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static final class DismissWithCircularRevealClickListener implements View.OnClickListener {
        final Animator.AnimatorListener dismissOnEndListener;
        private final AlertDialog dialog;

        private DismissWithCircularRevealClickListener(AlertDialog dialog) {
            this.dismissOnEndListener = new Animator.AnimatorListener() {

                @Override
                public void onAnimationStart(Animator animation) {
                    // Do nothing
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    // Do nothing
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    dialog.dismiss();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    // Do nothing
                }
            };
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            View rootView = v.getRootView();
            CircularRevealArguments circularRevealArguments = buildCircularRevealArguments(rootView);
            // The center and radius are recomputed from the root view's size at the moment of the
            // click.
            Animator anim = ViewAnimationUtils.createCircularReveal(rootView, circularRevealArguments.center.x, circularRevealArguments.center.y, circularRevealArguments.radius, 0);
            anim.addListener(dismissOnEndListener);
            anim.start();
        }
    }

    /**
     * Holds the center point and radius that are passed to createCircularReveal.
     */
    private static class CircularRevealArguments {
        Point center;
        float radius;
    }
}
