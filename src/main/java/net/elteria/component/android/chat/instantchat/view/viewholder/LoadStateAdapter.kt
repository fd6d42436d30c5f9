/*
 * Builds the paging footer in code, with no layout file: a full-width frame as tall as its
 * content, holding one centered progress bar. Paging calls displayLoadStateAsItem to decide
 * whether the footer row exists at all, so the bar appears only while a page is loading and
 * binding has nothing to change.
 */
package net.elteria.component.android.chat.instantchat.view.viewholder

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView

/**
 * Footer of a paged list: a progress indicator while the next page loads.
 */
class LoadStateAdapter : androidx.paging.LoadStateAdapter<LoadStateAdapter.LoadStateViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        val frame = FrameLayout(parent.context).apply {
            // The frame is a direct child of the list, so it needs RecyclerView.LayoutParams.
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        val progress = ProgressBar(parent.context)
        frame.addView(progress, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER
        ))
        return LoadStateViewHolder(frame, progress)
    }

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) = Unit

    /**
     * Errors are reported by the screen, so the footer shows only while loading.
     */
    override fun displayLoadStateAsItem(loadState: LoadState): Boolean = loadState is LoadState.Loading

    class LoadStateViewHolder(root: FrameLayout, val progress: ProgressBar) : RecyclerView.ViewHolder(root)
}
