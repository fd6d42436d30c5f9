/*
 * Hook for customising the benefits view; its default implementation does nothing.
 */
package net.elteria.component.android.payment

import android.app.Activity
import android.view.View

interface PaymentUiOverrider {

    fun benefits(activity: Activity, benefitsView: View) {}
}
