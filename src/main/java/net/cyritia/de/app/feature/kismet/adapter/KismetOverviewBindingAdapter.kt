/*
 * Shows kismet profiles as data-bound RecyclerView rows and opens a shared-element transition into
 * KismetProfileFragment when a row is tapped. The ListAdapter diffs submitted lists with
 * Profile.diffCallback. For each row, bind sets the profile, loads its photo with Picasso, and
 * gives the photo, name, city and bottom bar transition names built from the image URL. A private
 * listener restarts the host fragment's postponed enter transition when an image finishes loading.
 * On a click it records positions in the shared KismetViewModel and replaces the container with
 * the profile fragment.
 */
package net.cyritia.de.app.feature.kismet.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.transition.TransitionSet
import android.support.v4.app.Fragment
import android.support.v4.view.ViewCompat
import android.support.v7.recyclerview.extensions.ListAdapter
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import java.util.concurrent.atomic.AtomicBoolean

import net.cyritia.de.app.R
import net.cyritia.de.app.databinding.KismetOverviewItemBinding
import net.cyritia.de.app.feature.kismet.interfaces.KismetItemCallback
import net.cyritia.de.app.feature.kismet.model.KismetViewModel
import net.cyritia.de.app.feature.kismet.ui.DataBoundViewHolder
import net.cyritia.de.app.feature.kismet.ui.KismetProfileFragment
import net.cyritia.de.app.mvp.profile.getProfileImageUrl
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.networking.model.UserModelHelper

/**
 * ListAdapter for dynamic change of profiles in kismet overview
 */
