/*
 * Routes app-wide analytics events to one shared MarketingAnalyticsManager, and sends crash
 * breadcrumbs and exceptions to Crashlytics. getInstance lazily creates a singleton and, the first
 * time it runs, builds the manager from a Firebase configuration and sets the Firebase locale and
 * user id. Chat, photo upload and match profile callbacks become fixed event names, sometimes with
 * one string parameter wrapped in a Bundle, and each one ends in trackEvent on the manager. The
 * instance and the manager both live in companion lateinit fields, so getInstance must run before
 * any logging method is called.
 */
package net.cyritia.de.app.analytics

import android.app.Application
import android.content.Context
import android.os.Bundle

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.Locale

import kotlin.jvm.JvmStatic

import net.cyritia.de.app.mvp.login.model.RequestModelHelper
import net.elteria.component.android.analytics.firebase.FirebaseConfig
import net.elteria.component.android.analytics.marketing.MarketingAnalyticsManager
import net.elteria.component.android.chat.utils.FeatureChatAnalyticsManager
import net.elteria.component.android.photoupload.utils.FeaturePhotoUploadAnalyticsManager
import net.elteria.component.android.photoupload.utils.TrackingSource
import net.elteria.component.android.profile.manager.FeatureMatchProfileAnalyticsManager

/**
 * Holds no state of its own; every logging method reads the companion's manager, so an instance
 * made with the constructor throws UninitializedPropertyAccessException until getInstance has run
 * once.
 */
class AnalyticsFactory : FeatureChatAnalyticsManager, FeaturePhotoUploadAnalyticsManager, FeatureMatchProfileAnalyticsManager {
    /**
     * Wraps one string pair in a new Bundle; a null value is stored as a null entry, so the key
     * still reaches trackEvent.
     */
    private fun logFirebaseEvent(tagKey: String, eventKey: String, eventValue: String?) {
        val bundle = Bundle()
        bundle.putString(eventKey, eventValue)
        analyticsManager.trackEvent(tagKey, bundle)
    }

    private fun logFirebaseEvent(tagKey: String, eventKey: String, eventValue: Bundle?) {
        analyticsManager.trackEvent(tagKey, eventValue)
    }

    fun logEvent(event: String, key: String, value: String?) {
        logFirebaseEvent(event, key, value)
    }

    fun logEvent(event: String) {
        analyticsManager.trackEvent(event)
    }

    /**
     * The bundle's own entries become the event parameters, so a bundle holding two strings yields
     * one event with two parameters.
     */
    fun logEventWithMultipleProperties(event: String, key: String, value: Bundle) {
        logFirebaseEvent(event, key, value)
    }

    fun logEvent(event: String, value: Bundle) {
        analyticsManager.trackEvent(event, value)
    }

    /**
     * Packs the five translation details under fixed keys into one Translation_failed event; any
     * null argument is stored as a null entry.
     */
    fun logFailedTranslation(msg: String?, languageFileName: String?, key: String?, suffixes: String?, variables: String?) {
        val bundle = Bundle()
        bundle.putString("arguments", msg)
        bundle.putString("language", languageFileName)
        bundle.putString("key", key)
        bundle.putString("suffixes", suffixes)
        bundle.putString("variables", variables)
        analyticsManager.trackEvent("Translation_failed", bundle)
    }

    override fun trackChatOpen() {
        logEvent( "chat_open")
    }

    override fun trackConversationClicked() {
        logEvent("conversation_open")
    }

    override fun trackChatProfileOpen() {
        logEvent("chat_profile_open")
    }

    /**
     * Picks the event name from the upload origin and records the picture source in pictureFrom,
     * so PROFILE yields photoUploadFromMyProfileOption with pictureFrom=camera; any other
     * TrackingSource value logs nothing.
     */
    override fun trackTakePhoto(source: TrackingSource) {
        when (source) {
            TrackingSource.PROFILE -> analyticsFactory.logEvent("photoUploadFromMyProfileOption", "pictureFrom", "camera")
            TrackingSource.REGISTRATION -> analyticsFactory.logEvent("photoUploadFromRegistrationOption", "pictureFrom", "camera")
            else -> {}
        }
    }

