package com.spark.liita.common.uicomponents

import android.view.GestureDetector
import android.view.MotionEvent

/** Detector for fetching a single tap */
private class RecyclerViewListenerDetector1 : GestureDetector.SimpleOnGestureListener() {

    /**
     * Returning true marks every completed single tap as handled.
     */
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return true
    }
}
