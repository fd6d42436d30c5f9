/*
 * Defines how the app-rating dialog and its presenter talk: the presenter handles the two button
 * clicks, and the view closes the dialog.
 */
package net.cyritia.de.app.mvp.rating

import android.content.Context
import android.content.Intent

import net.cyritia.de.app.base.BaseView

class AppRatingContract {

    interface Presenter {

        fun onSendFeedbackBtnClicked(context: Context)

        fun onRateAppBtnClicked(context: Context, intent: Intent)
    }

    interface View : BaseView {

        fun dismissRatingDialog()
    }
}
