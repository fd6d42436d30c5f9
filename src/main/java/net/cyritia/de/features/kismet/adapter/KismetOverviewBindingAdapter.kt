/*
 * Shows kismet profiles as cards in a RecyclerView and opens a detail fragment with shared-element
 * transitions when a card is clicked. ListAdapter diffs the submitted lists with
 * Profile.diffCallback. bind fills in each card, loads its image and names its views for the
 * transition. Clicks go through one private listener, which records the position on the shared
 * KismetViewModel and replaces the container with KismetProfileFragment.
 */
package net.cyritia.de.features.kismet.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionSet

import com.squareup.picasso.Picasso

import net.cyritia.de.app.R
import net.cyritia.de.app.databinding.KismetOverviewItemBinding
import net.cyritia.de.app.mvp.profile.getProfileImageUrl
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.features.kismet.interfaces.KismetItemCallback
import net.cyritia.de.features.kismet.model.KismetViewModel
import net.cyritia.de.features.kismet.ui.DataBoundViewHolder
import net.cyritia.de.features.kismet.ui.KismetProfileFragment

class KismetOverviewBindingAdapter(
    fragment: Fragment,
    viewModel : KismetViewModel,
    private val gender: String,
    private val searchGender: String,
    private val callback: KismetItemCallback
) :
    ListAdapter<Profile, DataBoundViewHolder<KismetOverviewItemBinding>>(
        Profile.diffCallback
    ) {

    /**
     * Created once per adapter, so every card's click goes through this listener, which holds the
     * hosting fragment and the view model.
     */
    private val viewHolderListener: ViewHolderListener = ViewHolderListenerImpl(fragment, viewModel)

    override fun getItemId(position: Int): Long {
        // A profile without a userId maps to 0, so several such profiles share one id.
        return getItem(position).userId ?: 0
    }

    override fun onBindViewHolder(holder: DataBoundViewHolder<KismetOverviewItemBinding>, position: Int) {
        bind(holder, getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBoundViewHolder<KismetOverviewItemBinding> {
        return DataBoundViewHolder(createBinding(parent))
    }

    fun bind(holder: DataBoundViewHolder<KismetOverviewItemBinding>,
             item: Profile, index : Int) {
        holder.binding.page1.profile = item
        val profileImage = holder.binding.page1.profileImage
        val imageUrl = getProfileImageUrl(item, gender)
        setImage(profileImage, imageUrl)

        // Transition names come from the image URL: a card with URL u gets u, unameAge, ucity and
        // ubottomBar. The click handler later renames all of these except the image.
        ViewCompat.setTransitionName(profileImage, imageUrl)
        ViewCompat.setTransitionName(holder.itemView.findViewById(R.id.nickname_age), "${imageUrl}nameAge")
        ViewCompat.setTransitionName(holder.itemView.findViewById(R.id.city), "${imageUrl}city")
        ViewCompat.setTransitionName(holder.binding.page1.include.root, "${imageUrl}bottomBar")

        // The position is read when the card is clicked.
        holder.itemView.setOnClickListener {
            val position = holder.bindingAdapterPosition
            // NO_POSITION is returned when the item was removed or is not yet laid out, and such
            // clicks are ignored.
            if (position != RecyclerView.NO_POSITION) {
                viewHolderListener.onItemClicked(holder.itemView, position)
            }
        }
    }

    private fun createBinding(parent: ViewGroup): KismetOverviewItemBinding {
        val binding = DataBindingUtil.inflate<KismetOverviewItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.kismet_overview_item,
            parent,
            false
        )
        // The callback is set once when the binding is created, not on every bind.
        binding.itemCallback = callback
        return binding
    }

    private fun setImage(imageView: ImageView, url: String) {
        // If loading fails, the silhouette follows searchGender: "f" gives the female image and
        // any other value the male one. fit() waits until the view has a measured size.
        Picasso.get()
            .load(url)
            .error(if (searchGender == "f") R.drawable.silhouette_f_big else R.drawable.silhouette_m_big)
            .fit()
            .centerCrop()
            .into(imageView)
    }

    interface ViewHolderListener {
        fun onItemClicked(view : View, adapterPosition:Int)
    }

    private class ViewHolderListenerImpl(private val fragment: Fragment,
                                         viewModel : KismetViewModel) : ViewHolderListener {
        val kismet = viewModel

        override fun onItemClicked(view : View, adapterPosition:Int) {
            // Clicks do nothing while the profile list is null or empty.
            if (kismet.kismetProfiles.value.isNullOrEmpty()) {
                return
            }
            kismet.currentPosition = adapterPosition
            // The cast throws unless the fragment's exit transition is a TransitionSet. Excluding
            // the clicked card keeps it out of the list's exit animation.
            val exitSet = fragment.exitTransition as TransitionSet
            exitSet.excludeTarget(view, true)
            val profileImage = view.findViewById<ImageView>(R.id.profile_image)
            val nickname = view.findViewById<AppCompatTextView>(R.id.nickname_age).apply {
                ViewCompat.setTransitionName(this, "name+$adapterPosition")
            }
            val city = view.findViewById<AppCompatTextView>(R.id.city).apply {
                ViewCompat.setTransitionName(this, "city+$adapterPosition")
            }

            val bottomBar = view.findViewById<View>(R.id.include)
            // These three names are set just above, so only the image can reach a fallback name
            // below.
            ViewCompat.setTransitionName(bottomBar, "bottomBar")
            exitSet.excludeTarget(bottomBar, true)

            // The block runs only when the first profile has a userId. It uses neither that id nor
            // the clicked position, and it sets currentPosition to 0 before the detail opens.
            kismet.kismetProfiles.value?.get(0)?.userId?.toLong()?.let { userId ->

                val detailFragment = KismetProfileFragment()
                kismet.currentPosition = 0

                // Reordering is allowed for the shared-element transition. addToBackStack(null)
                // lets back return to the overview, and the detail is tagged with its class name.
                fragment.requireFragmentManager()
                    .beginTransaction()
                    .setReorderingAllowed(true)
                    .addSharedElement(profileImage, (ViewCompat.getTransitionName(profileImage) ?: adapterPosition.toString()))
                    .addSharedElement(nickname, ViewCompat.getTransitionName(nickname) ?: "$adapterPosition+nameAge")
                    .addSharedElement(city, ViewCompat.getTransitionName(city) ?: "$adapterPosition+city")
                    .addSharedElement(
                        bottomBar,
                        ViewCompat.getTransitionName(bottomBar) ?: "$adapterPosition+bottombar"
                    )
                    .replace(R.id.container, detailFragment, detailFragment.javaClass.simpleName)
                    .addToBackStack(null)
                    .commit()
            }
        }
    }

}
