/*
 * Drives the profile screen: it loads either the user's own profile or another user's profile, and
 * it sends smiles or blocks a profile. Every request subscribes on the io scheduler and delivers
 * on the main thread. Each subscription is registered through addSubscription from BasePresenter.
 * Both profile loads continue into prepareResultsWithAttributes, so the view receives a profile
 * only after a second request, for attributes, succeeds. Every view callback is guarded by
 * isViewAttached, so results that arrive after the view has detached are dropped.
 */
package net.cyritia.de.app.mvp.profilenew

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import net.cyritia.de.app.base.BasePresenter
import net.cyritia.de.app.base.view
import net.cyritia.de.app.dagger.component.ApplicationComponent
import net.cyritia.de.app.mvp.profile.model.Profile

class ProfileNewPresenter(val interactor: ProfileNewInteractor) :
    BasePresenter<ProfileContract.View>(), ProfileContract.Presenter {


    override fun injectDependencies(applicationComponent: ApplicationComponent) {
    }

    override fun loadMyProfile() {

        // The one-element array only carries the disposable into the vararg addSubscription
        // through the spread operator.
        val disposables = arrayOfNulls<Disposable>(1)
        val disposable = interactor.getUserProfile()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ profile -> prepareResultsWithAttributes(profile) }, {
                // A failed profile request reports its message through showError, and the
                // attribute stage never starts.
                if (isViewAttached) {
                    view?.showError(it.message)
                }
            })

        disposables[0] = disposable
        addSubscription(*disposables)
    }

    /**
     * Follows the same two-stage flow as loadMyProfile, but fetches the profile for the given
     * userId.
     */
    override fun loadRelationProfile(userId: Long) {

        val disposables = arrayOfNulls<Disposable>(1)
        val disposable = interactor.getRelationProfileId(userId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ profile -> prepareResultsWithAttributes(profile) }, {
                if (isViewAttached) {
                    view?.showError(it.message)
                }
            })

        disposables[0] = disposable
        addSubscription(*disposables)
    }

    /**
     * This is the second stage of both loads. The attribute value is ignored, and the profile
     * already fetched is handed to the view once attributes arrive. If the attribute request
     * fails, the profile is never shown, and showError gets the message instead.
     */
    private fun prepareResultsWithAttributes(profile: Profile) {
        val disposables = arrayOfNulls<Disposable>(1)
        val disposable = interactor.getAttributes()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ attribute ->
                if (isViewAttached) {
                    view?.onDataLoadedSuccessfully(profile)
                }


            }, {
                if (isViewAttached) {
                    view?.showError(it.message)
                }
            })


        disposables[0] = disposable
        addSubscription(*disposables)
    }

    /**
     * userId may be null and is passed unchanged to the interactor. The emitted value is unused,
     * and failures call onSmileSentError rather than showError.
     */
    override fun sendSmile(userId: Long?) {

        val disposables = arrayOfNulls<Disposable>(1)
        val disposable = interactor.sendSmile(userId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ profile ->
                if (isViewAttached) {
                    view?.onSmileSentSuccessfully()
                }
            }, {
                if (isViewAttached) {
                    view?.onSmileSentError()
                }
            })

        disposables[0] = disposable
        addSubscription(*disposables)
    }

    override fun blockRelationProfile(userId: Long) {

        val disposables = arrayOfNulls<Disposable>(1)
        // On success the view gets onProfileDeleted; on failure showError receives the error
        // message.
        val disposable = interactor.blockRelationProfile(userId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                if (isViewAttached) {
                    view?.onProfileDeleted()
                }
            }, {
                if (isViewAttached) {
                    view?.showError(it.message)
                }
            })

        disposables[0] = disposable
        addSubscription(*disposables)
    }
}
