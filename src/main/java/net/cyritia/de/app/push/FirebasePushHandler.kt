/*
 * Decides whether an incoming Firebase push is shown and, if so, passes it to the Braze handler
 * for display. A push is shown only if three checks pass: the system allows notifications for the
 * app, the user's "enable all" preference is on (it counts as on when never set), and the push
 * does not point at the chat that is already open. The preferences come from the application
 * instance, which is fetched when the service is constructed.
 */
package net.cyritia.de.app.push

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri

import androidx.core.app.NotificationManagerCompat
import androidx.preference.PreferenceManager

import com.appboy.AppboyFirebaseMessagingService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.R

class FirebasePushHandler : FirebaseMessagingService() {

  private val app: BaseApplication = BaseApplication.getInstance()
  private var sharePrefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(app)

  override fun onMessageReceived(remoteMessage: RemoteMessage) {
    super.onMessageReceived(remoteMessage)

    // The checks run in this order, so the chat lookup is skipped when notifications are off.
    if (isAllowedNotification(applicationContext) && shouldDisplayNotification(remoteMessage)) {
      AppboyFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)
    }
  }

  // Hides the push only when it belongs to the chat that is currently open
  private fun shouldDisplayNotification(remoteMessage: RemoteMessage): Boolean {
    val data: Map<String, String> = remoteMessage.data
    val deepLink = data.get("uri")
    var relationId: String? = null
    if (deepLink != null) {
      relationId = Uri.parse(deepLink).getQueryParameter("userId")
    }

    // Example: a uri with userId=42 while ChatActivity shows relation "42" gives false, and the
    // push is dropped. A push with no uri, or no userId, is always shown.
    return (app.currentActivity != "ChatActivity" ||
        relationId == null || app.getCurrentOpenChatRelationId() != relationId)
  }

  private fun isAllowedNotification(context: Context): Boolean {
    val areNotificationsEnabled: Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()
    if (!areNotificationsEnabled) return false

    return sharePrefs.getBoolean(
        context.getString(R.string.enable_all), true)
  }
}
