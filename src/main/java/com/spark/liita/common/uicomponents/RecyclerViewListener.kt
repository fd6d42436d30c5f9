package com.spark.liita.common.uicomponents

import androidx.recyclerview.widget.RecyclerView

/**
 * The type is reified, so the cast checks the real holder type.
 */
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
