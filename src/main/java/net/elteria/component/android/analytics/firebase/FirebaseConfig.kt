package net.elteria.component.android.analytics.firebase

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics
import net.elteria.component.android.analytics.Config

/**
 * Firebase Analytics as a marketing analytics target. Firebase starts itself with the app, so
 * build() only switches collection on.
 */
class FirebaseConfig private constructor(val context: Application) : Config() {

    val firebaseAnalytics: FirebaseAnalytics
        get() = FirebaseAnalytics.getInstance(context)

    fun build(): FirebaseConfig {
        firebaseAnalytics.setAnalyticsCollectionEnabled(true)
        return this
    }

    companion object {
        private var firebaseConfig: FirebaseConfig? = null

        /**
         * The first context passed in is kept, and later calls return the same instance.
         */
        fun getInstance(context: Application): FirebaseConfig {
            if (firebaseConfig == null) {
                firebaseConfig = FirebaseConfig(context)
            }
            return firebaseConfig!!
        }
    }
}
