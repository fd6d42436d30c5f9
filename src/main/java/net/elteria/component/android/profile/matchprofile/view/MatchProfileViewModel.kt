/*
 * Drives a match profile screen for another user: it loads that profile through the repository,
 * turns its items into UI rows and publishes the result as a StateFlow of MatchProfileState, while
 * one-off events such as dialogs, messages, navigation and errors go out through a SharedFlow of
 * effects. Each user action launches a coroutine that sets isLoading, calls a suspending
 * repository method, records analytics, then copies the state or emits an effect depending on
 * whether the Result succeeded. matchProfileFlow keeps the last fetched profile and is only set by
 * a successful fetchMatchProfile, so the handlers that read it need such a fetch first. The init
 * block ties refetching to changes in the app user's premium flag.
 */
package net.elteria.component.android.profile.matchprofile.view

import androidx.lifecycle.ViewModel
import com.spark.arch.coroutines.launch
import com.spark.common.UserWrapper
import com.spark.common.model.AppUser
import com.spark.common.model.matchprofile.MatchProfile
import com.spark.common.model.matchprofile.MatchProfileFabButton
import com.spark.common.model.matchprofile.MatchProfileFabButtonType
import com.spark.common.onValueChange
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import net.elteria.component.android.profile.manager.FeatureMatchProfileAnalyticsManager
import net.elteria.component.android.profile.manager.MatchProfileRemoteConfigManager
import net.elteria.component.android.profile.matchprofile.domain.BlockUserError
import net.elteria.component.android.profile.matchprofile.domain.FavoriteUserError
import net.elteria.component.android.profile.matchprofile.domain.MatchProfileRepository
import net.elteria.component.android.profile.matchprofile.domain.RemoveFavoriteUserError
import net.elteria.component.android.profile.matchprofile.domain.ReportUserError
import net.elteria.component.android.profile.matchprofile.domain.RequestPhotoError
import net.elteria.component.android.profile.matchprofile.domain.SendSmileError
import net.elteria.component.android.profile.matchprofile.model.MatchProfileEffect
import net.elteria.component.android.profile.matchprofile.model.MatchProfileFabState
import net.elteria.component.android.profile.matchprofile.model.MatchProfileFabState.MatchProfileInitialFabState
import net.elteria.component.android.profile.matchprofile.model.MatchProfileFabState.MatchProfileMessageFabState
import net.elteria.component.android.profile.matchprofile.model.MatchProfileFabState.MatchProfileSmileFabState
import net.elteria.component.android.profile.matchprofile.model.MatchProfileState
import net.elteria.component.android.profile.model.FreeTextUserInfo
import net.elteria.component.android.profile.model.TopUserInfo
import net.elteria.component.android.profile.model.UserInfo
import net.elteria.component.android.profile.utils.UserInfoMapper

/**
 * Every coroutine here is started through launch with the nullable coroutineScope, and id is the
 * profile that all repository calls and the premium-driven refetch use.
 */
