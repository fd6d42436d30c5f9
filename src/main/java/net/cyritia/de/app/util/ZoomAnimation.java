/*
 * Animates an image view from a thumbnail's place up to fill its parent while removing its circle
 * mask, and back down when the expanded image is clicked. Both zoom overloads fill the expanded
 * view, from the thumbnail's drawable or from a URL, then share zoomImageFromThumb, which measures
 * start and end rectangles in the parent's coordinates and animates a Rect that becomes the view's
 * margins and size. The currentAnimator field is shared by forward and reverse animations and by
 * later calls, so starting one cancels any still running.
 */
package net.cyritia.de.app.util;

import android.animation.Animator;
import android.animation.IntEvaluator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Point;
import android.graphics.Rect;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import net.cyritia.de.app.view.CircleImageView;

public final class ZoomAnimation {

    private ValueAnimator currentAnimator;

    public void zoom(ImageView thumbView, CircleImageView expandedImageView) {
        // Show the thumbnail's drawable in the expanded view.
        expandedImageView.setImageDrawable(thumbView.getDrawable());
        zoomImageFromThumb(thumbView, expandedImageView);
    }

    public void zoom(ImageView thumbView, CircleImageView expandedImageView, String url) {
        // The thumbnail's drawable shows while loading; target height 0 lets the height follow the
        // image's aspect ratio at the parent's current width.
        Picasso.with(thumbView.getContext())
                .load(url)
                .placeholder(thumbView.getDrawable())
                .resize(((View)expandedImageView.getParent()).getWidth(), 0)
                .into(expandedImageView);
        zoomImageFromThumb(thumbView, expandedImageView);
    }

    private void zoomImageFromThumb(final ImageView thumbView, final CircleImageView expandedImageView) {
        // If there's an animation in progress, cancel it
        // immediately and proceed with this one.
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }

        Rect startBounds;
        final Rect finalBounds;
        Point globalOffset;

        startBounds = new Rect();
        finalBounds = new Rect();
        globalOffset = new Point();

        final ViewGroup parentLayout = (ViewGroup) expandedImageView.getParent();
        startBounds.set(0, 0, thumbView.getWidth(), thumbView.getHeight());
        // thumbView must lie inside the parent; e.g. a 100x100 thumbnail 40px right and 200px down
        // in the parent gives (40, 200, 140, 300).
        parentLayout.offsetDescendantRectToMyCoords(thumbView, startBounds);

        parentLayout.getGlobalVisibleRect(finalBounds, globalOffset);
        // Subtracting the global offset turns the parent's visible screen rectangle into its own
        // coordinates: (0, 100, 1080, 1600) with offset (0, 100) becomes (0, 0, 1080, 1500).
        finalBounds.offset(-globalOffset.x, -globalOffset.y);

        final IntEvaluator startEndValue = new IntEvaluator();

        // Each edge is interpolated on its own, so left 40 to 0 at fraction 0.5 gives 20.
        TypeEvaluator<Rect> rectInterpolator = (fraction, startValue, endValue) -> new Rect(
                startEndValue.evaluate(fraction, startValue.left, endValue.left),
                startEndValue.evaluate(fraction, startValue.top, endValue.top),
                startEndValue.evaluate(fraction, startValue.right, endValue.right),
                startEndValue.evaluate(fraction, startValue.bottom, endValue.bottom)
        );

        ValueAnimator.AnimatorUpdateListener listener = animation -> {
            Rect bounds = (Rect) animation.getAnimatedValue();
            // The expanded view needs MarginLayoutParams; bounds become its left and top margins
            // plus explicit width and height, and requestLayout applies them each frame.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) expandedImageView.getLayoutParams();
            params.leftMargin = bounds.left;
            params.topMargin = bounds.top;
            params.width = bounds.width();
            params.height = bounds.height();
            expandedImageView.requestLayout();
        };

        // Animate the bounds from the thumbnail to the parent while un-circling the image.
        currentAnimator = ValueAnimator.ofObject(new TypeEvaluator<Rect>() {
            @Override
            public Rect evaluate(float fraction, Rect startValue, Rect endValue) {
                // Setting the mask inside evaluate ties it to the same eased fraction as the
                // bounds: fully circular at the start, none once expanded.
                expandedImageView.setCircleAmount(1f - fraction);
                return rectInterpolator.evaluate(fraction, startValue, endValue);
            }
        }, startBounds, finalBounds);

        currentAnimator.setInterpolator(new LinearOutSlowInInterpolator());
        currentAnimator.addUpdateListener(listener);
        currentAnimator.start();

        // Made visible only after start because cancelling a running zoom-out fires its cancel
        // callback, which hides this view.
        expandedImageView.setVisibility(View.VISIBLE);

        // Upon clicking the zoomed-in image, it should zoom back down
        // to the original bounds and hide the expanded image.
        final Rect startBoundsFinal = startBounds;
        expandedImageView.setOnClickListener(view -> {
            // If there's an animation in progress, cancel it
            // immediately and proceed with this one.
            if (currentAnimator != null) {
                currentAnimator.cancel();
            }

            currentAnimator = ValueAnimator.ofObject(new TypeEvaluator<Rect>() {
                @Override
                public Rect evaluate(float fraction, Rect startValue, Rect endValue) {
                    // The mask grows back from none to fully circular while the bounds shrink; no
                    // interpolator is set, so the ValueAnimator default applies.
                    expandedImageView.setCircleAmount(fraction);
                    return rectInterpolator.evaluate(fraction, startValue, endValue);
                }
            }, finalBounds, startBoundsFinal);
            currentAnimator.addUpdateListener(listener);

            currentAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Hiding on both end and cancel leaves the view gone whether the zoom-out
                    // finishes or is cut short.
                    expandedImageView.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    expandedImageView.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            currentAnimator.start();
        });
    }

}
