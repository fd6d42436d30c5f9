package net.cyritia.de.app.mvp.profile.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.dagger.module.MyProfileModule
import net.cyritia.de.app.mvp.profile.interactor.MyProfileInteractorImpl
import net.cyritia.de.app.mvp.profile.model.Attribute
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.mvp.profile.model.ProfileViewMode
import net.cyritia.de.app.mvp.profile.view.MyProfileMvpView
import net.cyritia.de.app.networking.BaseCallback
import retrofit2.Response

/**
 * Loads the member's own profile with the predefined answers of its choice fields and switches the
 * screen between preview and edit mode. The interactor is injected when a view attaches.
 */
class MyProfilePresenter {

    @Inject
    lateinit var interactor: MyProfileInteractorImpl

    private var view: MyProfileMvpView? = null
    private var viewMode = ProfileViewMode.PREVIEW
    private val disposables = CompositeDisposable()

    /**
     * The answers of the last successful attributes request; kept when a later one fails.
     */
    private var predefinedAnswers = HashMap<String, List<String>>()

    fun attachView(view: MyProfileMvpView) {
        if (!this::interactor.isInitialized) {
            BaseApplication.getInstance().applicationComponent.plus(MyProfileModule()).inject(this)
        }
        this.view = view
    }

    fun detachView() {
        view = null
        disposables.clear()
    }

    fun enterEditMode() = switchMode(ProfileViewMode.EDIT)

    fun enterPreviewMode() = switchMode(ProfileViewMode.PREVIEW)

    private fun switchMode(mode: ProfileViewMode) {
        viewMode = mode
        view?.setViewMode(mode)
    }

    /**
     * Shows the profile once both the profile and the answers have arrived; a failed profile
     * request offers a retry, a failed answers request keeps the answers known so far.
     */
    fun requestProfileData() {
        view?.showLoadingProgress()
        disposables.add(
            interactor.requestUserProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ profile ->
                    interactor.cacheTags(profile.tags)
                    requestAttributes(profile)
                }, { throwable ->
                    view?.hideLoadingProgress()
                    view?.showRetry()
                    view?.showError(BaseCallback.ResponseErrorModel(throwable))
                })
        )
    }

    private fun requestAttributes(profile: Profile) {
        interactor.requestAttributes(object : BaseCallback<Attribute>() {
            override fun onSuccess(response: Response<Attribute>) {
                response.body()?.let { predefinedAnswers = it.attributes }
                showProfile(profile)
            }

            override fun onError(errorModel: ResponseErrorModel) {
                view?.showError(errorModel)
                showProfile(profile)
            }
        })
    }

    private fun showProfile(profile: Profile) {
        view?.hideLoadingProgress()
        view?.showProfile(profile, predefinedAnswers, viewMode)
    }
}
