/*
 * Turns single taps on RecyclerView items into callbacks with the tapped view holder. The item
 * touch listener passes each intercepted event to a gesture detector whose listener reports only
 * single taps, and it calls back when the detector confirms a tap over a child. setClickListener
 * narrows the holder to a type T and drops holders of other types. The listener never claims the
 * touch stream, so scrolling and item clicks keep working.
 */
package com.spark.liita.common.uicomponents

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

/** Detector for fetching a single tap */
private class SingleTapDetector : GestureDetector.SimpleOnGestureListener() {

    /**
     * Returning true makes the detector report the up event that ends a single tap.
     */
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return true
    }
}

/**
 * Reports single taps on the items of a RecyclerView with the tapped item's view holder; other
 * touches pass through to the items.
 */
class RecyclerViewListener(
    context: Context,
    private val onClickListener: (RecyclerView.ViewHolder) -> Unit
) : RecyclerView.OnItemTouchListener {

    /**
     * One detector per listener keeps its state across every event of a gesture.
     */
    private val gestureDetector = GestureDetector(context, SingleTapDetector())

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val child = rv.findChildViewUnder(e.x, e.y)
        // The child check runs first, so events outside any item never reach the detector.
        if (child != null && gestureDetector.onTouchEvent(e)) {
            onClickListener(rv.getChildViewHolder(child))
        }
        // Returning false never intercepts, so items still get their touches and the list still
        // scrolls.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
}

inline fun <reified T> RecyclerView.setClickListener(
    noinline callback: (T) -> Unit
) {
    addOnItemTouchListener(RecyclerViewListener(
        context,
        onClickListener = { view: RecyclerView.ViewHolder ->
            val item = view as? T
            if (item != null) {
                callback(item)
            }
        }
    ))
}
