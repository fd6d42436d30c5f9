/*
 * Binds the pages of the photo pager by loading each photo's imageUrl into the avatar with
 * loadImage, using a placeholder chosen by isSearchingFemale. updatePhotoUrls replaces the list
 * and the flag together.
 */
package net.elteria.component.android.profile.matchprofile.view.photo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.spark.common.model.matchprofile.MatchProfilePhoto
import com.spark.liita.common.uicomponents.loadImage
import net.elteria.component.android.profile.R
import net.elteria.component.android.profile.databinding.SparkProfilePhotoBinding

/**
 * The pages of the match profile's photo pager. The silhouette of the searched gender stands in
 * while a photo loads; a tap reports the page.
 */
class MatchProfilePhotoAdapter(
    private var photos: List<MatchProfilePhoto>,
    private var isSearchingFemale: Boolean,
    private val onPhotoClicked: (position: Int) -> Unit
) : RecyclerView.Adapter<MatchProfilePhotoAdapter.PhotoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val binding = SparkProfilePhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The listener is set once per holder and reads bindingAdapterPosition on each tap, so a
        // recycled holder reports its current page. While the holder has no adapter position, that
        // value is RecyclerView.NO_POSITION (-1).
        return PhotoViewHolder(binding).also { holder ->
            binding.root.setOnClickListener { onPhotoClicked(holder.bindingAdapterPosition) }
        }
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        val placeholder = if (isSearchingFemale) R.drawable.ic_silo_female else R.drawable.ic_silo_male
        holder.binding.avatar.loadImage(photos[position].imageUrl, placeholder)
    }

    override fun getItemCount() = photos.size

    fun updatePhotoUrls(photos: List<MatchProfilePhoto>, isSearchingForFemale: Boolean) {
        // List equality compares elements, so an equal list with the same flag causes no redraw. A
        // changed flag on its own rebinds every page, so each page's placeholder switches.
        if (photos != this.photos || isSearchingForFemale != isSearchingFemale) {
            this.photos = photos
            isSearchingFemale = isSearchingForFemale
            notifyDataSetChanged()
        }
    }

    class PhotoViewHolder(val binding: SparkProfilePhotoBinding) : RecyclerView.ViewHolder(binding.root)
}
