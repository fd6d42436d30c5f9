/*
 * Drives one profile gallery row by reacting to two LiveData values, profile and page, and writing
 * directly into the row's view binding. A profile change switches the row between the photo pager
 * with its page counter and a gender placeholder, which on foreign profiles may offer a photo-poke
 * request, and then fills in or hides name, age and city. Callers must assign binding before
 * calling init(), because observeForever runs the page observer at once with its initial value 1.
 */
package net.cyritia.de.features.profile.model

import android.preference.PreferenceManager
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.util.Locale

import javax.inject.Inject

import net.cyritia.de.app.R
import net.cyritia.de.app.analytics.AnalyticsFactory
import net.cyritia.de.app.databinding.ProfileRowGalleryBinding
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.mvp.profile.presenter.ProfilePresenter
import net.cyritia.de.app.mvp.profile.view.adapter.ProfileAdapter
import net.cyritia.de.app.networking.factory.EmsApi
import net.cyritia.de.app.networking.model.UserModelHelper
import net.elteria.component.android.chat.inbox.domain.InboxRepository

class ProfileGalleryViewModel @Inject constructor(
    private val emsApi: EmsApi,
    private val analyticsFactory: AnalyticsFactory,
    private val inboxRepository: InboxRepository,
    private val userModelHelper: UserModelHelper
) : ViewModel() {

    private val defaultConfig = ProfileAdapter.ProfileConfig().apply {
        isMyProfile = false
        isFromOpenSearch = true
        showGallery = false
    }

    lateinit var binding: ProfileRowGalleryBinding

    /**
     * Positions are 1-based for display, so a fresh row reads "1/N".
     */
    val page: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = 1 }

    var config: MutableLiveData<ProfileAdapter.ProfileConfig> = MutableLiveData()
    var profile: MutableLiveData<Profile> = MutableLiveData()

    fun init() {
        profile.observeForever { newProfile ->
            if (newProfile != null) {
                // A null or empty photo list both lead to the placeholder.
                if (newProfile.photos == null || newProfile.photos?.size == 0) {
                    bindUserProfilePlaceholder()
                } else {
                    bindUserPhotos()
                    // Example: page 2 and a photoCount of 5 give "2/5". A missing photoCount
                    // counts as 1.
                    setPageNumber(page.value ?: 1, newProfile.photoCount ?: 1)
                }
                // Runs after the photo or placeholder binding, so its visibility changes win. For
                // example, on foreign profiles it hides the update button again.
                bindUserProfileInfo()
            }
        }

        // Recomputes the counter on every page change. With no profile yet, the count falls back
        // to 1.
        page.observeForever { newPage ->
            setPageNumber((newPage ?: 1), profile.value?.photoCount ?: 1)
        }
    }

    fun setPageNumber(pos: Int, count: Int) {
        binding.titleCamera.visibility = View.VISIBLE
        binding.titleCamera.text =
            String.format(Locale.getDefault(), "%d/%d", pos, count)
    }

    private fun bindUserPhotos() {
        binding.placeholder.visibility = View.GONE
        binding.pager.visibility = View.VISIBLE
        binding.titleCamera.visibility = View.VISIBLE

        // The dot indicator is only attached once the pager already has an adapter.
        if (binding.pager.adapter != null) {
            binding.circleIndicator.setViewPager(binding.pager)
        }

        // Restore a previously selected image once, then forget it
        val selected = PreferenceManager.getDefaultSharedPreferences(binding.root.context)
            .getInt("00_SELECTED_IMAGE_INDEX_KEY", 0)
        // A stored 0 cannot be told apart from "nothing stored", so only non-zero indexes are
        // applied and then removed.
        if (selected != 0) {
            binding.pager.currentItem = selected
            PreferenceManager.getDefaultSharedPreferences(binding.root.context).edit()
                .remove("00_SELECTED_IMAGE_INDEX_KEY")
                .apply()
        }

        // On the user's own profile the dots give way to the update-pictures button.
        if (config.value?.isMyProfile == true) {
            binding.circleIndicator.visibility = View.GONE
            binding.btnUpdatePictures.visibility = View.VISIBLE
        }
    }

    private fun bindUserProfilePlaceholder() {
        binding.placeholder.visibility = View.VISIBLE
        binding.pager.visibility = View.GONE
        binding.circleIndicator.visibility = View.GONE
        binding.btnUpdatePictures.visibility = View.VISIBLE

        // On the user's own profile the silhouette follows the user's gender. On foreign profiles
        // it follows the current user's searchGender.
        val gender: String = if (config.value?.isMyProfile == true) {
            binding.titleCamera.visibility = View.GONE
            userModelHelper.get().gender
        } else {
            configPhotoPokeView()
            userModelHelper.get().searchGender
        }

        // Only exactly "m" selects the male drawable. Any other value falls through to female.
        binding.placeholder.setImageResource(
            if (gender == "m") R.drawable.ic_silo_male else R.drawable.ic_silo_female
        )
    }

    private fun configPhotoPokeView() {
        val isMyProfile: Boolean = config.value?.isMyProfile == true
        val profile = profile.value

        // The photo poke request is only offered on foreign profiles without a photo that allow interactions
        val isHideable: Boolean = when {
            // The first matching case wins, so the user's own profile hides the request whatever
            // the other flags are. With a null profile, none of the cases below match, so the
            // request is not hidden.
            isMyProfile -> true
            profile?.hasProfilePhoto == true -> true
            profile?.isProfileInteractionsEnabled == false -> true
            else -> false
        }

        // Requires both flags to be explicitly set. A null profile or null flags give false, which
        // leaves the request visible but disabled.
        val isAvailable: Boolean =
            profile?.photoPokeSent == false && profile?.photoPokeAvailable == true

        if (isHideable) {
            binding.titleCamera.visibility = View.GONE
        } else {
            binding.titleCamera.visibility = View.VISIBLE
            binding.titleCamera.text =
                Language.translateKey("profile.photopoke.request")

            if (isAvailable) {
                binding.titleCamera.setEnabled(true)
                binding.titleCamera.setOnClickListener {
                    // Reads the profile at click time, not when the listener is set. The click
                    // does nothing if there is no profile or no userId.
                    val userId = this.profile.value?.userId ?: return@setOnClickListener
                    // A new presenter is created for each click.
                    val presenter = ProfilePresenter(emsApi, inboxRepository)
                    presenter.sendPhotoPoke(userId)
                    // The event is logged right after sendPhotoPoke is called; the shown code does
                    // not wait for its result.
                    analyticsFactory.logEvent(
                        "photo_poke_event",
                        "photoPoke",
                        "poked"
                    )
                }
            } else {
                // Reached when a poke was already sent or is not available. The label stays
                // visible but cannot be clicked.
                binding.titleCamera.isEnabled = false
            }
        }
    }

    private fun bindUserProfileInfo() {
        if (config.value?.isMyProfile == true) {
            // INVISIBLE keeps the space these views take up in the layout, unlike GONE.
            binding.profileTitle.visibility = View.INVISIBLE
            binding.profileCity.visibility = View.INVISIBLE
        } else {
            binding.btnUpdatePictures.visibility = View.GONE
            binding.profileTitle.visibility = View.VISIBLE
            binding.profileCity.visibility = View.VISIBLE
            // Formats nickname and age with the name_age_format resource, using the values the
            // profile holds at this moment.
            binding.profileTitle.setText(
                binding.root.context.getString(
                    R.string.name_age_format,
                    profile.value?.nickname,
                    profile.value?.age
                )
            )
            binding.profileCity.text = profile.value?.city
        }
    }
}
