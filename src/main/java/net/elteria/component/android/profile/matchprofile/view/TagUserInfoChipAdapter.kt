/*
 * Binds a fixed list of tags to chip rows, creating one chip view holder per visible tag from the
 * chip layout. The list is read-only here and the adapter has no update method, so showing other
 * tags means building a new adapter.
 */
package net.elteria.component.android.profile.matchprofile.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.elteria.component.android.profile.databinding.SparkProfileItemChipBinding
import net.elteria.component.android.profile.model.Tag

class TagUserInfoChipAdapter(
        private val items: List<Tag>
) : RecyclerView.Adapter<TagUserInfoChipViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            TagUserInfoChipViewHolder(
                    SparkProfileItemChipBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

    override fun onBindViewHolder(holder: TagUserInfoChipViewHolder, position: Int) = holder.onBind(items[position])

    override fun getItemCount() = items.size
}
