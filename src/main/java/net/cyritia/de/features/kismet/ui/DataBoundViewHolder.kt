/*
 * Keeps the row's binding, so adapters reach its views without lookups.
 */
package net.cyritia.de.features.kismet.ui

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class DataBoundViewHolder<T : ViewDataBinding> constructor(val binding: T) : RecyclerView.ViewHolder(binding.root)
