/*
 * Connects the app to the Braze (Appboy) SDK. init registers the activity lifecycle listener that
 * handles sessions and in-app message registration. enablePushNotifications configures Firebase
 * Cloud Messaging push. updateDeviceInfo reports the user's profile as one custom event. It sends
 * real profile values only when user data is present and the selected server matches the Firebase
 * application. Otherwise each profile property is sent as the placeholder "u", with loginStatus 0.
 */
package net.cyritia.de.features.appboy

import android.app.Application
import android.content.Context
import com.appboy.Appboy
import com.appboy.models.outgoing.AppboyProperties
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.R
import net.cyritia.de.app.mvp.login.model.Configuration
import net.cyritia.de.app.networking.model.UserModelHelper
import net.cyritia.de.app.push.PushUtils
import net.cyritia.de.app.util.DeviceIdManager

class AppboyHelper(private val app: Application,
        private val userModelHelper: UserModelHelper){

    /**
     * Turns millisecond timestamps into seconds by integer division, so 90500 ms becomes 90.
     */
    private val timestampDivider: Long = 1000

    private val APPBOY_SESSION_HANDLING_ENABLED = true
    private val APPBOY_IN_APP_MESSAGING_REGISTRATION_ENABLED = true

    private val APPBOY_DEVICE_INFO = "_device_info"
    

    /**
     * The cast requires the Application passed in to be a BaseApplication; any other type throws
     * ClassCastException here.
     */
    fun init() {
        
        (app as BaseApplication).registerActivityLifecycleCallbacks(
            BrazeActivityLifecycleCallbackListener(
                APPBOY_SESSION_HANDLING_ENABLED,
                APPBOY_IN_APP_MESSAGING_REGISTRATION_ENABLED
            )
        )
    }
    /**
     * The Firebase sender id comes from string resources, and Braze opens push deep links on its
     * own.
     */
    fun enablePushNotifications(context: Context) {
        Appboy.configure(
            context,
            BrazeConfig.Builder()
                .setIsFirebaseCloudMessagingRegistrationEnabled(true)
                .setHandlePushDeepLinksAutomatically(true)
                .setFirebaseCloudMessagingSenderIdKey(context.getString(R.string.com_appboy_firebase_cloud_messaging_sender_id))
                .build()
        )
    }

    /**
     * A null configuration or null userData counts as logged out. testFinishDate is in
     * milliseconds and is reported only when it is positive.
     */
    fun updateDeviceInfo(testFinishDate:Long, configuration: Configuration?){
        val isUserLoggedIn = configuration?.userData != null
        val doesServerMatchAppboyServer = PushUtils(app)
            .doesSelectedServerMatchFirebaseApplication()
        val properties = AppboyProperties()

        if(isUserLoggedIn && doesServerMatchAppboyServer){
            properties.addProperty("loginStatus", 1)
            properties.addProperty("crmUserID", configuration?.userData?.crmId)
            properties.addProperty("appDomain", configuration?.userData?.appDomain.toString())
            properties.addProperty("nickname", configuration?.userData?.name)
            properties.addProperty("gender", userModelHelper.get().gender)
            properties.addProperty("searchedGender", userModelHelper.get().searchGender)
            properties.addProperty("membershipType", userModelHelper.get().membershipType?.name)
            // Keeps the part of the locale before the first underscore, so "de_DE" gives "de"; a
            // null locale gives "u".
            properties.addProperty("language", userModelHelper.get().locale?.split("_")?.get(0) ?: "u")
            if(testFinishDate > 0) properties.addProperty("testFinishDate", testFinishDate / timestampDivider)
        }
        else {
            properties.addProperty("loginStatus", 0)
            properties.addProperty("crmUserID", "u")
            properties.addProperty("appDomain", "u")
            properties.addProperty("nickname", "u")
            properties.addProperty("gender", "u")
            properties.addProperty("searchedGender", "u")
            properties.addProperty("membershipType","u")
            properties.addProperty("language","u")
        }
        // The device id is added in both branches, so every event carries it.
        properties.addProperty("affinitasUDID", DeviceIdManager().deviceId)
        val braze = Appboy.getInstance(app)

        // Switches the Braze user to the uuid before the event is logged, so the event is tied to
        // that user; with no uuid, no user change is made.
        configuration?.userData?.uuid?.let { braze.changeUser(it) }
        braze.logCustomEvent(APPBOY_DEVICE_INFO, properties)
    }
}
