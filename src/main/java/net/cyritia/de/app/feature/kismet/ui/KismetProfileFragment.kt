/*
 * Shows a full-screen profile for the first entry of the shared kismet profile list, with a photo
 * pager at the top and a nested ProfileFragment below it, entered through a shared-element
 * transition. onCreateView reads the activity-scoped KismetViewModel, builds the pager and the
 * child fragment, and registers a page listener that writes the current position back to that
 * model. The transition's element map reads that position to find the avatar of the visible page.
 * The discard, smile and message actions pop this fragment and post a flag on the shared model.
 * onResume hides the action bar and bottom tabs, and onPause shows them again.
 */
package net.cyritia.de.app.feature.kismet.ui

import android.arch.lifecycle.ViewModelProviders
import android.graphics.Color
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.transition.ChangeBounds
import android.support.transition.ChangeClipBounds
import android.support.transition.ChangeTransform
import android.support.transition.TransitionSet
import android.support.v4.app.Fragment
import android.support.v4.app.SharedElementCallback
import android.support.v4.graphics.drawable.DrawableCompat
import android.support.v4.view.ViewCompat
import android.support.v4.view.ViewPager
import android.support.v4.view.animation.FastOutSlowInInterpolator
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.gson.Gson

import net.cyritia.de.app.R
import net.cyritia.de.app.databinding.KismetItemProfileBinding
import net.cyritia.de.app.feature.kismet.adapter.ImagePagerAdapter
import net.cyritia.de.app.feature.kismet.interfaces.KismetItemCallback
import net.cyritia.de.app.feature.kismet.model.KismetViewModel
import net.cyritia.de.app.feature.profile.model.ProfileGalleryViewModel
import net.cyritia.de.app.feature.profile.model.ProfileGalleryViewModelFactory
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.UiNavigator
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.mvp.profile.view.ProfileFragment
import net.cyritia.de.app.mvp.profile.view.adapter.ProfileAdapter

class KismetProfileFragment : Fragment() {

    lateinit var binding: KismetItemProfileBinding
    lateinit var galleryRowModel: ProfileGalleryViewModel
    private lateinit var kismetViewModel: KismetViewModel
    private lateinit var uiNavigator: UiNavigator

