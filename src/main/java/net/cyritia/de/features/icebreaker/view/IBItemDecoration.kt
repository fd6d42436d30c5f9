/*
 * Draws a thin line under each laid-out question row, running from the item start margin to the
 * parent's right edge, and leaves the row at the last adapter position without one.
 */
package net.cyritia.de.features.icebreaker.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import net.cyritia.de.app.R

class IBItemDecoration(val context: Context) : RecyclerView.ItemDecoration() {
    private val COLOR = 0x33000000

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        canvas.save()
        val left = context.resources.getDimension(R.dimen.icebreaker_item_margin_start)
        val right = parent.width
        // The loop is bounded by the adapter's item count, not the number of laid-out children.
        // getChildAt returns null past the laid-out children, and the null check skips those
        // indexes. With 5 items, i runs from 1 to 4 and looks at children 0 to 3.
        val childCount = parent.adapter?.itemCount
        if (childCount != null) {
            for (i in 1 until childCount) {
                val child = parent.getChildAt(i - 1)
                val bottom = child?.bottom
                val paint = Paint()
                paint.color = COLOR
                // Leaving out adapter position itemCount - 1 keeps the end of the list free of a
                // line.
                if (child != null && bottom != null &&
                    parent.getChildAdapterPosition(child) != childCount - 1
                ) {
                    canvas.drawLine(
                        left, bottom.toFloat(), right.toFloat(), bottom.toFloat(), paint
                    )
                }
            }
        }
        canvas.restore()

    }
}
