package net.elteria.component.android.profile.matchprofile.view

import android.graphics.Typeface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import net.elteria.component.android.profile.databinding.SparkProfileItemAboutBinding
import net.elteria.component.android.profile.databinding.SparkProfileItemChipBinding
import net.elteria.component.android.profile.databinding.SparkProfileItemFreeTextBinding
import net.elteria.component.android.profile.databinding.SparkProfileItemTagCloudBinding
import net.elteria.component.android.profile.databinding.SparkProfileItemTopInfoBinding
import net.elteria.component.android.profile.model.AboutUserInfo
import net.elteria.component.android.profile.model.FreeTextUserInfo
import net.elteria.component.android.profile.model.Tag
import net.elteria.component.android.profile.model.TagUserInfo
import net.elteria.component.android.profile.model.TopUserInfo
import net.elteria.component.android.profile.model.UserInfo

/**
 * A row of the match profile list; each holder shows its own kind of UserInfo.
 */
abstract class UserInfoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(userInfo: UserInfo)
}

class AboutUserInfoViewHolder(private val binding: SparkProfileItemAboutBinding) : UserInfoViewHolder(binding.root) {
    override fun bind(userInfo: UserInfo) {
        val item = userInfo as AboutUserInfo
        binding.icon.setImageResource(item.iconResId)
        binding.title.text = item.title
        binding.content.text = item.content
    }
}

/**
 * The like button is checked once liked and can then no longer be pressed; nor can it while
 * interactions are disabled.
 */
class FreeTextUserInfoViewHolder(private val binding: SparkProfileItemFreeTextBinding) : UserInfoViewHolder(binding.root) {
    override fun bind(userInfo: UserInfo) {
        val item = userInfo as FreeTextUserInfo
        binding.title.text = item.title
        binding.content.text = item.content
        binding.likeButton.isChecked = item.isLiked
        binding.likeButton.isEnabled = !item.isLiked && !item.isInteractionsDisabled
    }
}

/**
 * The chip lists of all tag rows share [viewPool].
 */
class TagUserInfoViewHolder(
    private val binding: SparkProfileItemTagCloudBinding,
    viewPool: RecyclerView.RecycledViewPool
) : UserInfoViewHolder(binding.root) {

    init {
        binding.chipsRecyclerView.setRecycledViewPool(viewPool)
    }

    override fun bind(userInfo: UserInfo) {
        val item = userInfo as TagUserInfo
        binding.title.text = item.title
        binding.chipsRecyclerView.adapter = TagUserInfoChipAdapter(item.tags)
    }
}

class TopUserInfoViewHolder(private val binding: SparkProfileItemTopInfoBinding) : UserInfoViewHolder(binding.root) {
    override fun bind(userInfo: UserInfo) {
        val item = userInfo as TopUserInfo
        binding.name.text = item.name
        binding.city.text = item.city
        binding.star.setImageResource(
            if (item.isFavorite) android.R.drawable.btn_star_big_on else android.R.drawable.btn_star_big_off
        )
        binding.star.isEnabled = !item.isInteractionsDisabled
    }
}

/**
 * An empty row for a kind of UserInfo the list does not know.
 */
class UserInfoUnknown(view: View) : UserInfoViewHolder(view) {
    override fun bind(userInfo: UserInfo) = Unit
}

/**
 * A chip; the viewer's own answers are selected and bold.
 */
class TagUserInfoChipViewHolder(private val binding: SparkProfileItemChipBinding) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(tag: Tag) {
        binding.content.text = tag.text
        binding.content.isSelected = tag.isSelected
        binding.content.setTypeface(null, if (tag.isSelected) Typeface.BOLD else Typeface.NORMAL)
    }
}
