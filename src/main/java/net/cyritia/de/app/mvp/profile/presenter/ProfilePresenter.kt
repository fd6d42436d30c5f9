package net.cyritia.de.app.mvp.profile.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.mvp.profile.view.ProfileMvpView
import net.cyritia.de.app.networking.BaseCallback
import net.cyritia.de.app.networking.factory.EmsApi
import net.cyritia.de.app.networking.model.BaseModel
import net.elteria.component.android.chat.inbox.domain.InboxRepository
import retrofit2.Response
import timber.log.Timber

/**
 * Loads another member's profile and runs the actions of its screen: favourite, smile, photo
 * request, block and opening the chat. Every call works without an attached view too (the gallery
 * row sends photo requests that way); results then only go to the server.
 */
class ProfilePresenter(
    private val emsApi: EmsApi,
    private val inboxRepository: InboxRepository
) {

    private var view: ProfileMvpView? = null
    private var profile: Profile? = null
    private val disposables = CompositeDisposable()

    fun attachView(view: ProfileMvpView) {
        this.view = view
    }

    fun detachView() {
        view = null
        disposables.clear()
    }

    /**
     * The service the profile rows use for their own edits and likes.
     */
    fun getRelationService(): EmsApi = emsApi

    fun requestProfileData(userId: Long) {
        view?.showLoadingProgress()
        emsApi.getRelationProfile(userId).enqueue(object : BaseCallback<Profile>() {
            override fun onSuccess(response: Response<Profile>) {
                profile = response.body()
                view?.hideLoadingProgress()
                view?.showProfile(profile)
                profile?.let { view?.updateSmileIcon(it) }
            }

            override fun onError(errorModel: ResponseErrorModel) {
                view?.hideLoadingProgress()
                // A null profile makes the screen offer a retry.
                view?.showProfile(null)
            }
        })
    }

    fun addToFavorite(userId: Long) {
        view?.showLoadingProgress()
        emsApi.setFavorite(userId).enqueue(object : BaseCallback<Profile>() {
            override fun onSuccess(response: Response<Profile>) {
                view?.onFavoriteProfileAdded()
            }

            override fun onError(errorModel: ResponseErrorModel) {
                view?.onFavoriteProfileAddingError()
            }
        })
    }

    fun removeFromFavorite(userId: Long) {
        view?.showLoadingProgress()
        emsApi.removeFavorite(userId).enqueue(object : BaseCallback<Profile>() {
            override fun onSuccess(response: Response<Profile>) {
                view?.onFavoriteProfileRemoved()
            }

            override fun onError(errorModel: ResponseErrorModel) {
                view?.onFavoriteProfileRemovingError()
            }
        })
    }

    /**
     * Opens the chat with the loaded member; before the profile has loaded there is no one to
     * write to.
     */
    fun onMessageClicked() {
        profile?.let { view?.showChat(it) }
    }

    /**
     * The smile button stays disabled while the smile is on its way and afterwards; a failure
     * enables it again.
     */
    fun sendSmile(userId: Long) {
        view?.disableSmileIcon()
        disposables.add(
            emsApi.sendSmile(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    profile?.smileSent = true
                    view?.showSmileSuccess()
                }, {
                    view?.enableSmileIcon()
                    view?.showSmileFailed()
                })
        )
    }

    fun sendPhotoPoke(userId: Long) {
        emsApi.sendPhotoPoke(userId).enqueue(object : BaseCallback<Profile>() {
            override fun onSuccess(response: Response<Profile>) {
                view?.onPhotoPokeSentSuccess()
            }

            override fun onError(errorModel: ResponseErrorModel) {
                view?.onPhotoPokeSentError()
            }
        })
    }

    /**
     * A blocked member leaves the opener's lists and the inbox; the screen closes.
     */
    fun onBlockProfile(userId: Long) {
        view?.showLoadingProgress()
        emsApi.blockProfile(userId).enqueue(object : BaseCallback<BaseModel>() {
            override fun onSuccess(response: Response<BaseModel>) {
                view?.hideLoadingProgress()
                reloadInbox()
                view?.setResultDeleted()
                view?.goBack()
            }

            override fun onError(errorModel: ResponseErrorModel) {
                // The member stays on screen and can try again.
                view?.hideLoadingProgress()
            }
        })
    }

    private fun reloadInbox() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                inboxRepository.reloadLatestPage()
            } catch (e: Exception) {
                Timber.e(e, "inbox not reloaded after block")
            }
        }
    }
}
