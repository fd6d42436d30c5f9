package net.cyritia.de.app.mvp.rating

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import javax.inject.Inject
import javax.inject.Named
import net.cyritia.de.app.analytics.AnalyticsFactory
import net.cyritia.de.app.databinding.LayoutRatingDialogBinding
import net.cyritia.de.app.mvp.UiNavigator

class AppRatingDialog @Inject constructor(@Named("activity") context: Context,
                                          private val analyticsFactory: AnalyticsFactory)
    : Dialog(context) {

    companion object {
        const val GOOGLE_PLAY_ID: String = "market://details?id="
        const val GOOGLE_PLAY_BROWSER_ID: String = "http://play.google.com/store/apps/details?id="
    }

    private val uiNavigator: UiNavigator

    init {
        uiNavigator = UiNavigator(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        val root = LayoutRatingDialogBinding.inflate(LayoutInflater.from(context))
        root.sendFeedbackButton.setOnClickListener { onSendFeedbackBtnClicked() }
        root.rateAppButton.setOnClickListener { onRateAppBtnClicked() }
        setContentView(root.root)
    }

    private fun onSendFeedbackBtnClicked() {
        uiNavigator.openFeedbackScreen()
        analyticsFactory.logEvent("rating", "ratingFrom", "sendFeedback")
        dismiss()
    }

    private fun onRateAppBtnClicked() {
        try {
            uiNavigator.showAppInGooglePlay(context, getGooglePlayIntent())
        } catch (e : ActivityNotFoundException) {
            // No Play Store app installed, fall back to the web listing
            uiNavigator.showAppInBrowser(context, Uri.parse("$GOOGLE_PLAY_BROWSER_ID${context.packageName}"))
        }
        // Runs after whichever of the two store paths succeeded, so both report "googlePlayStore".
        analyticsFactory.logEvent("rating", "ratingFrom", "googlePlayStore")
        dismiss()
    }

    private fun getGooglePlayIntent(): Intent {
        val googlePlayUri = Uri.parse("$GOOGLE_PLAY_ID${context.packageName}")
        val intent = Intent(Intent.ACTION_VIEW, googlePlayUri)
        // NEW_DOCUMENT with MULTIPLE_TASK opens the store in a new recents task each time, and
        // NO_HISTORY keeps it out of the history once the user leaves.
        intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        return intent
    }
}
