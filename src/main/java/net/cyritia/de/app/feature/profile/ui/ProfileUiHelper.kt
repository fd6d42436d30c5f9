/*
 * Binds the profile gallery row in one of two ways: a photo pager with a page counter, or a gender
 * placeholder image with an optional photo-request link. It also fills in the name, age and city
 * line. bindUserPhotos and bindUserProfilePlaceholder set opposite visibilities on the same views.
 * configPhotoPokeView is reached only from the placeholder path, for profiles that are not the
 * user's own. The object keeps no fields; its only state is in the binding and in the default
 * shared preferences, where bindUserPhotos reads a saved pager index and then removes it.
 */
package net.cyritia.de.app.feature.profile.ui

import android.content.Context
import android.preference.PreferenceManager
import android.view.View
import java.util.Locale
import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.R
import net.cyritia.de.app.analytics.AnalyticsFactory
import net.cyritia.de.app.databinding.ProfileRowGalleryBinding
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.mvp.profile.model.service.RelationService
import net.cyritia.de.app.mvp.profile.presenter.ProfilePresenter
import net.cyritia.de.app.mvp.profile.view.adapter.ProfileAdapter
import net.cyritia.de.app.networking.factory.EmsApi
import net.cyritia.de.app.networking.model.UserModelHelper

/**
 * UI-only helpers that bind the views of the profile gallery row.
 */
object ProfileUiHelper {

    /**
     * The page is zero-based but shown one-based over the adapter count, so page 2 of 5 items
     * reads "3/5"; without an adapter the total shows 0.
     */
    internal fun setPageNumber(page: Int, binding: ProfileRowGalleryBinding) {
        binding.icCamera.visibility = View.VISIBLE
        binding.titleCamera.visibility = View.VISIBLE
        binding.titleCamera.text = String.format(
            Locale.getDefault(),
            "%d/%d",
            page + 1,
            binding.pager.adapter?.count ?: 0,
        )
    }

    internal fun bindUserPhotos(
        context: Context,
        config: ProfileAdapter.ProfileConfig,
        binding: ProfileRowGalleryBinding,
    ) {
        binding.placeholder.visibility = View.GONE
        binding.pager.visibility = View.VISIBLE
        binding.titleCamera.visibility = View.VISIBLE
        binding.circleIndicator.setViewPager(binding.pager)

        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // A saved index is applied once and then removed; a stored 0 means nothing was saved and
        // leaves the key untouched.
        val viewToMoveTo = prefs.getInt("00_SELECTED_IMAGE_INDEX_KEY", 0)
        if (viewToMoveTo != 0) {
            binding.pager.setCurrentItem(viewToMoveTo)
            PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .remove("00_SELECTED_IMAGE_INDEX_KEY")
                .apply()
        }
        // Runs after the possible setCurrentItem so the counter shows the restored position.
        setPageNumber(binding.pager.currentItem, binding)
        // Only the own-profile case changes these two views here; for other profiles they keep
        // their current state.
        if (config.isMyProfile) {
            binding.circleIndicator.visibility = View.GONE
            binding.btnUpdatePictures.visibility = View.VISIBLE
        }
    }

    internal fun bindUserProfilePlaceholder(
        profile: Profile,
        binding: ProfileRowGalleryBinding,
        config: ProfileAdapter.ProfileConfig,
    ) {
        binding.placeholder.visibility = View.VISIBLE
        binding.pager.visibility = View.GONE
        binding.circleIndicator.visibility = View.GONE
        binding.btnUpdatePictures.visibility = View.VISIBLE

        val gender: String
        // The own profile shows the user's own gender, while other profiles use the user's search
        // gender.
        if (config.isMyProfile) {
            gender = UserModelHelper.get().gender
            binding.titleCamera.visibility = View.GONE
            binding.icCamera.visibility = View.GONE
        } else {
            gender = UserModelHelper.get().searchGender
            configPhotoPokeView(profile, binding, config)
        }
        // Any gender value other than "m" selects the female drawable.
        binding.placeholder.setImageResource(
            if (gender == "m") R.drawable.ic_silo_male else R.drawable.ic_silo_female,
        )
    }

    private fun configPhotoPokeView(
        profile: Profile,
        binding: ProfileRowGalleryBinding,
        config: ProfileAdapter.ProfileConfig,
    ) {
        // The link is hidden unless all three hold: the profile is not the user's own, it has no
        // photo, and isRelation is not false. A null isRelation still counts, so with no photo on
        // a stranger's profile the link shows.
        val hideRequestPhoto = (
            !(!config.isMyProfile && !profile.hasProfilePhoto && profile.isRelation != false)
        )
        // A null photoPokeAvailable counts as not available.
        val showSendButton =
            !profile.photoPokeSent && (profile.photoPokeAvailable == true)
        if (hideRequestPhoto) {
            binding.titleCamera.visibility = View.GONE
            binding.icCamera.visibility = View.GONE
        } else {
            binding.icCamera.visibility = View.VISIBLE
            binding.titleCamera.visibility = View.VISIBLE
            binding.titleCamera.text = Language.translateKey("profile.photopoke.request")
            if (showSendButton) {
                binding.titleCamera.isEnabled = true
                binding.icCamera.isEnabled = true
                // The click handler is attached only to the title, not to the icon.
                binding.titleCamera.setOnClickListener {
                    val profileId = profile.userId
                    // With no userId, a click does nothing: no poke is sent and no analytics event
                    // is logged.
                    if (profileId != null) {
                        ProfilePresenter(EmsApi.build().create(RelationService::class.java))
                            .sendPhotoPoke(profileId)
                        AnalyticsFactory.getInstance(
                            BaseApplication.getInstance(),
                        ).logEvent(
                            "photo_poke_event",
                            "photoPoke",
                            "poked",
                        )
                    }
                }
            } else {
                // When sending is not possible, the request text stays visible but disabled.
                binding.titleCamera.isEnabled = false
                binding.icCamera.isEnabled = false
            }
        }
    }

    fun bindUserProfileInfo(
        context: Context,
        profile: Profile,
        binding: ProfileRowGalleryBinding,
        config: ProfileAdapter.ProfileConfig,
    ) {
        if (config.isMyProfile) {
            // INVISIBLE hides the name and city but keeps their layout space.
            binding.profileTitle.visibility = View.INVISIBLE
            binding.profileCity.visibility = View.INVISIBLE
        } else {
            // If this runs after bindUserProfilePlaceholder, it overrides the VISIBLE state that
            // method set on the update button.
            binding.btnUpdatePictures.visibility = View.GONE
            binding.profileTitle.visibility = View.VISIBLE
            binding.profileCity.visibility = View.VISIBLE
            binding.profileTitle.text = context.getString(
                R.string.name_age_format,
                profile.nickname,
                profile.age,
            )
            binding.profileCity.text = profile.city
        }
    }
}
