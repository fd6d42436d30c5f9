/*
 * Shows a flat list of like entries as a sectioned RecyclerView made of headers, user rows, "show
 * more" rows and empty-section placeholders. getItemViewType maps each entry's interaction type to
 * one of four view types. onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * hands each holder to a bind helper for its type. addAll and clearAll change the list and redraw
 * every row, while updateViewedUser changes one user and redraws only that row. Taps go to the
 * listener given to the constructor, and the constructor's other values shape how profile pictures
 * are loaded.
 */
package net.cyritia.de.app.mvp.likes.view

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import net.cyritia.de.app.R
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.likes.model.LikesInteraction
import net.cyritia.de.app.mvp.profile.model.User
import net.cyritia.de.app.networking.model.UserModel
import net.cyritia.de.app.util.UserUtils
import net.cyritia.de.app.view.CircleImageView

/**
 * isSearchingForFemale picks the placeholder silhouette, and isPremium is inverted into the blur
 * flag for profile images. userGender and userMembershipType are passed unchanged to
 * relationProfileImage.
 */
class LikesAdapter(
        private val itemClickListener: OnItemClickListener,
        private val isSearchingForFemale: Boolean,
        private val isPremium: Boolean,
        private val userGender: String?,
        private val userMembershipType: UserModel.MembershipType?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * onLikeItemClicked receives the bound user, the adapter position and the holder.
     * onShowMoreClicked receives the type of the show-more entry and the type of the entry
     * directly above it.
     */
    interface OnItemClickListener {
        fun onLikeItemClicked(user: User, position: Int, likeItem: LikeItemViewHolder)
        fun onShowMoreClicked(interactionType: LikesInteraction.LikesInteractionType, previousItemType: LikesInteraction.LikesInteractionType)
    }

    /**
     * The list order is the display order, so callers must supply headers, user rows, show-more
     * and empty entries in the sequence they should appear.
     */
    private var interactionList: MutableList<LikesInteraction> = ArrayList()

    /**
     * These ids are the values getItemViewType returns, and onCreateViewHolder and
     * onBindViewHolder switch on them.
     */
    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_LIKE = 1
        private const val TYPE_SHOW_MORE = 2
        private const val TYPE_EMPTY_LIST = 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder
        when (viewType) {
            TYPE_HEADER -> {
                val layoutView = getViewFromId(parent, R.layout.item_likes_header)
                viewHolder = HeaderViewHolder(layoutView)
            }
            TYPE_LIKE -> {
                val layoutView = getViewFromId(parent, R.layout.item_likes)
                viewHolder = LikeItemViewHolder(layoutView)
            }
            TYPE_SHOW_MORE -> {
                val layoutView = getViewFromId(parent, R.layout.item_likes_show_all)
                viewHolder = ShowAllItemsViewHolder(layoutView)
            }
            TYPE_EMPTY_LIST -> {
                val layoutView = getViewFromId(parent, R.layout.item_likes_no_items)
                viewHolder = NoLikesItemsViewHolder(layoutView)
            }
            else -> {
                val layoutView = getViewFromId(parent, R.layout.item_likes_no_items)
                viewHolder = NoLikesItemsViewHolder(layoutView)
            }
        }
        return viewHolder
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself, but passing parent still
     * gives the row correct layout params.
     */
    private fun getViewFromId(parent: ViewGroup?, id: Int): View {
        return LayoutInflater.from(parent?.context).inflate(id, parent, false)
    }

    /**
     * Three like kinds map to TYPE_LIKE, so they share one layout and holder. The mutual marker is
     * then drawn from user flags, not from the interaction type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (interactionList[position].likeInteractionType) {
            LikesInteraction.LikesInteractionType.HEADER -> TYPE_HEADER
            LikesInteraction.LikesInteractionType.MUTUAL_LIKE -> TYPE_LIKE
            LikesInteraction.LikesInteractionType.YOU_LIKE -> TYPE_LIKE
            LikesInteraction.LikesInteractionType.LIKED_ME -> TYPE_LIKE
            LikesInteraction.LikesInteractionType.SHOW_MORE -> TYPE_SHOW_MORE
            LikesInteraction.LikesInteractionType.EMPTY_LIST -> TYPE_EMPTY_LIST
        }
    }

    override fun getItemCount(): Int {
        return interactionList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            TYPE_HEADER -> {
                bindHeaderType(holder as HeaderViewHolder, position)
            }
            TYPE_LIKE -> {
                // Every like entry must carry a user; a null user throws here.
                val user = interactionList[position].user!!
                val likeItem = holder as LikeItemViewHolder
                // The listener is set again on every bind because holders are recycled. The
                // captured position is the one at bind time.
                likeItem.itemView.setOnClickListener {
                    itemClickListener.onLikeItemClicked(user, position, likeItem)
                }
                bindLikeItemType(likeItem, position)
            }
            TYPE_SHOW_MORE -> {
                val showAllItem = holder as ShowAllItemsViewHolder
                showAllItem.likesShowMore.text = Language.translateKey("likes.count.cell.text")
                // This reads the previous entry, so a show-more entry must never sit at index 0.
                // For example, at position 5 it passes the types of entries 5 and 4.
                showAllItem.itemView.setOnClickListener {
                    itemClickListener.onShowMoreClicked(
                            interactionList[position].likeInteractionType, interactionList[position - 1].likeInteractionType)
                }
            }
            TYPE_EMPTY_LIST -> {
                val noLikesItemsViewHolder = holder as NoLikesItemsViewHolder
                bindEmptyListItemType(noLikesItemsViewHolder, position)
            }
        }
    }

    /**
     * The texts are chosen by comparing the entry's headerTitle with translated section titles, so
     * empty entries must carry exactly the translated title of their section. If no title matches,
     * the recycled holder keeps whatever text it showed before.
     */
    fun bindEmptyListItemType(emptyListItem: NoLikesItemsViewHolder, position: Int) {
        val headerTitle = interactionList[position].headerTitle
        when (headerTitle) {
            Language.translateKey("likes.header.mutual.likes") -> {
                emptyListItem.titleTextView.text = Language.translateKey("likes.empty.cell.mutual.likes.title")
                emptyListItem.descriptionTextView.text = Language.translateKey("likes.empty.cell.mutual.likes.detail")
            }
            Language.translateKey("likes.header.likes.you") -> {
                emptyListItem.titleTextView.text = Language.translateKey("likes.empty.cell.likes.you.title")
                emptyListItem.descriptionTextView.text = Language.translateKey("likes.empty.cell.likes.you.detail")
            }
            Language.translateKey("likes.header.you.like") -> {
                emptyListItem.titleTextView.text = Language.translateKey("likes.empty.cell.you.like.title")
                emptyListItem.descriptionTextView.text = Language.translateKey("likes.empty.cell.you.like.detail")
            }
        }
    }

    private fun bindHeaderType(headerItem: HeaderViewHolder, position: Int) {
        headerItem.headerTextView.text = interactionList[position].headerTitle
    }

    private fun bindLikeItemType(likeItem: LikeItemViewHolder, position: Int) {
        val interaction = interactionList[position]
        // The matched marker appears only when the user is both an admirer and a favorite.
        likeItem.matchedLikesStatus.visibility = if (interaction.user!!.admirer && interaction.user!!.favorite) View.VISIBLE else View.GONE
        likeItem.onlineStatus.visibility = if (interaction.user!!.isOnline) View.VISIBLE else View.GONE
        // For example, age 30 gives "<nickname>, 30".
        likeItem.userName.text = interaction.user!!.nickname + ", " + interaction.user!!.age
        likeItem.cityName.text = interaction.user!!.city
        // The silhouette follows the gender being searched for, not this user's own data.
        val placeHolder = if (isSearchingForFemale) ContextCompat.getDrawable(likeItem.itemView.context, R.drawable.ic_silo_female) else ContextCompat.getDrawable(likeItem.itemView.context, R.drawable.ic_silo_male)
        // Both branches set the typeface explicitly, so a recycled row never keeps bold from an
        // earlier user. The bold branch keeps the current font family, while the normal branch
        // resets to the default family.
        if (UserUtils.shouldBold(interaction.user)) {
            likeItem.userName.setTypeface(likeItem.userName.typeface, Typeface.BOLD)
            likeItem.cityName.setTypeface(likeItem.cityName.typeface, Typeface.BOLD)
        } else {
            likeItem.userName.setTypeface(null, Typeface.NORMAL)
            likeItem.cityName.setTypeface(null, Typeface.NORMAL)
        }
        // If the drawable lookup returns null, the picture view is left untouched.
        if (placeHolder != null) {
            if (interaction.user != null && interaction.user!!.hasProfilePhoto) {
                // Picasso fits and centre-crops the image into the circle view and shows the
                // placeholder until it loads. The image is blurred when the viewer is not premium.
                Picasso
                        .get()
                        .load(if (interaction.user != null) interaction.user!!.relationProfileImage(User.PROFILE_IMAGE_SIZE, shouldBlur = !isPremium, userGender = userGender, userMembershipType = userMembershipType) else null)
                        .fit()
                        .centerCrop()
                        .placeholder(placeHolder)
                        .into(likeItem.likesProfilePicture)
            } else {
                // Cancelling stops an earlier request for this recycled view from later replacing
                // the placeholder.
                Picasso.get().cancelRequest(likeItem.likesProfilePicture)
                likeItem.likesProfilePicture.setImageDrawable(placeHolder)
            }
        }
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var headerTextView: TextView = itemView.findViewById(R.id.likes_header_title)
    }

    inner class LikeItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var likesProfilePicture: CircleImageView = itemView.findViewById(R.id.likes_profile_picture)
        var onlineStatus: AppCompatImageView = itemView.findViewById(R.id.likes_online_status)
        var matchedLikesStatus: AppCompatImageView = itemView.findViewById(R.id.matched_likes_status)
        var userName: TextView = itemView.findViewById(R.id.likes_user_name)
        var cityName: TextView = itemView.findViewById(R.id.likes_user_city)
    }

    inner class ShowAllItemsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var likesShowMore: TextView = itemView.findViewById(R.id.likes_show_more)
    }

    inner class NoLikesItemsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var titleTextView: TextView = itemView.findViewById(R.id.likes_empty_list_item_title)
        var descriptionTextView: TextView = itemView.findViewById(R.id.likes_empty_list_item_description)
    }

    /**
     * Entries are appended, not replaced, so call clearAll first to avoid duplicate sections.
     * notifyDataSetChanged then rebinds every visible row.
     */
    fun addAll(likesInteraction: List<LikesInteraction>) {
        likesInteraction.forEach { item ->
            interactionList.add(item)
        }
        notifyDataSetChanged()
    }

    fun clearAll() {
        interactionList.clear()
        notifyDataSetChanged()
    }

    /**
     * Both flags are cleared on the entry's own user object, and nothing happens if that user is
     * null. Only this row is rebound, and position must be inside the list.
     */
    fun updateViewedUser(position: Int) {
        interactionList[position].user?.newUser = false
        interactionList[position].user?.newVisitor = false
        notifyItemChanged(position)
    }
}
