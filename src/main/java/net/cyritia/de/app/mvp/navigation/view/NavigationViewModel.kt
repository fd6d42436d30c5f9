/*
 * Logs analytics events of the app shell's sections through the injected AnalyticsFactory; opening
 * the inbox is logged as "inbox_open".
 */
package net.cyritia.de.app.mvp.navigation.view

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import net.cyritia.de.app.analytics.AnalyticsFactory

/**
 * Analytics of the app shell's sections.
 */
class NavigationViewModel @Inject constructor(
    private val analyticsFactory: AnalyticsFactory
) : ViewModel() {

    fun trackInboxOpen() {
        analyticsFactory.logEvent("inbox_open")
    }
}
