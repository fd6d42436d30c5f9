/*
 * Drives one profile gallery row from two LiveData values. Setting profile fires an observer that
 * shows either a photo pager or a gender silhouette placeholder, then fills the name, age and
 * city, while changes to page rewrite the "pos/count" photo counter. Every binding step reads
 * config.value when the profile observer fires, so config should be set before profile. When
 * another user's profile has no photos, the camera label can become a tap target that sends a
 * photo poke through a presenter.
 */
package net.cyritia.de.app.feature.profile.model

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.preference.PreferenceManager
import android.view.View
import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.R
import net.cyritia.de.app.analytics.AnalyticsFactory
import net.cyritia.de.app.databinding.ProfileRowGalleryBinding
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.mvp.profile.model.service.RelationService
import net.cyritia.de.app.mvp.profile.presenter.ProfilePresenter
import net.cyritia.de.app.mvp.profile.view.adapter.ProfileAdapter.ProfileConfig
import net.cyritia.de.app.networking.factory.EmsApi
import net.cyritia.de.app.networking.model.UserModelHelper
import java.util.Locale

class ProfileGalleryViewModel(val binding: ProfileRowGalleryBinding) : ViewModel() {
    var config = MutableLiveData<ProfileConfig>()
    var profile = MutableLiveData<Profile>()
    private val defaultConfig = ProfileConfig().apply {
        isMyProfile = false
        isFromOpenSearch = true
        showGallery = false
    }
    /**
     * Starts at 1, so the counter is one-based. For example, page 2 with photoCount 5 shows "2/5".
     */
    val page = MutableLiveData<Int>().apply { value = 1 }

    init {
        profile.observeForever {
            it?.let { profile ->
                val photos = profile.photos
                if (!photos.isNullOrEmpty()) {
                    bindUserPhotos()
                    // If photoCount is null, the count falls back to 1, so the first page of a
                    // profile with photos reads "1/1".
                    setPageNumber(page.value ?: 1, profile.photoCount ?: 1)
                } else {
                    bindUserProfilePlaceholder()
                }
                bindUserProfileInfo()
            }
        }
        // observeForever delivers the current value at once. This first call runs while profile is
        // still null, so it shows "1/1" and makes both camera views visible.
        page.observeForever {
            setPageNumber(it ?: 1, profile.value?.photoCount ?: 1)
        }
    }

    /**
     * Always forces the camera icon and label to VISIBLE, which overrides any GONE set earlier by
     * the placeholder or photo-poke path.
     */
    fun setPageNumber(pos: Int, count: Int) {
        binding.icCamera.visibility = View.VISIBLE
        binding.titleCamera.visibility = View.VISIBLE
        binding.titleCamera.text = String.format(Locale.getDefault(), "%d/%d", pos, count)
    }

    private fun bindUserPhotos() {

        binding.placeholder.visibility = View.GONE
        binding.pager.visibility = View.VISIBLE
        binding.titleCamera.visibility = View.VISIBLE
        binding.circleIndicator.setViewPager(binding.pager)

        //a stored image index is applied once and then cleared
        val index = PreferenceManager.getDefaultSharedPreferences(binding.root.context).getInt("00_SELECTED_IMAGE_INDEX_KEY", 0)
        if (index != 0) {
            binding.pager.currentItem = index
            PreferenceManager.getDefaultSharedPreferences(binding.root.context)
                    .edit().remove("00_SELECTED_IMAGE_INDEX_KEY").apply()
        }

        // Only the owner's branch changes these views here. For other users, the update button is
        // hidden later in bindUserProfileInfo.
        config.value?.apply {
            if (isMyProfile) {
                binding.circleIndicator.visibility = View.GONE
                binding.btnUpdatePictures.visibility = View.VISIBLE
            }
        }
    }

    private fun bindUserProfilePlaceholder() {
        binding.placeholder.visibility = View.VISIBLE
        binding.pager.visibility = View.GONE
        binding.circleIndicator.visibility = View.GONE
        binding.btnUpdatePictures.visibility = View.VISIBLE
        var gender = ""
        if (config.value?.isMyProfile == true) {
            gender = UserModelHelper.get().gender
            binding.titleCamera.visibility = View.GONE
            binding.icCamera.visibility = View.GONE
        } else {
            gender = UserModelHelper.get().searchGender
            configPhotoPokeView()
        }
        // Any gender other than "m", including an empty value, gets the female silhouette.
        binding.placeholder.setImageResource(if (gender == "m")
            R.drawable.ic_silo_male else R.drawable.ic_silo_female)
    }

    private fun configPhotoPokeView() {

        // The label is hidden when the profile already has a photo or when isRelation is false. If
        // isRelation is null, the expression yields false, so the request label is shown.
        val photoPokeProfileRequested = if (config.value?.isMyProfile == true) {
            true
        } else {
            if (profile.value?.hasProfilePhoto == true) true
            else profile.value?.isRelation == false
        }

        // True only when no poke has been sent yet and photoPokeAvailable is true.
        val photoPokeSent = if (profile.value?.photoPokeSent == true)
            false else profile.value?.photoPokeAvailable == true

        if (photoPokeProfileRequested) {
            binding.titleCamera.visibility = View.GONE
            binding.icCamera.visibility = View.GONE
        } else {
            binding.icCamera.visibility = View.VISIBLE
            binding.titleCamera.visibility = View.VISIBLE
            binding.titleCamera.text = Language.translateKey("profile.photopoke.request")

            if (photoPokeSent) {
                binding.titleCamera.isEnabled = true
                binding.icCamera.isEnabled = true
                // Each tap builds a new presenter and sends userId as a Long, then logs the
                // analytics event. If userId is null, nothing is sent or logged.
                binding.titleCamera.setOnClickListener {
                    profile.value?.userId?.apply {
                        val profilePresenter = ProfilePresenter(EmsApi.build().create(RelationService::class.java))
                        profilePresenter.sendPhotoPoke(this.toLong())
                        AnalyticsFactory.getInstance(BaseApplication.getInstance())
                                .logEvent("photo_poke_event", "photoPoke", "poked")
                    }
                }
            } else {
                binding.titleCamera.isEnabled = false
                binding.icCamera.isEnabled = false
            }
        }
    }

    private fun bindUserProfileInfo() {
        // The owner's title and city are set to INVISIBLE, so they keep their layout space. For
        // other users, the update button is set to GONE, which overrides the VISIBLE set by the
        // photo and placeholder steps.
        if (config.value?.isMyProfile == true) {
            binding.profileTitle.visibility = View.INVISIBLE
            binding.profileCity.visibility = View.INVISIBLE
        } else {
            binding.btnUpdatePictures.visibility = View.GONE
            binding.profileTitle.visibility = View.VISIBLE
            binding.profileCity.visibility = View.VISIBLE
            binding.profileTitle.text = binding.root.context.getString(R.string.name_age_format,
                    profile.value?.nickname, profile.value?.age)
            binding.profileCity.text = profile.value?.city
        }
    }
}
