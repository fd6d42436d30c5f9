/*
 * Lays out a RecyclerView's first two items as a stack of full-size cards, the first on top and
 * the second behind it, shifted up and slightly shrunk. Each layout pass drops views above the
 * first item's view and adds missing views underneath. It then places each view in the padded
 * bounds and applies translation, scale and, for a CardView, elevation through zero-duration
 * animators. Scrolling is disabled in both directions, so the stack changes only through adapter
 * updates that trigger a new layout.
 */
package net.cyritia.de.app.feature.kismet.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.support.v7.widget.CardView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.View

import java.util.ArrayList

class StackLayoutManager : LinearLayoutManager {
    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        orientation: Int,
        reverseLayout: Boolean
    ) : super(context, orientation, reverseLayout)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {

        // Recycle every child on top of the one showing the first item
        while (childCount > 0 && getChildAt(childCount - 1) != findViewByPosition(0)) {
            // If no child shows position 0, this loop removes every child. The recycler is
            // asserted non-null here.
            removeAndRecycleViewAt(childCount - 1, recycler!!)
        }

        val itemCount = state.itemCount

        // For example, with one item only position 0 is laid out, and with five items only
        // positions 0 and 1 are.
        val visibleItemsCount = Math.min(itemCount, VISIBLE_ITEMS_COUNT)

        for (i in 0 until visibleItemsCount) {

            var child = findViewByPosition(i)

            if (child == null) {
                child = recycler!!.getViewForPosition(i)
                // Inserting at index 0 draws the new view beneath the existing ones, so position 0
                // stays the last child and is drawn on top.
                addView(child, 0)
            }

            measureChild(child, 0, 0)

            layoutDecorated(
                child,
                paddingLeft,
                paddingTop,
                width - paddingRight,
                height - paddingBottom
            )

            setChildTransformations(child, i)
        }
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.MATCH_PARENT
        )
    }

    @SuppressLint("ObjectAnimatorBinding")
    private fun setChildTransformations(child: View, adapterPosition: Int) {
        val density = child.context.resources.displayMetrics.density
        // Example: with density 2 at position 1, translationY is -5 × 2 × 1 = -10 px, which moves
        // the card upward.
        val translationY = TRANSLATION_Y * density * adapterPosition

        // A pivot at the top centre makes scaling shrink the card toward its top edge, so the
        // shifted card peeks out above the one in front.
        child.pivotY = 0f
        child.pivotX = (child.width / 2).toFloat()

        val animatorSet = AnimatorSet()
        val animatorList = ArrayList<Animator>()
        animatorList.add(ObjectAnimator.ofFloat(child, "translationY", translationY))
        // Position 0 keeps a scale of 1.0 and position 1 gets 0.95.
        val scale = 1 - SCALE_FACTOR * adapterPosition
        animatorList.add(ObjectAnimator.ofFloat(child, "scaleY", scale))
        animatorList.add(ObjectAnimator.ofFloat(child, "scaleX", scale))
        if (child is CardView) {
            animatorList.add(
                ObjectAnimator.ofFloat(
                    child,
                    "cardElevation",
                    getElevationForIndex(adapterPosition, density)
                )
            )
        }
        animatorSet.playTogether(animatorList)
        // A zero duration applies the values at once. The animators are not started in the layout
        // editor preview.
        animatorSet.duration = 0
        if (!child.isInEditMode) {
            animatorSet.start()
        }
    }

    private fun getElevationForIndex(adapterPosition: Int, density: Float): Float {
        // Example with density 2: position 0 gets 16 px, and position 1 gets 16 − (16 − 4) / 2 =
        // 10 px, so the front card casts the deeper shadow.
        return MAX_ELEVATION_MULTIPLIER * density - adapterPosition * ((MAX_ELEVATION_MULTIPLIER * density - 2 * density) / 2)
    }

    override fun canScrollVertically(): Boolean {
        return false
    }

    override fun canScrollHorizontally(): Boolean {
        return false
    }

    companion object {

        private const val VISIBLE_ITEMS_COUNT = 2
        private const val TRANSLATION_Y = -5
        private const val MAX_ELEVATION_MULTIPLIER = 8
        private const val SCALE_FACTOR = 0.05f
    }
}
