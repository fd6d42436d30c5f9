package net.cyritia.de.app.analytics

import android.app.Activity
import net.elteria.component.android.analytics.adjust.AdjustLifecycleCallbacks

/**
 * Receives the simple class name of the activity that came to the front, for example
 * "ChatActivity".
 */
fun interface CurrentActivityListener {
    fun onActivityResumed(activityName: String)
}

/**
 * The app's activity callbacks: Adjust's session tracking, plus the name of the activity in front
 * for [listener] (BaseApplication keeps it to decide which push notifications to show).
 */
class AppLifecycleCallbacks(private val listener: CurrentActivityListener) : AdjustLifecycleCallbacks() {

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        listener.onActivityResumed(activity.javaClass.simpleName)
    }
}
