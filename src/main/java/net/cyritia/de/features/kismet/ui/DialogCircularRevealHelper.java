package net.cyritia.de.features.kismet.ui;

import android.animation.Animator;
import android.content.DialogInterface;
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

import com.facebook.R;

/**
 * Shows an AlertDialog that grows out of the top-end corner with a circular reveal and shrinks
 * back into it before dismissal. Below Lollipop it is a plain show.
 */
public class DialogCircularRevealHelper {
    private static final int FINE_TUNING_FACTOR = 4;

    public void show(AlertDialog alertDialog, View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Gravity must be set before show() so the window is first laid out at the top end.
            final int gravity = GravityCompat.END | Gravity.TOP;
            alertDialog.getWindow().getAttributes().gravity = gravity;
        }

        // getButton only returns the positive button after show() has built the dialog's views.
        alertDialog.show();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The new listener replaces the button's default handling, so a tap no longer
            // dismisses at once. The dialog closes when the reverse animation ends.
            postCircularReveal(view);

            //Set a listener to the alert dialog ok button
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setOnClickListener(new DismissWithCircularRevealClickListener(alertDialog));
        }
    }

    /**
     * Post a circular reveal animation to the view because the target view
     * might not be shown yet, the animation may not initialize properly.
     */
    private void postCircularReveal(final View view) {
        // new Handler() binds to the calling thread's Looper, so show must run on a thread that
        // has one, normally the main thread.
        final Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                final View alertDialogRootView = view.getRootView();

                // createCircularReveal throws on a detached view, so the runnable posts itself
                // again until the root view is attached.
                if (alertDialogRootView.isAttachedToWindow()) {
                    final CircularRevealArguments args =
                            buildCircularRevealArguments(alertDialogRootView);

                    Animator animator = ViewAnimationUtils.createCircularReveal(alertDialogRootView,
                            args.center.x,
                            args.center.y,
                            0,
                            args.radius);
                    animator.start();
                } else {
                    handler.post(this);
                }
            }
        });
    }

    private static CircularRevealArguments buildCircularRevealArguments(View view) {
        //Get the toolbar height
        TypedValue typedValue = new TypedValue();
        view.getContext().getTheme().resolveAttribute(R.attr.actionBarSize, typedValue, true);

        //Get the toolbar height in pixels
        final DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
        final int toolbarSize = TypedValue.complexToDimensionPixelSize(typedValue.data, displayMetrics);

        final CircularRevealArguments circularRevealArguments = new CircularRevealArguments();

        //Calculate the center point: half a toolbar height in from the right edge
        //and half a toolbar height down from the top.
        //A fine tuning is needed here, so we add FINE_TUNING_FACTOR dp
        //to the x position in px.
        final int fineTuningDeltaInPx =  (int) (FINE_TUNING_FACTOR * displayMetrics.density);
        // Example: width 1080 px, toolbar 168 px and density 3 give a 12 px delta, so the center
        // is (1080 - 84 + 12, 84) = (1008, 84).
        circularRevealArguments.center = new Point(
                view.getWidth() - (toolbarSize / 2) + fineTuningDeltaInPx, toolbarSize / 2);

        //Calculate the radius: the distance from the center to the bottom left corner
        final double x = Math.pow(circularRevealArguments.center.x, 2);
        final double y = Math.pow(view.getHeight() - circularRevealArguments.center.y, 2);
        // With a height of 1920 this is sqrt(1008² + 1836²) ≈ 2094.5 px, which reaches the
        // farthest corner from a center near the top end.
        circularRevealArguments.radius = (float) Math.sqrt(x + y);

        return circularRevealArguments;
    }

    private static class CircularRevealArguments {
        Point center;
        float radius;
    }

    private static final class DismissWithCircularRevealClickListener implements View.OnClickListener {
        private final AlertDialog mAlertDialog;

        private DismissWithCircularRevealClickListener(AlertDialog alertDialog) {
            this.mAlertDialog = alertDialog;
        }

        @Override
        public void onClick(View v) {
                final View alertDialogRootView = v.getRootView();
                final CircularRevealArguments args = buildCircularRevealArguments(alertDialogRootView);

                // The radius runs from full to 0 around the same center, the reverse of the
                // opening reveal.
                final Animator animator = ViewAnimationUtils.createCircularReveal(
                        alertDialogRootView,
                        args.center.x, args.center.y,
                        args.radius, 0);

                animator.addListener(dismissOnEndListener);
                animator.start();
        }

        /**
         * Only onAnimationEnd dismisses the dialog; the other callbacks do nothing.
         */
        final Animator.AnimatorListener dismissOnEndListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                mAlertDialog.dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        };
    }
}
