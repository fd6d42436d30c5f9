/*
 * Pairs the open search screen with its presenter: the view calls search(), and the presenter
 * answers with onSearchResult or showError.
 */
package net.cyritia.de.app.mvp.opensearch.presenter

import net.cyritia.de.app.base.BaseView
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.networking.BaseCallback

interface OpenSearchContract {

    interface View : BaseView {
        fun onSearchResult(profiles: List<Profile>)

        /**
         * Gets any failure of the search request, wrapped from its throwable.
         */
        fun showError(model: BaseCallback.ResponseErrorModel)
    }

    interface Presenter {
        /**
         * Searches with the filters saved by the filter page.
         */
        fun search()
    }
}