class MatchProfileViewModel @Inject constructor(
    @MatchProfileFragment.MatchProfileId private val id: String,
    private val repository: MatchProfileRepository,
    private val mapper: UserInfoMapper,
    private val userWrapper: UserWrapper,
    private val remoteConfigManager: MatchProfileRemoteConfigManager,
    private val analyticsManager: FeatureMatchProfileAnalyticsManager,
    private val coroutineScope: CoroutineScope?
) : ViewModel() {

    /**
     * Assigned only inside a successful fetchMatchProfile; reading it earlier, as onPhotoClicked,
     * the report and favorite paths, the smile path and getFabState do, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var matchProfileFlow: MutableStateFlow<MatchProfile>

    /**
     * Created with no replay or buffer, so an effect emitted while nothing collects is dropped
     * rather than kept for a later collector.
     */
    private val _effects = MutableSharedFlow<MatchProfileEffect>()
    internal val effects: SharedFlow<MatchProfileEffect> = _effects.asSharedFlow()

    /**
     * Used both as a flow for the premium watcher and through .value for the premium check in
     * onPhotoClicked.
     */
    private val appUser = repository.getAppUserFlow()

    /**
     * The initial state only reads userWrapper, so it does not depend on any profile having been
     * fetched.
     */
    private val _state = MutableStateFlow(getInitialState())
    internal val state: StateFlow<MatchProfileState> = _state.asStateFlow()

    init {
        analyticsManager.trackMatchProfileScreenOpen()
        // Reload the profile whenever the user's premium state changes
        launch(coroutineScope) {
            // onValueChange gets the isPremium comparison and a fetch action, and the trailing
            // collect keeps this coroutine running for as long as the scope lives.
            appUser.onValueChange(premiumStateChangeListener()) { fetchMatchProfile(id) }.collect()
        }
    }

    fun isSearchingFemale() = userWrapper.isSearchingForFemale()

    fun fetchMatchProfile(id: String) {
        launch(coroutineScope) {
            _state.emit(_state.value.copy(isLoading = true))
            repository.fetchMatchProfile(id)
                .onSuccess { matchProfile ->
                    if (!::matchProfileFlow.isInitialized) {
                        matchProfileFlow = MutableStateFlow(matchProfile)
                    } else {
                        matchProfileFlow.emit(matchProfile)
                    }
                    // Only top and free-text rows get the interactions flag. For example, a
                    // profile with isProfileInteractionsEnabled false yields those rows disabled,
                    // showPhotoPokeCTA false and showOptionsMenu false.
                    val infoItems: List<UserInfo> = matchProfile.infoItems.map { matchProfileItem ->
                        val userInfo = mapper.toUserInfo(matchProfileItem)
                        when (userInfo) {
                            is TopUserInfo -> {
                                userInfo.copy(isInteractionsDisabled = !matchProfile.isProfileInteractionsEnabled)
                            }
                            is FreeTextUserInfo -> {
                                userInfo.copy(isInteractionsDisabled = !matchProfile.isProfileInteractionsEnabled)
                            }
                            else -> {
                                userInfo
                            }
                        }
                    }
                    _state.emit(
                        _state.value.copy(
                            userInfoItems = infoItems,
                            photos = matchProfile.photos,
                            showPhotoPokeLayout = matchProfile.photos.isEmpty(),
                            showPhotoPokeCTA = matchProfile.isPhotoPokeAvailable && matchProfile.isProfileInteractionsEnabled,
                            showOptionsMenu = matchProfile.isProfileInteractionsEnabled,
                            leftFabState = getFabState(matchProfile.leftFabButton.isActionDone, matchProfile.leftFabButton),
                            rightFabState = getFabState(matchProfile.rightFabButton.isActionDone, matchProfile.rightFabButton)
                        )
                    )
                }
                .onFailure {
                    // The fetch failure passes the raw throwable, while the other actions wrap
                    // failures in domain error types.
                    _effects.emit(MatchProfileEffect.HandleThrowable(it))
                }
            _state.emit(_state.value.copy(isLoading = false))
        }
    }

    /**
     * isFavorite is the wanted end state: true adds the favorite and false removes it.
     */
    fun onFavoriteCtaClicked(isFavorite: Boolean) {
        if (isFavorite) {
            favoriteUser()
        } else {
            removeFavoritedUser()
        }
    }

    /**
     * likeKey picks the free-text row. Success marks that row liked and failure marks it not
     * liked, so a failed like also clears an earlier liked flag on it.
     */
    fun onFreeTextCtaClicked(likeKey: String) {
        launch(coroutineScope) {
            analyticsManager.trackLikeFreeText()
            _state.emit(state.value.copy(isLoading = true))
            repository.likeFreeText(id, likeKey)
                .onSuccess {
                    _state.emit(state.value.copy(isLoading = false))
                    reflectFreeTextLikeStatus(true, likeKey)
                }
                .onFailure {
                    _state.emit(state.value.copy(isLoading = false))
                    reflectFreeTextLikeStatus(false, likeKey)
                }
        }
    }

    fun onLeftFabButtonClicked() {
        // true tells onFabClicked to write the updated smile state back into leftFabState. The
        // right button passes false.
        onFabClicked(state.value.leftFabState, true)
    }

    fun onRightFabButtonClicked() {
        onFabClicked(state.value.rightFabState, false)
    }

    fun requestPhoto() {
        launch(coroutineScope) {
            _state.emit(state.value.copy(isLoading = true))
            repository.requestPhoto(id)
                .onSuccess { disablePhotoRequest ->
                    analyticsManager.trackRequestPhotoSuccess()
                    // The success value decides whether the CTA stays: disablePhotoRequest true
                    // gives showPhotoPokeCTA false.
                    _state.emit(state.value.copy(showPhotoPokeCTA = !disablePhotoRequest, isLoading = false))
                    _effects.emit(MatchProfileEffect.ShowRequestPhotoSuccessMessage)
                }
                .onFailure {
                    analyticsManager.trackRequestPhotoError()
                    _state.emit(state.value.copy(isLoading = false))
                    _effects.emit(MatchProfileEffect.HandleThrowable(RequestPhotoError))
                }
        }
    }

    fun onPhotoClicked(position: Int) {
        launch(coroutineScope) {
            // Premium is read at click time, so a user who became premium after loading reaches
            // the gallery without waiting for a refetch.
            if (appUser.value.isPremium) {
                analyticsManager.trackOpenGallery()
                // position is passed through unchanged as the gallery's starting index into these
                // photos.
                val photos = matchProfileFlow.value.photos
                val nickname = matchProfileFlow.value.nickname
                _effects.emit(MatchProfileEffect.LaunchGalleryScreen(photos, position, nickname))
            } else {
                _effects.emit(MatchProfileEffect.LaunchPaywallScreen)
            }
        }
    }

    fun trackMenuOpened() {
        analyticsManager.trackMatchProfileMenuOpened()
    }

    fun onReportUserClicked() {
        launch(coroutineScope) {
            // Only opens the confirmation dialog; the report request is sent later by
            // onReportConfirmed.
            val nickname = matchProfileFlow.value.nickname
            _effects.emit(MatchProfileEffect.ShowReportUserConfirmationDialog(nickname))
        }
    }

    fun onBlockUserClicked() {
        launch(coroutineScope) {
            _effects.emit(MatchProfileEffect.ShowBlockUserConfirmationDialog)
        }
    }

    fun onReportConfirmed() {
        launch(coroutineScope) {
            analyticsManager.trackReportUser()
            analyticsManager.trackReportUserSent()
            _state.emit(state.value.copy(isLoading = true))
            // The reported user's nickname from the last fetch is sent along with the id.
            val nickname = matchProfileFlow.value.nickname
            repository.reportUser(id, nickname)
                .onSuccess {
                    analyticsManager.trackReportUserSuccess()
                    _state.emit(state.value.copy(isLoading = false))
                    _effects.emit(MatchProfileEffect.ShowReportUserSuccessMessage)
                }
                .onFailure {
                    analyticsManager.trackReportUserError()
                    _state.emit(state.value.copy(isLoading = false))
                    _effects.emit(MatchProfileEffect.HandleThrowable(ReportUserError))
                }
        }
    }

    fun onBlockConfirmed() {
        launch(coroutineScope) {
            analyticsManager.trackBlockUser()
            analyticsManager.trackBlockUserSent()
            _state.emit(state.value.copy(isLoading = true))
            repository.blockUser(id)
                .onSuccess {
                    analyticsManager.trackBlockUserSuccess()
                    // Runs after the block succeeds and before loading is cleared, so
                    // CloseWithBlockUserSuccess is emitted only after deleteConversation returns.
                    repository.deleteConversation(id)
                    _state.emit(state.value.copy(isLoading = false))
                    _effects.emit(MatchProfileEffect.CloseWithBlockUserSuccess)
                }
                .onFailure {
                    analyticsManager.trackBlockUserError()
                    _state.emit(state.value.copy(isLoading = false))
                    _effects.emit(MatchProfileEffect.HandleThrowable(BlockUserError))
                }
        }
    }

    /**
     * Maps a button from the profile to UI state. MESSAGE always gets false as the fourth
     * argument, SMILE gets the computed flag, and any other type falls back to
     * MatchProfileInitialFabState. For both known types the fifth argument is !actionIsDone.
     */
    private fun getFabState(actionIsDone: Boolean, matchProfileFabButton: MatchProfileFabButton): MatchProfileFabState {
        return when (matchProfileFabButton.fabButtonType) {
            MatchProfileFabButtonType.MESSAGE -> {
                MatchProfileMessageFabState(
                    matchProfileFabButton.iconResId,
                    matchProfileFabButton.fabColorResId,
                    matchProfileFabButton.iconColorResId,
                    false,
                    !actionIsDone
                )
            }
            MatchProfileFabButtonType.SMILE -> {
                // Worked example: smile already sent and the remote config hides the CTA gives
                // true. Smile sent but not hidden, with interactions enabled, gives false.
                // Interactions disabled gives true whatever the other values are.
                val isDisabled = (actionIsDone && remoteConfigManager.isSmileCtaHidden()) || !matchProfileFlow.value.isProfileInteractionsEnabled
                MatchProfileSmileFabState(
                    matchProfileFabButton.iconResId,
                    matchProfileFabButton.fabColorResId,
                    matchProfileFabButton.iconColorResId,
                    isDisabled,
                    !actionIsDone
                )
            }
            else -> MatchProfileInitialFabState
        }
    }

    /**
     * Arguments are positional in MatchProfileState's constructor order: two empty lists, three
     * false flags, the searching-female flag, two initial FAB states and a final false.
     */
    private fun getInitialState() =
        MatchProfileState(
            emptyList(),
            emptyList(),
            false,
            false,
            false,
            userWrapper.isSearchingForFemale(),
            MatchProfileInitialFabState,
            MatchProfileInitialFabState,
            false
        )

    private fun favoriteUser() {
        launch(coroutineScope) {
            analyticsManager.trackLikeProfile()
            _state.emit(state.value.copy(isLoading = true))
            repository.favoriteUser(id)
                .onSuccess {
                    analyticsManager.trackFavoriteSuccess()
                    _state.emit(state.value.copy(isLoading = false))
                    reflectFavoriteStatusUpdate(true)
                    _effects.emit(MatchProfileEffect.ShowFavoriteSuccessMessage)
                }
                .onFailure {
                    analyticsManager.trackFavoriteError()
                    _state.emit(state.value.copy(isLoading = false))
                    // The failure error carries the nickname, which again requires a previous
                    // successful fetch.
                    val nickname = matchProfileFlow.value.nickname
                    _effects.emit(MatchProfileEffect.HandleThrowable(FavoriteUserError(nickname)))
                }
        }
    }

    private fun removeFavoritedUser() {
        launch(coroutineScope) {
            _state.emit(state.value.copy(isLoading = true))
            repository.removeFavoritedUser(id)
                .onSuccess {
                    analyticsManager.trackRemoveFavoriteSuccess()
                    _state.emit(state.value.copy(isLoading = false))
                    reflectFavoriteStatusUpdate(false)
                    _effects.emit(MatchProfileEffect.ShowRemoveFavoriteSuccessMessage)
                }
                .onFailure {
                    analyticsManager.trackRemoveFavoriteError()
                    _state.emit(state.value.copy(isLoading = false))
                    val nickname = matchProfileFlow.value.nickname
                    _effects.emit(MatchProfileEffect.HandleThrowable(RemoveFavoriteUserError(nickname)))
                }
        }
    }

    private fun reflectFavoriteStatusUpdate(isFavorite: Boolean) {
        // The new list is built from the state at call time, before the coroutine starts, and only
        // TopUserInfo rows change their favorite flag.
        val newInfoItems: List<UserInfo> = _state.value.userInfoItems.map {
            if (it is TopUserInfo) it.copy(isFavorite = isFavorite) else it
        }
        launch(coroutineScope) {
            _state.emit(
                _state.value.copy(
                    userInfoItems = newInfoItems
                )
            )
        }
    }

    private fun reflectFreeTextLikeStatus(isLiked: Boolean, likeKey: String) {
        val newInfoItems: List<UserInfo> = _state.value.userInfoItems.map {
            // Rows are matched by likeKey, so every free-text row sharing that key is updated.
            if (it is FreeTextUserInfo && it.likeKey == likeKey) {
                it.copy(isLiked = isLiked)
            } else {
                it
            }
        }
        launch(coroutineScope) {
            _state.emit(_state.value.copy(userInfoItems = newInfoItems))
        }
    }

    /**
     * A smile state sends a smile, a message state opens the chat, and MatchProfileInitialFabState
     * matches neither branch, so clicking it does nothing.
     */
    private fun onFabClicked(matchProfileFabState: MatchProfileFabState, isLeftFabClicked: Boolean) {
        if (matchProfileFabState is MatchProfileSmileFabState) {
            launch(coroutineScope) {
                analyticsManager.trackSendSmile()
                _state.emit(
                    _state.value
                        .copy(isLoading = true)
                )
                repository.sendSmile(id)
                    .onSuccess { disableSmileSend ->
                        analyticsManager.trackSendSmileSuccess()
                        _state.emit(
                            _state.value
                                .copy(isLoading = false)
                        )
                        // Copying the clicked state keeps its icon and colors. For example,
                        // disableSmileSend true with the CTA hidden by config gives isGone true
                        // and isEnabled false. With the CTA not hidden and interactions enabled it
                        // gives isGone false and isEnabled false.
                        val fabState = matchProfileFabState.copy(
                            isGone = (disableSmileSend && remoteConfigManager.isSmileCtaHidden()) || !matchProfileFlow.value.isProfileInteractionsEnabled,
                            isEnabled = !disableSmileSend
                        )
                        // The flag says which FAB was clicked, so only that side is replaced and
                        // the other keeps its state.
                        if (isLeftFabClicked) {
                            _state.emit(
                                _state.value
                                    .copy(leftFabState = fabState)
                            )
                        } else {
                            _state.emit(
                                _state.value
                                    .copy(rightFabState = fabState)
                            )
                        }
                        _effects.emit(MatchProfileEffect.SendSmileSuccess(matchProfileFlow.value.nickname))
                    }
                    .onFailure {
                        analyticsManager.trackSendSmileError()
                        _state.emit(
                            _state.value
                                .copy(isLoading = false)
                        )
                        val nickname = matchProfileFlow.value.nickname
                        _effects.emit(MatchProfileEffect.HandleThrowable(SendSmileError(nickname)))
                    }
            }
        } else if (matchProfileFabState is MatchProfileMessageFabState) {
            launch(coroutineScope) {
                analyticsManager.trackSendMessage()
                _effects.emit(MatchProfileEffect.LaunchChatScreen)
            }
        }
    }

    /**
     * Returns true only when isPremium differs between the previous and new app user, so other
     * user changes do not trigger a refetch.
     */
    private fun premiumStateChangeListener(): (AppUser, AppUser) -> Boolean =
        { old: AppUser, new: AppUser -> old.isPremium != new.isPremium }
}
