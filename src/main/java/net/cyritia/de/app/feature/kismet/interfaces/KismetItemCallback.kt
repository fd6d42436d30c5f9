/*
 * Click handlers for a kismet list item, each given the tapped View.
 */
package net.cyritia.de.app.feature.kismet.interfaces

import android.view.View

interface KismetItemCallback {
    fun sendSmile(v: View)

    fun showMessage(v: View)

    fun requestDiscard(v: View)
}
