/*
 * Lays out at most the first two adapter items on top of each other, each filling the padded area,
 * with position 0 drawn on top and every deeper position shrunk slightly. Each layout pass
 * recycles children drawn above the position-0 view. It then reuses or adds views for the visible
 * positions, lays them out and starts a short scale animation on each. Scrolling is disabled in
 * both directions, so the stack changes only when the adapter triggers a new layout.
 */
package net.cyritia.de.features.kismet.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class StackLayoutManager : LinearLayoutManager {

    companion object {
        /**
         * Caps how many adapter positions get a view on each pass; positions at or beyond this
         * count are never laid out.
         */
        private const val VISIBLE_ITEMS_COUNT = 2
        private const val TRANSLATION_Y = -5
        private const val MAX_ELEVATION_MULTIPLIER = 8
        /**
         * Shrink applied per position: position 0 keeps scale 1.0 and position 1 animates to 1 - 1
         * * 0.05 = 0.95.
         */
        private const val SCALE_FACTOR = 0.05f
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(
            context,
            orientation,
            reverseLayout
    )

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
            context,
            attrs,
            defStyleAttr,
            defStyleRes
    )

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        // Recycle every child on top of the one bound to position 0
        while (childCount > 0 && getChildAt(childCount - 1) != findViewByPosition(0)) {
            // The recycler must be non-null whenever a child needs removing, or the non-null
            // assertion throws.
            removeAndRecycleViewAt(childCount - 1, recycler!!)
        }

        // An empty adapter gives zero, so no view is laid out; a single item gives one.
        val visibleItem = minOf(state.itemCount, VISIBLE_ITEMS_COUNT)
        for (i in 0 until visibleItem) {
            // A view already attached for this position is reused, so it is not fetched from the
            // recycler again.
            var child = findViewByPosition(i)
            if (child == null) {
                child = recycler!!.getViewForPosition(i)
                // Inserting at index 0 puts the new view beneath existing children, so later
                // positions sit under earlier ones and position 0 is drawn last, on top.
                addView(child, 0)
            }

            // With zero used space, the child measures against the full parent under the
            // match-parent default params.
            measureChild(child, 0, 0)
            // Every child gets the same bounds, which is what overlaps them into a stack.
            layoutDecorated(
                    child,
                    paddingLeft,
                    paddingTop,
                    width - paddingRight,
                    height - paddingBottom
            )

            // Runs on every layout pass, so each pass starts a fresh scale animation.
            setChildTransformations(child, i)
        }
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * With both scroll directions disabled, the RecyclerView never asks this manager to scroll.
     */
    override fun canScrollHorizontally(): Boolean = false

    override fun canScrollVertically(): Boolean = false

    private fun setChildTransformations(child: View, adapterPosition: Int) {
        val scale = child.context.resources.displayMetrics.density

        // A top-centre pivot keeps the top edge fixed and narrows the child evenly about its
        // middle; the width is read after layout, so it is the laid-out width.
        child.pivotY = 0f
        child.pivotX = (child.width / 2).toFloat()

        AnimatorSet().run {
            playTogether(
                    mutableListOf<Animator>().apply {
                        add(
                                ObjectAnimator.ofFloat(
                                        child,
                                        "scaleY",
                                        1 - adapterPosition * SCALE_FACTOR
                                )
                        )
                        add(
                                ObjectAnimator.ofFloat(
                                        child,
                                        "scaleX",
                                        1 - adapterPosition * SCALE_FACTOR
                                )
                        )
                    }
            )
            interpolator = AccelerateDecelerateInterpolator()
            duration = 200L
            // In the layout editor preview the animation is never started.
            if (!child.isInEditMode) start()
        }
    }

    private fun getElevationForIndex(adapterPosition: Int, scale: Float): Float {
        val maxElevation = MAX_ELEVATION_MULTIPLIER * scale
        val minElevation = 2 * scale
        val dropoffStep = (maxElevation - minElevation) / (VISIBLE_ITEMS_COUNT.toFloat())
        return maxElevation - adapterPosition * dropoffStep
    }
}
