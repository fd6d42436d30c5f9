/*
 * Adds an Activity helper that builds a Snackbar from a string resource, shows it at once, and
 * defaults to a short duration on the activity's content view.
 */
@file:JvmName("SubscriptionActivityKt")

package net.elteria.component.android.payment.activity

import android.app.Activity
import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

fun Activity.showSnackbar(@StringRes resId: Int, @BaseTransientBottomBar.Duration duration: Int = Snackbar.LENGTH_SHORT, view: View = findViewById(android.R.id.content)): Snackbar {
    // Returns the shown Snackbar so callers can still dismiss it or add actions.
    return Snackbar.make(view, resId, duration).also {
        it.show()
    }
}
