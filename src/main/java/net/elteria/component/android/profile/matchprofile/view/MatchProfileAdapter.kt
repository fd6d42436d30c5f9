/*
 * Shows a profile's info rows in a RecyclerView, choosing a view holder for each row by its
 * UserInfo subtype. Free-text and top-info rows wire their like button or star to the shared
 * callback, passing the row's current item and position. Tag rows get the shared view pool for
 * their nested chip lists. The adapter owns its backing list, and updateList replaces that list as
 * a whole.
 */
package net.elteria.component.android.profile.matchprofile.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IntDef
import androidx.recyclerview.widget.RecyclerView
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import net.elteria.component.android.profile.databinding.SparkProfileItemAboutBinding
import net.elteria.component.android.profile.databinding.SparkProfileItemFreeTextBinding
import net.elteria.component.android.profile.databinding.SparkProfileItemTagCloudBinding
import net.elteria.component.android.profile.databinding.SparkProfileItemTopInfoBinding
import net.elteria.component.android.profile.model.AboutUserInfo
import net.elteria.component.android.profile.model.FreeTextUserInfo
import net.elteria.component.android.profile.model.TagUserInfo
import net.elteria.component.android.profile.model.TopUserInfo
import net.elteria.component.android.profile.model.UserInfo
import timber.log.Timber

class MatchProfileAdapter(
    private val items: MutableList<UserInfo>,
    private val viewPool: RecyclerView.RecycledViewPool,
    private val callback: (UserInfo, position: Int) -> Unit
) : RecyclerView.Adapter<UserInfoViewHolder>() {

    /**
     * Maps each row's runtime subtype to a view type constant; any subtype not listed falls to
     * ITEM_VIEW_TYPE_UNKNOWN, which onCreateViewHolder renders as an empty plain View.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is AboutUserInfo -> ITEM_VIEW_TYPE_ABOUT
        is FreeTextUserInfo -> ITEM_VIEW_TYPE_FREE_TEXT
        is TagUserInfo -> ITEM_VIEW_TYPE_TAG
        is TopUserInfo -> ITEM_VIEW_TYPE_TOP_INFO
        else -> ITEM_VIEW_TYPE_UNKNOWN
    }

    override fun onCreateViewHolder(parent: ViewGroup, @UserInfoType viewType: Int): UserInfoViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            ITEM_VIEW_TYPE_ABOUT -> {
                Timber.d("Match Profile: creating about user info view holder")

                AboutUserInfoViewHolder(
                    SparkProfileItemAboutBinding.inflate(layoutInflater, parent, false)
                )
            }
            ITEM_VIEW_TYPE_FREE_TEXT -> {
                Timber.d("Match Profile: creating free text user info view holder")

                val binding = SparkProfileItemFreeTextBinding.inflate(layoutInflater, parent, false)
                // The listener is set once at creation, not at bind, so it looks up the holder's
                // position when the event happens instead of capturing one that could go stale.
                // The callback fires only when a user press turns the button on, so checks made in
                // code, such as during bind, and unchecking are ignored.
                FreeTextUserInfoViewHolder(
                    binding
                ).also { holder ->
                    binding.likeButton.setOnCheckedChangeListener { button, isChecked ->
                        if (button.isPressed && isChecked) {
                            val position = holder.bindingAdapterPosition
                            // NO_POSITION means the holder is detached or its position is pending
                            // after a data change, so there is no row to report.
                            if (position != RecyclerView.NO_POSITION) {
                                callback(items[position], position)
                            }
                        }
                    }
                }
            }
            ITEM_VIEW_TYPE_TAG -> {
                Timber.d("Match Profile: creating tag user info view holder")

                TagUserInfoViewHolder(
                    SparkProfileItemTagCloudBinding.inflate(layoutInflater, parent, false),
                    viewPool
                )
            }
            ITEM_VIEW_TYPE_TOP_INFO -> {
                Timber.d("Match Profile: creating top user info view holder")

                val binding = SparkProfileItemTopInfoBinding.inflate(layoutInflater, parent, false)
                TopUserInfoViewHolder(
                    binding
                ).also { holder ->
                    binding.star.setOnClickListener {
                        // Uses the same position lookup as the like button, but any click on the
                        // star fires the callback, with no checked-state filter.
                        val position = holder.bindingAdapterPosition
                        if (position != RecyclerView.NO_POSITION) {
                            callback(items[position], position)
                        }
                    }
                }
            }
            else -> UserInfoUnknown(View(parent.context))
        }
    }

    override fun onBindViewHolder(holder: UserInfoViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    companion object {
        /**
         * Integer.MIN_VALUE keeps the unknown type apart from the small positive constants below.
         */
        const val ITEM_VIEW_TYPE_UNKNOWN = Integer.MIN_VALUE
        const val ITEM_VIEW_TYPE_ABOUT = 1
        const val ITEM_VIEW_TYPE_FREE_TEXT = 2
        const val ITEM_VIEW_TYPE_TAG = 3
        const val ITEM_VIEW_TYPE_TOP_INFO = 4

        /**
         * A source-only marker that limits the viewType parameter to these constants for lint
         * checks.
         */
        @Retention(AnnotationRetention.SOURCE)
        @IntDef(value = [ITEM_VIEW_TYPE_UNKNOWN, ITEM_VIEW_TYPE_ABOUT, ITEM_VIEW_TYPE_FREE_TEXT, ITEM_VIEW_TYPE_TAG, ITEM_VIEW_TYPE_TOP_INFO])
        annotation class UserInfoType
    }

    /**
     * Copies the new rows into the adapter's own mutable list instead of keeping the caller's
     * reference, then redraws every row, since no diff is computed.
     */
    fun updateList(items: List<UserInfo>) {
        this.items.clear()
        this.items += items
        notifyDataSetChanged()
    }
}
