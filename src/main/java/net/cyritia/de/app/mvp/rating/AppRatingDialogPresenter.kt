/*
 * Handles the two buttons of the rating dialog. Each one opens a destination through UiNavigator,
 * logs a "rating" analytics event and then dismisses the dialog. Dependencies come in through the
 * constructor, not through injection.
 */
package net.cyritia.de.app.mvp.rating

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import net.cyritia.de.app.analytics.AnalyticsFactory
import net.cyritia.de.app.base.BasePresenter
import net.cyritia.de.app.dagger.component.ApplicationComponent
import net.cyritia.de.app.mvp.UiNavigator

class AppRatingDialogPresenter(
        private val appRatingView: AppRatingContract.View,
        private val uiNavigator: UiNavigator,
        private val analyticsFactory: AnalyticsFactory)
    : BasePresenter<AppRatingContract.View>(), AppRatingContract.Presenter {

    override fun onSendFeedbackBtnClicked(context: Context) {
        uiNavigator.openFeedbackScreen()
        analyticsFactory.logEvent("rating", "ratingFrom", "sendFeedback")
        appRatingView.dismissRatingDialog()
    }

    /**
     * If no activity can handle the store intent, this falls back to a browser URL made by
     * appending context.packageName to GOOGLE_PLAY_BROWSER_ID. Logging and dismissal run in both
     * cases.
     */
    override fun onRateAppBtnClicked(context: Context, intent: Intent) {
        try {
            uiNavigator.showAppInGooglePlay(context, intent)
        } catch (exceptionNotFound: ActivityNotFoundException) {
            uiNavigator.showAppInBrowser(context, Uri.parse(GOOGLE_PLAY_BROWSER_ID + context.packageName))
        }

        analyticsFactory.logEvent("rating", "ratingFrom", "googlePlayStore")
        appRatingView.dismissRatingDialog()
    }

    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        /** leaving it empty here is ok, dependencies are injected manually during
         * creation of the presenter for this view.
         */
    }

    companion object {
        /**
         * Prefix used by the browser fallback; the app's package name is appended to it.
         */
        val GOOGLE_PLAY_BROWSER_ID = "http://play.google.com/store/apps/details?id="
    }
}
