package net.cyritia.de.app.mvp.opensearch.presenter

import net.cyritia.de.app.base.BasePresenter
import net.cyritia.de.app.dagger.component.ApplicationComponent
import net.cyritia.de.app.mvp.opensearch.interactor.OpenSearchInteractor
import net.cyritia.de.app.mvp.opensearch.model.SearchFilters
import net.cyritia.de.app.mvp.opensearch.view.FilterPageActivity
import net.cyritia.de.app.networking.BaseCallback
import net.cyritia.de.app.preferences.SharedPreferencesUtil

/**
 * Runs the open search with the filters the filter page saved; without saved filters it uses the
 * page's defaults (up to 450 km, 18 to 99, online this week, with photo).
 */
class OpenSearchPresenter(
    private val interactor: OpenSearchInteractor,
    @JvmField var sharedPreferences: SharedPreferencesUtil
) : BasePresenter<OpenSearchContract.View>(), OpenSearchContract.Presenter {

    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        applicationComponent.inject(this)
    }

    override fun search() {
        showProgress()
        addSubscription(
            interactor.search(getFilters())
                .subscribe({ profiles ->
                    hideProgress()
                    getView()?.onSearchResult(profiles)
                }, { throwable ->
                    hideProgress()
                    getView()?.showError(BaseCallback.ResponseErrorModel(throwable))
                })
        )
    }

    internal fun getFilters() = SearchFilters(
        distance = distanceInKm(sharedPreferences.getInt(FilterPageActivity.FILTER_DISTANCE_VALUE, DEFAULT_DISTANCE_VALUE)),
        minAge = sharedPreferences.getInt(FilterPageActivity.FILTER_MIN_AGE, MIN_AGE),
        maxAge = sharedPreferences.getInt(FilterPageActivity.FILTER_MAX_AGE, MAX_AGE),
        lastLoginTime = sharedPreferences.getInt(FilterPageActivity.FILTER_LAST_LOGIN_TIME, FilterPageActivity.THIS_WEEK_LOGIN),
        profilePicture = sharedPreferences.getBoolean(FilterPageActivity.FILTER_PROFILE_PICTURE, true)
    )

    companion object {
        /**
         * The slider position of the page's default label ("up to 450 km").
         */
        private const val DEFAULT_DISTANCE_VALUE = 400
        private const val MIN_AGE = 18
        private const val MAX_AGE = 99

        /**
         * The filter page's distance buckets as km: the slider positions 50..149 mean up to
         * 150 km, ... 350..449 up to 450 km; any other position is any distance (0).
         */
        fun distanceInKm(sliderValue: Int): Int = when (sliderValue) {
            in 50..149 -> 150
            in 150..249 -> 250
            in 250..349 -> 350
            in 350..449 -> 450
            else -> 0
        }
    }
}