    /**
     * Each action pops this fragment off the back stack and then posts its flag with postValue.
     * Both calls are queued and are not applied at once, so observers of the flag run after this
     * call returns.
     */
    private val callback = object : KismetItemCallback {
        override fun requestDiscard(v: View) {
            requireFragmentManager().popBackStack()
            kismetViewModel.shouldDiscard.postValue(true)
        }

        override fun sendSmile(v: View) {
            requireFragmentManager().popBackStack()
            kismetViewModel.shouldSmile.postValue(true)
        }

        override fun showMessage(v: View) {
            // disable transition
            sharedElementEnterTransition = TransitionSet()
            requireFragmentManager().popBackStack()
            kismetViewModel.showSendMessage.postValue(true)
            // Calling onPause directly shows the action bar and bottom tabs again right away,
            // because the pop above is only queued.
            onPause()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to the activity, so this instance is shared with the activity's other fragments.
        // Its currentPosition is also what the shared-element map reads back.
        kismetViewModel = ViewModelProviders.of(requireActivity()).get(KismetViewModel::class.java)
        binding = KismetItemProfileBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so each fragment instance gets its own ProfileGalleryViewModel
        // bound to its own views.
        galleryRowModel = ViewModelProviders.of(this, ProfileGalleryViewModelFactory(binding.profileGalleryRow)).get(ProfileGalleryViewModel::class.java)
        // The list value is read right after reload and is not observed. If the value is null or
        // empty, no pager adapter, child fragment, config or transition set is created.
        kismetViewModel.reload()
        kismetViewModel.kismetProfiles.value?.let {
            if (it.isNotEmpty()) {
                // Only the first profile in the list is shown. The pager and the child fragment
                // both get this same object.
                val photoProfile = it[0]
                val imagePagerAdapter = ImagePagerAdapter(this, photoProfile)
                binding.profileGalleryRow.pager.adapter = imagePagerAdapter
                val profileConfig = ProfileAdapter.ProfileConfig()
                profileConfig.setIsFromOpenSearch(true)
                profileConfig.setIsMyProfile(false)
                val myFragment = ProfileFragment()
                val bundle = Bundle()
                // The profile reaches the nested ProfileFragment as a JSON string under
                // "profileData". The three boolean flags are passed next to it in the same bundle.
                val parcelable = Gson().toJson(photoProfile)
                bundle.putString("profileData", parcelable)
                bundle.putBoolean("open_search_param", true)
                bundle.putBoolean("gallery", false)
                bundle.putBoolean("hide_bottombar", false)
                myFragment.arguments = bundle
                // The child fragment manager ties the nested profile to this fragment's lifecycle
                // and places it in profile_container.
                childFragmentManager.beginTransaction().replace(net.cyritia.de.app.R.id.profile_container, myFragment).commit()
                initView(photoProfile, profileConfig)
                prepareSharedElementTransition()
                // Pages are counted from 1. With no stored page and 4 photos, this calls
                // setPageNumber(1, 4).
                val pageNumber = galleryRowModel.page.value ?: 1
                galleryRowModel.setPageNumber(pageNumber, binding.profileGalleryRow.pager.adapter?.count ?: 1)
            }
        }
        // Converts the pager's 0-based position to a 1-based page: selecting position 2 posts page
        // 3. It also stores the position so the transition can find the matching avatar.
        binding.profileGalleryRow.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                kismetViewModel.currentPosition = position
                galleryRowModel.page.postValue(position + 1)
            }
        })
        if (savedInstanceState == null) {
            // Postponed only on first creation, so the transition waits for the content; when
            // restored from saved state it is not postponed. Without a photo page no avatar load
            // starts it, so it starts here.
            postponeEnterTransition()
            // The count is 0 when no adapter was set because the list was empty. In that case
            // nothing else would start the postponed transition, so it starts here to avoid
            // leaving the enter transition stuck.
            if ((binding.profileGalleryRow.pager.adapter?.count ?: 0) == 0) {
                startPostponedEnterTransition()
            }
        }
        binding.include.setItemCallback(callback)
        uiNavigator = UiNavigator(requireActivity())
        toolbarInit()
        return binding.root
    }

    private fun toolbarInit() {
        binding.profileBar.navigationContentDescription = "close"
        binding.profileBar.setNavigationIcon(net.cyritia.de.app.R.drawable.ic_nav_abort)
        // The !! relies on setNavigationIcon on the previous line having set an icon.
        DrawableCompat.setTint(binding.profileBar.navigationIcon!!, Color.WHITE)
        // The close button only pops this fragment. It posts no flag to the shared model.
        binding.profileBar.setNavigationOnClickListener {
            requireFragmentManager().popBackStack()
        }
    }

    /**
     * Reverses what onResume does. The bottom tabs are only touched when the host is a
     * NavigationActivity, so other hosts only get the action bar change.
     */
    override fun onPause() {
        super.onPause()
        (requireActivity() as AppCompatActivity).supportActionBar?.show()
        if (requireActivity() is NavigationActivity) {
            val bottomNavigationBar = (requireActivity() as NavigationActivity)
                .findViewById<TabLayout>(net.cyritia.de.app.R.id.tab_layout_bottom)
            bottomNavigationBar.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()
        if (requireActivity() is NavigationActivity) {
            val bottomNavigationBar = (requireActivity() as NavigationActivity)
                .findViewById<TabLayout>(net.cyritia.de.app.R.id.tab_layout_bottom)
            bottomNavigationBar.visibility = View.GONE
        }
    }

    /**
     * Fills the gallery row model with the profile and its config. The upload button delegates to
     * the config's profileActionListener. The three transition names set here must match the
     * shared-element names supplied when this fragment is entered.
     */
    private fun initView(profile: Profile, profileConfig: ProfileAdapter.ProfileConfig) {
        binding.profileGalleryRow.btnUpdatePictures.text =
            Language.translateKey("visitors.incomplete.empty.view.photo.upload")
        binding.profileGalleryRow.btnUpdatePictures.setOnClickListener { profileConfig.profileActionListener.onPhotoUpload() }
        galleryRowModel.profile.value = profile
        galleryRowModel.config.value = profileConfig
        ViewCompat.setTransitionName(galleryRowModel.binding.profileTitle, "profileName")
        ViewCompat.setTransitionName(galleryRowModel.binding.profileCity, "cityName")
        ViewCompat.setTransitionName(binding.include.root, "bottomBar")
    }

    /**
     * Clip, transform and bounds changes run together for 575 ms with a fast-out-slow-in curve.
     */
    private fun prepareSharedElementTransition() {
        val transition = TransitionSet()
        transition.duration = 575
        transition.interpolator = FastOutSlowInInterpolator()
        transition.ordering = TransitionSet.ORDERING_TOGETHER
        transition.addTransition(ChangeClipBounds())
        transition.addTransition(ChangeTransform())
        transition.addTransition(ChangeBounds())
        sharedElementEnterTransition = transition

        setEnterSharedElementCallback(object : SharedElementCallback() {
            // Fills the map by position in the name list: names[0] is the avatar, names[1] the
            // title, names[2] the city and names[3] the bottom bar. The list needs at least four
            // names in that order. instantiateItem returns the page fragment at currentPosition.
            // If that fragment has no view yet, the map is left unchanged.
            override fun onMapSharedElements(names: List<String>, sharedElements: MutableMap<String, View>) {
                binding.profileGalleryRow.pager
                    .adapter
                    ?.instantiateItem(binding.profileGalleryRow.pager, kismetViewModel.currentPosition)
                    .let { fragment ->
                        (fragment as Fragment)
                            .view
                            ?.let { view ->
                                val avatarView = view.findViewById<View>(R.id.ivAvatar)
                                sharedElements[names[0]] = avatarView

                                val profileName = galleryRowModel.binding.profileTitle
                                sharedElements[names[1]] = profileName

                                val cityName = galleryRowModel.binding.profileCity
                                sharedElements[names[2]] = cityName

                                val bottomBar = binding.include.root
                                sharedElements[names[3]] = bottomBar
                            }
                    }
            }
        })
    }
}
