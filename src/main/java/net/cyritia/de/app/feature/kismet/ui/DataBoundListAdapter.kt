/*
 * Base RecyclerView list adapter that diffs new lists on a background single-thread executor using
 * the given item callback. Subclasses supply createBinding to inflate a binding, which is wrapped
 * in a DataBoundViewHolder, and bind to fill it with the item at each position.
 */
package net.cyritia.de.app.feature.kismet.ui

import android.databinding.ViewDataBinding
import android.support.v7.recyclerview.extensions.AsyncDifferConfig
import android.support.v7.recyclerview.extensions.ListAdapter
import android.support.v7.util.DiffUtil
import android.view.ViewGroup

import java.util.concurrent.Executors

/**
 * Every adapter instance creates its own single-thread executor for diffing.
 */
abstract class DataBoundListAdapter<T, V : ViewDataBinding> constructor(diffCallback: DiffUtil.ItemCallback<T>)
    : ListAdapter<T, DataBoundViewHolder<out V>>(
                AsyncDifferConfig.Builder<T>(diffCallback)
                         .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor()).build()) {

    /**
     * viewType is ignored, so each row comes from the same createBinding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBoundViewHolder<V> {
        val binding = createBinding(parent)
        return DataBoundViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBoundViewHolder<out V>, position: Int) {
        // getItem reads from the current diffed list, and the position is passed on to subclasses.
        bind(holder.binding, getItem(position), position)
    }

    protected abstract fun createBinding(parent: ViewGroup): V

    protected abstract fun bind(binding: V, item: T, position: Int)
}