class KismetOverviewBindingAdapter(fragment: Fragment,
                                   viewModel: KismetViewModel,
                                   private val callback: KismetItemCallback)
    : ListAdapter<Profile, DataBoundViewHolder<KismetOverviewItemBinding>>(Profile.diffCallback) {

    /**
     * Created once per adapter and shared by every row, so all image callbacks and clicks reach
     * the same host fragment and view model.
     */
    private val viewHolderListener: ViewHolderListener = ViewHolderListenerImpl(fragment, viewModel)

    /**
     * Uses the profile's userId as the item id; a profile without a userId gets id 0.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).userId?.toLong() ?: 0
    }

    /**
     * viewType is ignored because every row uses the kismet_overview_item layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBoundViewHolder<KismetOverviewItemBinding> {
        val binding = createBinding(parent)
        return DataBoundViewHolder(binding)
    }


    override fun onBindViewHolder(holder: DataBoundViewHolder<KismetOverviewItemBinding>, position: Int) {
        bind(holder, getItem(position), position)
    }

    /**
     * Transition names come from the image URL plus suffixes: URL u gives u, u + "nameAge", u +
     * "city" and u + "bottomBar", so the shared views differ from row to row whenever the URLs
     * differ.
     */
    fun bind(holder: DataBoundViewHolder<KismetOverviewItemBinding>, item: Profile, position: Int) {
        holder.binding.page1.profile = item
        val imageView = holder.binding.page1.profileImage
        val imageUrl = item.getProfileImageUrl()
        setImage(holder.itemView.context, imageView, imageUrl, position)
        ViewCompat.setTransitionName(imageView, imageUrl)
        ViewCompat.setTransitionName(holder.itemView.findViewById(R.id.nickname_age), imageUrl + "nameAge")
        ViewCompat.setTransitionName(holder.itemView.findViewById(R.id.city), imageUrl + "city")
        val inclBottomBar = holder.binding.page1.include
        ViewCompat.setTransitionName(inclBottomBar.root, imageUrl + "bottomBar")

        // The position is read when the row is clicked.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val clickedPosition = holder.adapterPosition
                // RecyclerView reports NO_POSITION while a row is being removed or a layout update
                // is pending, so the click is dropped instead of acting on a stale index.
                if (clickedPosition == RecyclerView.NO_POSITION) {
                    return
                }
                viewHolderListener.onItemClicked(holder.itemView, clickedPosition)
            }
        })
    }

    /**
     * Every inflated row binding gets the same KismetItemCallback passed to the adapter.
     */
    private fun createBinding(parent: ViewGroup): KismetOverviewItemBinding {
        val binding = DataBindingUtil.inflate<KismetOverviewItemBinding>(
                LayoutInflater.from(parent.context), R.layout.kismet_overview_item, parent, false)
        binding.itemCallback = callback
        return binding
    }

    /**
     * Success and error both report completion, so a failed download still starts the postponed
     * enter transition. On error, Picasso shows a female or male silhouette depending on
     * UserModelHelper.lookingForWoman().
     */
    private fun setImage(context: Context, imageView: ImageView, imageUrl: String, adapterPosition: Int) {
        Picasso.with(context)
                .load(imageUrl)
                .error(if (UserModelHelper.lookingForWoman()) R.drawable.silhouette_f_big else R.drawable.silhouette_m_big)
                .fit()
                .centerCrop()
                .into(imageView, object : Callback {
                    override fun onSuccess() {
                        viewHolderListener.onLoadCompleted(imageView, adapterPosition)
                    }

                    override fun onError() {
                        viewHolderListener.onLoadCompleted(imageView, adapterPosition)
                    }
                })
    }

    private class ViewHolderListenerImpl(
            private val fragment: Fragment,
            val kismet: KismetViewModel) :
            ViewHolderListener {

        private val enterTransitionStarted = AtomicBoolean()

        /**
         * The view and position are not used; every completed or failed row load asks the fragment
         * to start its postponed enter transition.
         */
        override fun onLoadCompleted(view: ImageView, adapterPosition: Int) {
            fragment.startPostponedEnterTransition()
        }

        override fun onItemClicked(view: View, adapterPosition: Int) {
            val profiles = kismet.kismetProfiles.value
            // With no profiles loaded in the view model, a click does nothing.
            if(profiles == null || profiles.isEmpty()) {
                return
            }

            kismet.currentPosition = adapterPosition
            (fragment.exitTransition as TransitionSet).excludeTarget(view, true)
            var itemImageView = view.findViewById<ImageView>(R.id.profile_image)
            var itemTextName = view.findViewById<AppCompatTextView>(R.id.nickname_age)
            // These names replace the URL-based names set in bind. Tapping row 3 gives "name+3"
            // and "city+3", the bottom bar becomes "bottomBar", and the image keeps its URL name.
            ViewCompat.setTransitionName(itemTextName, "name+${adapterPosition}")
            var itemTextCity = view.findViewById<AppCompatTextView>(R.id.city)
            ViewCompat.setTransitionName(itemTextCity, "city+${adapterPosition}")
            var itemBottomBar = view.findViewById<View>(R.id.include)
            ViewCompat.setTransitionName(itemBottomBar, "bottomBar")
            (fragment.exitTransition as TransitionSet).excludeTarget(itemBottomBar, true)
            // Whether navigation happens depends on the first profile in the list, not on the
            // clicked one; a null first entry or a null userId stops it.
            val id = kismet.kismetProfiles.value?.get(0)?.userId?.toLong()

            if (id != null) {
                val kismetFragment = KismetProfileFragment()
                kismet.currentPosition = 0
                // Reordering is allowed so shared element transitions can run. Each view is
                // registered under its current transition name, or a position-based fallback if it
                // has none, and the back stack entry lets Back return to the overview.
                fragment.requireFragmentManager()
                        .beginTransaction()
                        .setReorderingAllowed(true)
                        .addSharedElement(itemImageView, ViewCompat.getTransitionName(itemImageView) ?: adapterPosition.toString())
                        .addSharedElement(itemTextName, ViewCompat.getTransitionName(itemTextName) ?: "${adapterPosition}+nameAge")
                        .addSharedElement(itemTextCity, ViewCompat.getTransitionName(itemTextCity) ?: "${adapterPosition}+city")
                        .addSharedElement(itemBottomBar, ViewCompat.getTransitionName(itemBottomBar) ?: "${adapterPosition}+bottombar")
                        .replace(R.id.container, kismetFragment, kismetFragment.javaClass.simpleName)
                        .addToBackStack(null)
                        .commit()
            }
        }
    }

    /**
     * Callbacks from rows to the host: image-load completion and row clicks, each given the row's
     * view and position.
     */
    interface ViewHolderListener {

        fun onLoadCompleted(view: ImageView, adapterPosition: Int)

        fun onItemClicked(view: View, adapterPosition: Int)
    }
}
