package net.cyritia.de.app.feature.kismet.ui;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.Button;

import net.cyritia.de.app.R;

public class DialogCircularRevealHelper {

    /**
     * Offset in dp; multiplied by the screen density below to get pixels.
     */
    private static final int FINE_TUNING_FACTOR = 4; //magic number

    /**
     * Show an {@link AlertDialog} with a circular reveal animation from the right
     * border of the screen. The same applies to the dismiss animation triggered
     * by clicking the positive button.
     * <p>
     * The reveal center is derived from the action bar size plus a fine tune
     * offset, so it depends on the layout of the dialog's window.
     *
     * @param dialog an {@link AlertDialog} object to show the transition animation
     * @param view   a view whose root view is revealed.
     */
    public void show(AlertDialog dialog, final View view) {
        /**
         * Here we set the gravity to show the dialog on the top right corner of
         * the screen. Note that we do so for Android versions later than 20,
         * since we won't play any reveal animation for earlier versions.
         */
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            dialog.getWindow().getAttributes().gravity = Gravity.TOP | Gravity.RIGHT | Gravity.END;
        }
        // Must follow the gravity change, which is read when the window is shown. Must precede
        // getButton, which returns no button before the dialog is shown.
        dialog.show();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            postCircularReveal(view);
            /**
             * Creates and sets the click listener for the positive button of the
             * dialogs managed by this class
             */
            final Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            // This replaces the button's default dismiss-on-click, so the dialog stays open until
            // the closing reveal ends.
            positiveButton.setOnClickListener(new DismissWithCircularRevealClickListener(dialog));
        }
    }

    private static CircularRevealArguments buildCircularRevealArguments(View view) {
        TypedValue tv = new TypedValue();
        final Resources.Theme theme = view.getContext().getTheme();
        theme.resolveAttribute(R.attr.actionBarSize, tv, true);
        final DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        final int toolbarHeight = TypedValue.complexToDimensionPixelSize
                (tv.data, metrics);

        CircularRevealArguments args = new CircularRevealArguments();
        /**
         * x is the X-coordinate that the view will be revealed from; a density
         * scaled offset is added to it to line it up with the toolbar icon.
         */
        float magicNumber = FINE_TUNING_FACTOR * metrics.density;
        // x is half a toolbar height in from the right edge plus the pixel offset; y is half a
        // toolbar height down. Integer division and the int cast truncate.
        args.center = new Point(view.getWidth() - (toolbarHeight / 2) + (int) magicNumber,
                toolbarHeight / 2);

        // The radius reaches the bottom-left corner, the farthest from a center near the top
        // right, so the whole view is covered. Example: width 1080, height 1920, density 3,
        // toolbar 168 px gives center (1008, 84) and radius sqrt(1836² + 1008²) ≈ 2094.5.
        args.radius = (float) Math.sqrt(
                Math.pow(view.getHeight() - args.center.y, 2) + Math.pow(args.center.x, 2));
        return args;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void postCircularReveal(final View view) {
        // The Handler binds to the calling thread's looper, so this must run on a looper thread
        // such as the main thread.
        final Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                final View rootView = view.getRootView();
                // createCircularReveal throws on a detached view, so the check is re-posted until
                // the root view is attached. It keeps re-posting for as long as it never is.
                if (rootView.isAttachedToWindow()) {
                    CircularRevealArguments args = buildCircularRevealArguments(rootView);
                    final Animator animator = ViewAnimationUtils.createCircularReveal(
                            rootView, args.center.x, args.center.y, 0, args.radius);
                    animator.start();
                } else {
                    handler.post(this);
                }
            }
        });
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static final class DismissWithCircularRevealClickListener implements View.OnClickListener {
        private AlertDialog dialog;

        private DismissWithCircularRevealClickListener(AlertDialog dialog) {
            this.dialog = dialog;
        }

        /**
         * onAnimationEnd also runs after a cancel, so the dialog is dismissed either way.
         */
        final Animator.AnimatorListener dismissOnEndListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                //intentionally empty
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                //intentionally empty
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                //intentionally empty
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                dialog.dismiss();
            }
        };

        @Override
        public void onClick(View v) {
            final View rootView = v.getRootView();
            CircularRevealArguments args = buildCircularRevealArguments(rootView);
            // Reverse of the opening reveal: the radius shrinks to 0 and the dialog is dismissed
            // only once the animation ends.
            Animator animator = ViewAnimationUtils.createCircularReveal(rootView, args.center.x, args.center.y,
                    args.radius, 0);
            animator.addListener(dismissOnEndListener);
            animator.start();
        }
    }

    private static class CircularRevealArguments {
        Point center;
        float radius;
    }
}
