package net.cyritia.de.app.common

/**
 * Called by the loading-state row when the member asks to try a failed load again.
 */
interface RetryCallback {
    fun retry()
}
