package net.cyritia.de.features.kismet.interfaces

import android.view.View

/**
 * Actions of a kismet card; each gets the view that was tapped.
 */
interface KismetItemCallback {
    fun sendSmile(v: View)

    fun showMessage(v: View)

    fun requestDiscard(v: View)
}
