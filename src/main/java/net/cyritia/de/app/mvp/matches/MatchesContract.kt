package net.cyritia.de.app.mvp.matches

import net.cyritia.de.app.base.BaseView
import net.cyritia.de.app.networking.BaseCallback
import net.cyritia.de.app.view.binding.IViewActions

interface MatchesContract {

    /**
     * The matches grid. loadMore (from its layout's scroll listener) asks for the next page.
     */
    interface View : BaseView, IViewActions {
        fun addMatches(matches: MutableList<MatchesAdapter.MatchesItem>)

        fun showError(errorModel: BaseCallback.ResponseErrorModel)

        fun showError(message: String?)

        fun onSmileSentSuccessfully()
    }

    interface Presenter {
        /**
         * Today's matches, the visitors teaser, earlier matches and the wildcards, from the start.
         */
        fun loadInitialSet(isNetworkAvailable: Boolean)

        fun loadMatchesNextPage(count: Int, isNetworkAvailable: Boolean)

        fun onSmileClickListener(userId: Long?)
    }
}