    override fun trackChooseFromGallery(source: TrackingSource) {
        when (source) {
            TrackingSource.PROFILE -> analyticsFactory.logEvent("photoUploadFromMyProfileOption", "pictureFrom", "gallery")
            TrackingSource.REGISTRATION -> analyticsFactory.logEvent("photoUploadFromRegistrationOption", "pictureFrom", "gallery")
            else -> {}
        }
    }

    override fun trackChooseFromFacebook(source: TrackingSource) {
        when (source) {
            TrackingSource.PROFILE -> analyticsFactory.logEvent("photoUploadFromMyProfileOption", "pictureFrom", "facebook")
            TrackingSource.REGISTRATION -> analyticsFactory.logEvent("photoUploadFromRegistrationOption", "pictureFrom", "facebook")
            else -> {}
        }
    }

    /**
     * Takes no source argument, so a skip is logged only under the registration event name.
     */
    override fun trackPhotowallSkip() {
        analyticsFactory.logEvent("photoUploadFromRegistrationOption", "pictureFrom", "skip")
    }

    override fun trackPhotoUploadedSuccess(source: TrackingSource) {
        when (source) {
            TrackingSource.PROFILE -> analyticsFactory.logEvent("photoUploadFromMyProfileWasSuccessful", "photoUploadSuccess", "successful")
            TrackingSource.REGISTRATION -> analyticsFactory.logEvent("photoUploadFromRegistrationWasSuccessful", "photoUploadSuccess", "successful")
            else -> {}
        }
    }

    /**
     * The throwable's message becomes the photoUploadError value; a throwable with no message
     * yields a null entry.
     */
    override fun trackPhotoUploadFailure(source: TrackingSource, throwable: Throwable) {
        when (source) {
            TrackingSource.PROFILE -> analyticsFactory.logEvent("photoUploadFromMyProfileWasSuccessful", "photoUploadError", throwable.message)
            TrackingSource.REGISTRATION -> analyticsFactory.logEvent("photoUploadFromRegistrationWasSuccessful", "photoUploadError", throwable.message)
            else -> {}
        }
    }

    /**
     * These callbacks call the companion singleton instead of this; getInstance hands out that
     * same object, so the result is the same once it exists.
     */
    override fun trackMatchProfileScreenOpen() {
        analyticsFactory.logEvent("match_profile_open_new")
    }

    override fun trackSendSmile() {
        analyticsFactory.logEvent("match_profile_smile_new")
    }

    override fun trackSendMessage() {
        analyticsFactory.logEvent("match_profile_message_new")
    }

    override fun trackOpenGallery() {
        analyticsFactory.logEvent("match_profile_gallery_new")
    }

    override fun trackLikeProfile() {
        analyticsFactory.logEvent("match_profile_like_new")
    }

    override fun trackReportUser() {
        analyticsFactory.logEvent("match_profile_report_new")
    }

    override fun trackBlockUser() {
        analyticsFactory.logEvent("match_profile_delete_new")
    }

    override fun trackLikeFreeText() {
        analyticsFactory.logEvent("match_profile_text_like_new")
    }

    override fun trackFavoriteSuccess() {
        analyticsFactory.logEvent("favorited_success")
    }

    override fun trackFavoriteError() {
        analyticsFactory.logEvent("favorited_error")
    }

    override fun trackRemoveFavoriteSuccess() {
        analyticsFactory.logEvent("unfavorited_success")
    }

    override fun trackRemoveFavoriteError() {
        analyticsFactory.logEvent("unfavorited_error")
    }

    override fun trackSendSmileSuccess() {
        analyticsFactory.logEvent("smile_sent_success")
    }

