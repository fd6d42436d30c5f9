/*
 * View animation helpers. The fade-out and fade-in alpha animations switch the view's visibility
 * at the end or the start of the fade. HeightAnimation changes a view's layout height frame by
 * frame between two values. SimpleAnimationListener gives empty callbacks, so each helper
 * overrides only the event it needs.
 */
package net.cyritia.de.app.util;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class AnimationHelper {
    public static final int SHORT_DURATION = 300;

    private AnimationHelper() {

    }

    public static void fadeOutView(final View view, final int duration) {
        final Animation anim = new AlphaAnimation(1.0f, 0.0f);
        anim.setDuration(duration);
        anim.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(final Animation animation) {
                // Set at the end because an alpha animation without fillAfter returns the view to
                // full opacity once it finishes; INVISIBLE keeps the view's space in the layout.
                view.setVisibility(View.INVISIBLE);
            }
        });
        view.startAnimation(anim);
    }

    public static void fadeInView(final View view, final int duration) {
        final Animation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(duration);
        anim.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationStart(final Animation animation) {
                // Made visible at the start so the fade is drawn at all when the view was hidden
                // before.
                view.setVisibility(View.VISIBLE);
            }
        });
        view.startAnimation(anim);
    }

    public static class HeightAnimation extends Animation {
        protected final View view;
        protected final int originalHeight;
        protected float perValue;

        public HeightAnimation(final View view, final int fromHeight, final int toHeight) {
            this.view = view;

            originalHeight = fromHeight;
            // perValue is the signed total change; e.g. 0 to 200 gives 200, and 200 to 0 gives
            // -200.
            perValue = toHeight - fromHeight;
            setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(final Animation animation) {
                    // A view growing from zero is shown as the animation starts, and a view
                    // shrinking to zero is removed from the layout with GONE when it ends.
                    if (fromHeight == 0) {
                        view.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onAnimationRepeat(final Animation animation) {
                    // not used
                }

                @Override
                public void onAnimationEnd(final Animation animation) {
                    if (toHeight == 0) {
                        view.setVisibility(View.GONE);
                    }
                }
            });

        }

        @Override
        protected void applyTransformation(final float interpolatedTime, final Transformation transformation) {
            // Height at each frame is the start height plus the change times the interpolated
            // progress; e.g. 100 to 300 at 0.25 gives 100 + 200 * 0.25 = 150.
            view.getLayoutParams().height = (int) (originalHeight
                    + perValue * interpolatedTime);
            view.requestLayout();
        }

        @Override
        public boolean willChangeBounds() {
            return true;
        }
    }

    abstract static class SimpleAnimationListener implements Animation.AnimationListener {

        @Override
        public void onAnimationStart(final Animation animation) {
            // not used
        }

        @Override
        public void onAnimationRepeat(final Animation animation) {
            // not used
        }

        @Override
        public void onAnimationEnd(final Animation animation) {
            // not used
        }
    }
}
