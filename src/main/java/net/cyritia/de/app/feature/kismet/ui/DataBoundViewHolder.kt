/*
 * ViewHolder wrapping a data binding, using the binding's root view as its item view.
 */
package net.cyritia.de.app.feature.kismet.ui

import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView

class DataBoundViewHolder<T : ViewDataBinding> constructor(val binding: T) : RecyclerView.ViewHolder(binding.root)
