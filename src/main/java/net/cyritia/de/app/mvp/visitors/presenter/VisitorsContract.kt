package net.cyritia.de.app.mvp.visitors.presenter

import net.cyritia.de.app.base.BaseView
import net.cyritia.de.app.mvp.visitors.model.VisitorsInteraction
import net.cyritia.de.app.networking.BaseCallback

interface VisitorsContract {

    interface View : BaseView {
        /**
         * The rows of the next page, day headers included.
         */
        fun addVisitors(visitors: List<VisitorsInteraction>)

        /**
         * Shows the list or the empty / upgrade view, whichever fits now.
         */
        fun update()

        fun onError(responseErrorModel: BaseCallback.ResponseErrorModel)
    }

    interface Presenter {
        /**
         * Starts over from the first page.
         */
        fun init()

        /**
         * Loads the next page, unless one is loading or all visitors are there.
         */
        fun loadVisitors(isNetworkAvailable: Boolean)
    }
}
