/*
 * Shows search-result profiles as cards in a RecyclerView, backed by a private list that addUsers
 * replaces wholesale before refreshing every row. Each ViewHolder reads the profile at its
 * position to fill the nickname with age, the city and an image, and keeps that profile for its
 * click handlers. Tapping the card marks the profile as visited, hands it to the listener and
 * redraws that row, while the message button only forwards the profile. The image options (blurred
 * when not premium, the user's gender and membership type) are fixed at construction and apply to
 * every row.
 */
package net.cyritia.de.app.mvp.opensearch.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.cyritia.de.app.R
import net.cyritia.de.app.mvp.matches.MatchesAdapter
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.networking.model.UserModel
import net.cyritia.de.app.util.StringUtils

class OpenSearchAdapter(
    private val listener: OnSearchListUserListener,
    private val isSearchingForFemale : Boolean,
    private val isPremium : Boolean,
    private val userGender : String?,
    private val userMembershipType : UserModel.MembershipType?
) : RecyclerView.Adapter<OpenSearchAdapter.ViewHolder>() {

    /**
     * Owned by the adapter and replaced only by addUsers, though card clicks change the visited
     * flag of its entries in place.
     */
    private val mutableUsers = mutableListOf<Profile>()

    /**
     * Returns the same list rather than a copy, so it reflects later addUsers calls and visited
     * changes.
     */
    val users: List<Profile>
        get() = mutableUsers

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_open_search, parent, false)

        return ViewHolder(
            view,
            isSearchingForFemale
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }


    override fun getItemCount(): Int = users.size

    /**
     * Drops all earlier results instead of appending, so an empty list leaves zero rows.
     */
    fun addUsers(data: List<Profile>) {
        mutableUsers.clear()
        mutableUsers.addAll(data)
        notifyDataSetChanged()
    }

    interface OnSearchListUserListener {
        fun onClick(profile: Profile?)
        fun sendMessage(profile: Profile?)
    }

    /**
     * Declared inner so it can reach the adapter's list, the listener and notifyItemChanged.
     */
    inner class ViewHolder(val view: View, isSearchingForFemale: Boolean) : MatchesAdapter.BaseViewHolder(view, isSearchingForFemale) {
        val imageOpenSearch: ImageView
        val titleOpenSearch: TextView
        val subTitleOpenSearch: TextView
        /**
         * Set on each bind, so the click handlers pass on whichever profile the row last showed;
         * it stays null before the first bind.
         */
        var profile: Profile? = null

        init {
            // layoutPosition is read at click time, so the visited flag goes to the row shown now,
            // and notifyItemChanged rebinds it to redraw that state.
            view.findViewById<View>(R.id.cv_open_search).setOnClickListener {
                mutableUsers[layoutPosition].visited = true
                listener.onClick(profile)
                notifyItemChanged(layoutPosition)
            }

            view.findViewById<View>(R.id.message_open_search).setOnClickListener {
                listener.sendMessage(profile)
            }

            titleOpenSearch = view.findViewById(R.id.title_open_search)
            imageOpenSearch = view.findViewById(R.id.image_open_search)
            subTitleOpenSearch = view.findViewById(R.id.subtitle_open_search)
        }

        override fun bind(position: Int) {
            profile = mutableUsers[position]
            // The list is read by position on each bind, so it must already hold the data the last
            // notify call announced.
            titleOpenSearch.text = StringUtils.getFormattedNicknameAndAge(
                mutableUsers[position].nickname,
                mutableUsers[position].age
            )
            subTitleOpenSearch.text = mutableUsers[position].city
            // The second parameter keeps its default value
            loadImage(itemView.context, imageOpenSearch, profile?.relationProfileImage(
                12,
                blurred = !isPremium,
                gender = userGender,
                membershipType = userMembershipType,
            ))
        }
    }
}
