/*
 * Feeds a RecyclerView with a mixed list of match rows, section headers, a visitors strip, a
 * wildcards strip and an empty placeholder, and each MatchesItem picks its row layout through its
 * type code. Callers fill the list with addAll, change single rows through onSmileSent,
 * updateViewedProfile and onMatchRemoved, and reset it with clearAll. The new-matches header
 * records its own adapter position when it binds, and updateNewMatchesHeader later uses that
 * position to recount or drop the header. Photos load through Picasso and are blurred whenever the
 * adapter was built without premium. Every click handler sends its event to the ItemClickListener.
 */
package net.cyritia.de.app.mvp.matches

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView
import net.cyritia.de.app.R
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.mvp.profile.model.User
import net.cyritia.de.app.networking.model.UserModel
import net.cyritia.de.app.util.UserUtils

/**
 * The constructor flags are fixed for the adapter's lifetime: isSearchingForFemale picks every
 * holder's placeholder drawable, and isPremium, userGender and userMembershipType are passed into
 * each relationProfileImage call.
 */
class MatchesAdapter(
    private val itemClickListener: ItemClickListener,
    private val isSearchingForFemale: Boolean,
    private val isPremium: Boolean,
    private val userGender: String?,
    private val userMembershipType: UserModel.MembershipType?
) : RecyclerView.Adapter<MatchesAdapter.BaseViewHolder>() {


    /**
     * Entries may be null; a null entry reports view type 0 and so is created as an
     * EmptyViewHolder.
     */
    private var matches = ArrayList<MatchesItem?>()
    /**
     * Adapter position of the new-matches header, or NOT_DISPLAYED (-1). It is set only when
     * HeaderNewMatchesViewHolder binds, so it stays -1 until that row has been bound at least
     * once; clearAll resets it.
     */
    private var newMatchesHeaderPosition = NOT_DISPLAYED


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Both header types inflate the same header layout and differ only in the holder that
        // fills its title. Any view type not listed, including the 0 returned for null items,
        // becomes an EmptyViewHolder.
        return when (viewType) {
            TYPE_HEADER_NEW_MATCH ->
                HeaderNewMatchesViewHolder(
                    inflater.inflate(R.layout.item_header_matches, parent, false),
                    isSearchingForFemale
                )
            TYPE_HEADER_PREVIOUS_MATCH ->
                HeaderPreviousMatchesViewHolder(
                    inflater.inflate(R.layout.item_header_matches, parent, false),
                    isSearchingForFemale
                )
            TYPE_NEW_MATCHES ->
                NewMatchesViewHolder(
                    inflater.inflate(R.layout.item_new_matches, parent, false),
                    isSearchingForFemale
                )
            TYPE_PREVIOUS_MATCHES ->
                PreviousMatchesViewHolder(
                    inflater.inflate(R.layout.item_previous_matches, parent, false),
                    isSearchingForFemale
                )
            TYPE_VISITORS ->
                ProfileVisitorsViewHolder(
                    inflater.inflate(R.layout.item_profile_visitors, parent, false),
                    isSearchingForFemale
                )
            TYPE_WILDCARDS ->
                WildcardsViewHolder(
                    inflater.inflate(R.layout.item_profile_wildcards, parent, false),
                    isSearchingForFemale
                )
            else ->
                EmptyViewHolder(inflater.inflate(R.layout.item_empty, parent, false), isSearchingForFemale)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Each holder reads its own data from matches by position, so binding only passes the
        // index along.
        holder.bind(position)
    }

    override fun getItemViewType(position: Int): Int {
        return matches[position]?.type ?: 0
    }

    override fun getItemCount(): Int {
        return matches.size
    }

    /**
     * Uses notifyDataSetChanged because every row goes at once. It also forgets the header
     * position, so updateNewMatchesHeader does nothing until a header binds again.
     */
    fun clearAll() {
        matches.clear()
        newMatchesHeaderPosition = NOT_DISPLAYED
        notifyDataSetChanged()
    }

    fun addAll(items: List<MatchesItem>) {
        val lastIndex = matches.size
        matches.addAll(items)
        // The range starts at the old size: with 5 rows present and 3 added, rows 5 to 7 are
        // reported as inserted. An empty list notifies a range of zero rows.
        notifyItemRangeInserted(lastIndex, items.size)

    }

    /**
     * Marks the row's profile as smiled at and rebinds it, so PreviousMatchesViewHolder shows the
     * first smile icon in green and routes later smile taps to onError. A null item or profile is
     * skipped, but the row is still rebound.
     */
    fun onSmileSent(position: Int) {
        matches[position]?.profile?.smileSent = true
        notifyItemChanged(position)
    }

    fun updateViewedProfile(position: Int) {

        // Clears the new-user flag on the row's profile and rebinds the row so its display is
        // recomputed; a null item or profile is left alone.
        matches[position]?.profile?.newUser = false
        notifyItemChanged(position)
    }

    fun updateNewMatchesHeader() {
        if (newMatchesHeaderPosition != NOT_DISPLAYED) {
            // Counts the new-match rows still in the list. With none left, the header row itself
            // is removed and its position forgotten; otherwise its total is updated. Example:
            // going from two new matches to one sets total to 1, so the header switches to the
            // singular key on rebind.
            val total = matches.filter { it?.type == TYPE_NEW_MATCHES }.size
            if (total == 0) {
                onMatchRemoved(newMatchesHeaderPosition)
                newMatchesHeaderPosition = NOT_DISPLAYED
            } else {
                matches[newMatchesHeaderPosition]?.total = total
                // A full refresh rebinds the header wherever it sits, so its title picks up the
                // new total.
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Removes the row and asks the RecyclerView to rebind rows from that position onward, since
     * the holders below captured their old positions in click listeners at bind time. An empty
     * list is left untouched.
     */
    fun onMatchRemoved(position: Int) {
        if (matches.size > 0) {
            matches.removeAt(position)
            notifyItemRemoved(position)
            notifyItemRangeChanged(position, matches.size)
        }

    }

    inner class HeaderPreviousMatchesViewHolder(view: View, isSearchingForFemale: Boolean) :
        BaseViewHolder(view, isSearchingForFemale) {

        var title: TextView = view.findViewById(R.id.matches_header_title)

        override fun bind(position: Int) {
            // Ignores the position and the item data; the title is always the same translated
            // text.
            title.setText(Language.translateKey("matches.section.header.previous"))
        }
    }


    inner class HeaderNewMatchesViewHolder(view: View, isSearchingForFemale: Boolean) :
        BaseViewHolder(view, isSearchingForFemale) {

        var title: TextView = view.findViewById(R.id.matches_header_title)

        override fun bind(position: Int) {
            val header = matches[position]
            if (header != null) {
                // A total above 1 picks the plural key and anything else (0 or 1) picks the
                // singular one. The count goes in as a string argument, so a total of 3 gives the
                // plural text with 3.
                title.setText(
                    Language.translateKey(
                        if (header.total > 1) "matches.section.header.new"
                        else "matches.section.header.new.singular",
                        null,
                        header.total.toString()
                    )
                )
            }
            // Recording the position here is what lets updateNewMatchesHeader find the header
            // later; it runs even when the item is null.
            newMatchesHeaderPosition = position
        }
    }


    inner class NewMatchesViewHolder(view: View, isSearchingForFemale: Boolean) :
        BaseViewHolder(view, isSearchingForFemale) {

        private val cardViewNewMatch: CardView = view.findViewById(R.id.cv_new_match)
        private val photo: ImageView = view.findViewById(R.id.image_new_match)
        private val title: TextView = view.findViewById(R.id.new_match_title)
        private val subTitle: TextView = view.findViewById(R.id.new_match_subtitle)
        private val iconStatus: ImageView = view.findViewById(R.id.icon_status)

        override fun bind(position: Int) {
            val newMatch = matches[position]
            val profile = newMatch?.profile
            // The listener captures the position and profile as of this bind and reports those
            // values when tapped.
            cardViewNewMatch.setOnClickListener { itemClickListener.onMatchClickListener(position, profile) }

            if (profile?.hasProfilePhoto == true) {
                // The photo is blurred for non-premium adapters, and loadImage shows the gender
                // placeholder while it loads.
                loadImage(itemView.context, photo, profile.relationProfileImage(
                    User.PROFILE_IMAGE_SIZE,
                    blurred = !isPremium,
                    userGenderPreference = userGender,
                    userMembershipType = userMembershipType
                ))
            } else {
                // Cancelling first keeps a pending load, started for a recycled holder, from
                // replacing the placeholder after it is set.
                Picasso.get().cancelRequest(photo)
                photo.setImageDrawable(ContextCompat.getDrawable(itemView.context, placeholder))
            }
            title.text = "${profile?.nickname}, ${profile?.age}"
            subTitle.text = profile?.city
            // Both visibility branches are set because holders are recycled and would otherwise
            // keep the previous row's state.
            if (profile?.isOnline == true){
                iconStatus.visibility = View.VISIBLE
            } else {
                iconStatus.visibility = View.GONE
            }
            // The bold branch keeps the current typeface and adds the style. The normal branch
            // passes null to fall back to the default typeface, so a recycled bold row is reset.
            if (UserUtils.shouldBold(profile)) {
                title.setTypeface(title.typeface, Typeface.BOLD)
                subTitle.setTypeface(subTitle.typeface, Typeface.BOLD)
            } else {
                title.setTypeface(null, Typeface.NORMAL)
                subTitle.setTypeface(null, Typeface.NORMAL)
            }
        }
    }

    inner class PreviousMatchesViewHolder(view: View, isSearchingForFemale: Boolean) :
        BaseViewHolder(view, isSearchingForFemale) {

        var profileImage : CircleImageView = view.findViewById(R.id.previous_match_profile_image)
        var title : TextView = view.findViewById(R.id.previous_match_title)
        var subTitle : TextView = view.findViewById(R.id.previous_match_subtitle)
        var firstSmile : CircleImageView = view.findViewById(R.id.previous_match_first_smile)
        var secondSmile : CircleImageView = view.findViewById(R.id.previous_match_second_smile)
        var smilesLayout : FrameLayout = view.findViewById(R.id.smiles_layout)
        var heartIcon = view.findViewById<AppCompatImageView>(R.id.previous_match_heart_icon)

        /**
         * Returns the green icon for an active smile and the grey one otherwise. The first icon
         * reflects a smile sent, the second a smile received.
         */
        private fun getSmile(isActive: Boolean): Drawable? {
            return when (isActive) {
                true -> ContextCompat.getDrawable(itemView.context, R.drawable.ic_smile_green)
                false -> ContextCompat.getDrawable(itemView.context, R.drawable.ic_smile_grey)
            }
        }

        override fun bind(position: Int) {

            val previousMatch = matches[position]
            val profile = previousMatch?.profile

            // Uses the same photo and placeholder handling as NewMatchesViewHolder, including
            // cancelling a pending request.
            if (profile?.hasProfilePhoto == true) {
                loadImage(itemView.context, profileImage, profile.relationProfileImage(User.PROFILE_IMAGE_SIZE, blurred = !isPremium, userGenderPreference = userGender, userMembershipType = userMembershipType))
            } else {
                Picasso.get().cancelRequest(profileImage)
                profileImage.setImageDrawable(ContextCompat.getDrawable(itemView.context, placeholder))
            }
            title.text = "${profile?.nickname}, ${profile?.age}"
            subTitle.text = profile?.city
            firstSmile.setImageDrawable(getSmile(profile?.smileSent == true))
            secondSmile.setImageDrawable(getSmile(profile?.smileReceived == true))

            if (UserUtils.shouldBold(profile)) {
                title.setTypeface(title.typeface, Typeface.BOLD)
                subTitle.setTypeface(subTitle.typeface, Typeface.BOLD)
            } else {
                title.setTypeface(null, Typeface.NORMAL)
                subTitle.setTypeface(null, Typeface.NORMAL)
            }

            // Reads the list again at click time rather than using the bound profile. Only an
            // explicit false smileSent sends a smile; true or a null profile goes to onError with
            // a translated message.
            smilesLayout.setOnClickListener {
                if (matches[position]?.profile?.smileSent == false)
                    itemClickListener.onSmileClickListener(position, matches[position]?.profile)
                else itemClickListener.onError(Language.translateKey("likes.empty.cell.you.like.detail"))
            }
            // The heart shows only when the profile is both an admirer and a favorite.
            heartIcon.visibility = if (profile?.admirer == true && profile.favorite) View.VISIBLE else View.GONE

            // The row click also reads matches again at the bound position when tapped.
            itemView.setOnClickListener{itemClickListener.onMatchClickListener(position, matches[position]?.profile)}

        }
    }

    /**
     * Open so WildcardsViewHolder can reuse its title, item and setIcons while supplying its own
     * bind.
     */
    open inner class ProfileVisitorsViewHolder(view: View, isSearchingForFemale: Boolean) :
        BaseViewHolder(view, isSearchingForFemale) {

        var title: TextView = view.findViewById(R.id.title)
        private val iconFirst: CircleImageView = view.findViewById(R.id.icon_first)
        private val iconSecond: CircleImageView = view.findViewById(R.id.icon_second)
        private val iconThird: CircleImageView = view.findViewById(R.id.icon_third)
        private val iconArrow = view.findViewById<View>(R.id.icon_arrow)
        var item: LinearLayout = view.findViewById(R.id.lt_visitors)

        override fun bind(position: Int) {
            val viewed = matches[position]
            title.text = Language.translateKey("matches.section.visitors.basic")
            // A missing profile list is treated as empty, which hides all icons.
            setIcons(viewed?.profileList ?: ArrayList())
            val layoutParams : LinearLayout.LayoutParams? = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
            // The top margin from profile_views_margin_top is applied to the visitors container on
            // each bind. WildcardsViewHolder overrides bind and does not apply it.
            layoutParams?.setMargins(0,itemView.resources.getDimensionPixelOffset(R.dimen.profile_views_margin_top), 0,0)
            item.layoutParams = layoutParams
            // The visitors row listens on the whole itemView, while the wildcards row listens only
            // on item.
            itemView.setOnClickListener {itemClickListener.onProfileViewsClickListener()}
        }

        /**
         * Shows up to three avatars depending on list size. With 0, everything is hidden. With 1
         * or 2, that many icons show and the arrow is INVISIBLE, so it keeps its space. With 3 or
         * more, three icons and the arrow show. Longer lists load only the first three, so 7
         * visitors still show three avatars.
         */
        protected fun setIcons(profiles: List<Profile>) {
            // Blurring follows the adapter's premium flag, not anything on the profiles.
            val blurred =!isPremium
            when (profiles.size) {
                0 -> {
                    iconFirst.visibility = View.GONE
                    iconArrow.visibility = View.GONE
                    iconSecond.visibility = View.GONE
                    iconThird.visibility = View.GONE
                }
                1 -> {
                    iconFirst.visibility = View.VISIBLE
                    iconArrow.visibility = View.INVISIBLE
                    iconSecond.visibility = View.GONE
                    iconThird.visibility = View.GONE
                    loadImage(itemView.context, iconFirst, profiles[0].relationProfileImage(User.PROFILE_IMAGE_SIZE, blurred = blurred, userGenderPreference = userGender, userMembershipType = userMembershipType))
                }
                2 -> {
                    iconFirst.visibility = View.VISIBLE
                    iconSecond.visibility = View.VISIBLE
                    iconArrow.visibility = View.INVISIBLE
                    iconThird.visibility = View.GONE
                    loadImage(itemView.context, iconFirst, profiles[0].relationProfileImage(User.PROFILE_IMAGE_SIZE, blurred = blurred, userGenderPreference = userGender, userMembershipType = userMembershipType))
                    loadImage(itemView.context, iconSecond, profiles[1].relationProfileImage(User.PROFILE_IMAGE_SIZE, blurred = blurred, userGenderPreference = userGender, userMembershipType = userMembershipType))
                }
                else -> {
                    iconFirst.visibility = View.VISIBLE
                    iconArrow.visibility = View.VISIBLE
                    iconSecond.visibility = View.VISIBLE
                    iconThird.visibility = View.VISIBLE
                    loadImage(itemView.context, iconFirst, profiles[0].relationProfileImage(User.PROFILE_IMAGE_SIZE, blurred = blurred, userGenderPreference = userGender, userMembershipType = userMembershipType))
                    loadImage(itemView.context, iconSecond, profiles[1].relationProfileImage(User.PROFILE_IMAGE_SIZE, blurred = blurred, userGenderPreference = userGender, userMembershipType = userMembershipType))
                    loadImage(itemView.context, iconThird, profiles[2].relationProfileImage(User.PROFILE_IMAGE_SIZE, blurred = blurred, userGenderPreference = userGender, userMembershipType = userMembershipType))
                }
            }
        }


    }



    /**
     * Reuses the visitors icon logic with its own texts, background and click target.
     */
    inner class WildcardsViewHolder(view: View, isSearchingForFemale: Boolean) :
        ProfileVisitorsViewHolder(view, isSearchingForFemale) {

        var subtitle: TextView = view.findViewById(R.id.subtitle)

        override fun bind(position: Int) {
            val wildcards = matches[position]
            title.text = Language.translateKey("matches.section.wildcards.title")
            subtitle.text = Language.translateKey("matches.section.wildcards.subtitle")
            setIcons(wildcards?.profileList ?: ArrayList())
            // Both branches set the same wildcard background drawable on item; below Jelly Bean it
            // goes through ViewCompat.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                item.background = ContextCompat.getDrawable(itemView.context, R.drawable.backgroud_wildcard_section)
            } else {
                ViewCompat.setBackground(item, ContextCompat.getDrawable(itemView.context, R.drawable.backgroud_wildcard_section))
            }
            item.setOnClickListener {itemClickListener.onWildCardsClickListener() }
        }

    }

    inner class EmptyViewHolder(view: View, isSearchingForFemale: Boolean) :
        BaseViewHolder( view, isSearchingForFemale) {

        var title: TextView = view.findViewById(R.id.title)

        override fun bind(position: Int) {
            // Shown for any unknown view type, including null items.
            title.text = Language.translateKey("list.suggestions.empty")
        }
    }

    /**
     * A nested holder base with no access to matches, so subclasses read the list themselves. The
     * base supplies the placeholder and image loading.
     */
    abstract class BaseViewHolder(view: View, isSearchingForFemale: Boolean): RecyclerView.ViewHolder(view) {

        /**
         * The placeholder is chosen once per holder from the searched gender.
         */
        val placeholder = if (isSearchingForFemale) R.drawable.ic_silo_female
        else R.drawable.ic_silo_male

        fun loadImage(context: Context?, destinationView: ImageView, url: String?) {

            // The context must be non-null or the !! throws. If the placeholder drawable cannot be
            // loaded, no Picasso request is made. fit and centerCrop size the image to the
            // destination view.
            ContextCompat.getDrawable(context!!, placeholder)?.let {
                Picasso.get()
                    .load(url)
                    .fit()
                    .centerCrop()
                    .placeholder(it)
                    .into(destinationView)
            }

        }

        /**
         * Called from onBindViewHolder with the adapter position. Each subclass must reset every
         * view it touches, because holders are reused.
         */
        abstract fun bind(position: Int)
    }




    /**
     * Every tap handled in this adapter leaves through these callbacks. onError carries a
     * translated message and is sent only when a smile was already sent.
     */
    interface ItemClickListener {
        fun onMatchClickListener(position: Int, profile: Profile?)
        fun onProfileViewsClickListener()
        fun onSmileClickListener(position: Int, itemData: Profile?)
        fun onWildCardsClickListener()
        fun onError(message: String)
    }

    /**
     * type selects the row holder. In this adapter, total is read only by the new-matches header,
     * profile by match rows, and profileList by the visitors and wildcards strips.
     */
    data class MatchesItem(
        val type: Int,
        var total: Int = EMPTY_LIST,
        val profile: Profile? = null,
        val profileList: List<Profile>? = null
    )

    companion object {

        /**
         * View-type codes; they must stay distinct from each other and from 0, which
         * getItemViewType returns for null items.
         */
        const val TYPE_HEADER_NEW_MATCH = 111
        const val TYPE_HEADER_PREVIOUS_MATCH = 222
        const val TYPE_NEW_MATCHES = 333
        const val TYPE_PREVIOUS_MATCHES = 444
        const val TYPE_VISITORS = 555
        const val TYPE_WILDCARDS = 666
        const val SPAN_COUNT = 2
        const val SPAN_CELL = 1

        /**
         * NOT_DISPLAYED marks the header position as unknown; EMPTY_LIST is the default
         * MatchesItem total.
         */
        const val NOT_DISPLAYED = -1
        const val EMPTY_LIST = 0
        const val ONE_ITEM = 1
        const val TWO_ITEMS = 2

    }


}
