/*
 * Handles errors reported by the chat inbox component. Every error is first logged to Crashlytics
 * and Timber, then a status message is shown for known error types.
 */
package net.cyritia.de.features.inbox

import android.view.View

import com.google.firebase.crashlytics.FirebaseCrashlytics

import net.cyritia.de.app.networking.BaseCallback
import net.elteria.component.android.chat.inbox.view.InboxErrorCallback

import timber.log.Timber

class InboxErrorCallbackImpl : InboxErrorCallback {
  override fun onErrorReceived(view: View, error: Any?) {
    FirebaseCrashlytics.getInstance().log("InboxErrorCallbackImpl.onErrorReceived: $error")
    Timber.e("InboxErrorCallbackImpl.onErrorReceived: %s", error)
    // A ResponseErrorModel is shown directly, and a Throwable is first wrapped in one. Any other
    // type, including null, is only logged.
    if (error is BaseCallback.ResponseErrorModel) {
      error.showStatusMessage(view.context)
    } else if (error is Throwable) {
      BaseCallback.ResponseErrorModel(error).showStatusMessage(view.context)
    }
  }
}