    override fun trackSendSmileError() {
        analyticsFactory.logEvent("smile_sent_error")
    }

    /**
     * Logs two events for each outcome: a bare success or error event, and a shared
     * photo_poke_event whose photoPoke value is poked or error.
     */
    override fun trackRequestPhotoSuccess() {
        analyticsFactory.logEvent("photo_poke_sent_success")
        analyticsFactory.logEvent("photo_poke_event", "photoPoke", "poked")
    }

    override fun trackRequestPhotoError() {
        analyticsFactory.logEvent("photo_poke_sent_error")
        analyticsFactory.logEvent("photo_poke_event", "photoPoke", "error")
    }

    override fun trackMatchProfileMenuOpened() {
        analyticsFactory.logEvent("user_reported_menu")
    }

    override fun trackReportUserSent() {
        analyticsFactory.logEvent("user_reported")
    }

    override fun trackReportUserSuccess() {
        analyticsFactory.logEvent("user_reported_success")
    }

    override fun trackReportUserError() {
        analyticsFactory.logEvent("user_reported_error")
    }

    override fun trackBlockUserSent() {
        analyticsFactory.logEvent("user_blocked")
    }

    override fun trackBlockUserSuccess() {
        analyticsFactory.logEvent("user_blocked_success")
    }

    override fun trackBlockUserError() {
        analyticsFactory.logEvent("user_blocked_error")
    }

    companion object {
        /**
         * Both fields are set lazily and never reset, so the first getInstance call fixes the
         * instance and the manager for the rest of the process.
         */
        private lateinit var analyticsFactory: AnalyticsFactory
        private lateinit var analyticsManager: MarketingAnalyticsManager

        @JvmStatic
        fun getInstance(context: Context): AnalyticsFactory {
            // Only the first call runs init, so the locale and user id come from the state at that
            // moment; later calls do not refresh them.
            if (!::analyticsFactory.isInitialized) {
                analyticsFactory = AnalyticsFactory()

                // The cast throws ClassCastException if the applicationContext is not an
                // Application.
                init(context.applicationContext as Application)
            }

            return analyticsFactory
        }

        // Creates the shared manager once and sets the Firebase user properties.
        private fun init(app: Application) {
            // Prevents a second manager from being built; the list holds a single FirebaseConfig
            // built from the application.
            if (!::analyticsManager.isInitialized) {
                val listFirebaseConfig: MutableList<FirebaseConfig> = mutableListOf(
                    FirebaseConfig.getInstance(app).build()
                )
                analyticsManager = MarketingAnalyticsManager(listFirebaseConfig)
            }

            val email = RequestModelHelper.fetch().email
            analyticsManager.run {
                // User properties are set only when the manager exposes a Firebase instance; a
                // blank email leaves the user id unset.
                if (this.getFirebaseInstance() != null) {
                    this.getFirebaseInstance()?.setUserProperty("LOCALE", Locale.getDefault().toString())
                    if (email.isNotBlank()) {
                        this.getFirebaseInstance()?.setUserId(email)
                    }
                    this.getFirebaseInstance()?.setUserProperty("LOCALE", Locale.getDefault().toString())
                }
            }

        }

        /**
         * Logs a Crashlytics breadcrumb formatted as "tag | action | message".
         */
        @JvmStatic
        fun leaveBreadCrumb(tag: String?, action: String?, message: String?) {
            // Joins the three parts with padded separators, so ("Chat", "open", "42") becomes
            // "Chat   |    open    |   42"; a null part is printed as the text null.
            val formatted = String.format(Locale.getDefault(), "%s   |    %s    |   %s", tag, action, message)
            FirebaseCrashlytics.getInstance().log(formatted)
        }

        @JvmStatic
        fun report(error: Throwable) {
            // Records the throwable as a non-fatal exception without rethrowing it, so the caller
            // keeps running.
            FirebaseCrashlytics.getInstance().recordException(error)
        }

    }
}
