package net.cyritia.de.app.view.activity.gallery

import android.app.Activity
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import net.cyritia.de.app.mvp.UiNavigator
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.networking.ActionLiveData
import net.cyritia.de.app.networking.model.BaseModel

/**
 * State of the photo gallery: the profile whose photos are shown, the current page, and the
 * "set as profile photo" switch with its progress and error flags.
 */
class GalleryViewModel @Inject constructor(private val repository: ProfileRepository) : ViewModel() {

    val profile = MutableLiveData<Profile>()
    val currentPhotoPos = ObservableInt(0)

    /**
     * Whether the current photo can be made the profile photo (the member's own, approved photo).
     */
    val showSetProfile = ObservableBoolean(false)
    val isCurrentProfile = ObservableBoolean(false)

    /**
     * A profile photo change is on its way.
     */
    val visibleView = ObservableBoolean(false)
    val error = ObservableBoolean(false)

    val profileResponse: LiveData<BaseModel> = repository.profileSource
    val errorResponse: LiveData<BaseModel> = repository.errorSource

    fun setProfileImage(contentId: Long): LiveData<Unit> {
        error.set(false)
        return repository.setProfileImage(contentId)
    }

    /**
     * The photo [contentId] is the profile photo now.
     */
    fun setLoadingSuccess(contentId: Long) {
        profile.value?.profilePhotoId = contentId
        isCurrentProfile.set(true)
        visibleView.set(false)
    }

    fun setLoadingFailed() {
        visibleView.set(false)
        error.set(true)
    }

    /**
     * Blocks the member; run by load() of the result.
     */
    internal fun blockRelation(userId: Long): ActionLiveData<BaseModel> =
        ActionLiveData { repository.blockRelation(userId) }

    /**
     * After a block the member's photos are gone: back to the matches.
     */
    fun goToMatchesScreen(activity: Activity) {
        UiNavigator(activity).showMatches(null, false)
        activity.finish()
    }
}
