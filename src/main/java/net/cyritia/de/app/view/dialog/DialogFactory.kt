/*
 * Builds and shows a themed Material alert dialog in one call, taking a title, a message and text
 * plus an optional listener for each of two buttons.
 */
package net.cyritia.de.app.view.dialog

import android.content.Context
import android.content.DialogInterface
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import net.cyritia.de.app.R

fun showAlertDialog(context: Context,
                    title: String? = "",
                    message: String? = "",
                    theme: Int = R.style.Theme_Elite_MaterialAlertDialog,
                    positiveBtnText: String?,
                    positiveBtnListener: ((dialog: DialogInterface, which: Int) -> Unit)?,
                    negativeBtnText: String?,
                    negativeBtnListener: ((dialog: DialogInterface, which: Int) -> Unit)?) {
    // create() is followed right away by show(), and nothing is returned, so the caller holds no
    // reference to the dialog.
    MaterialAlertDialogBuilder(context, theme)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveBtnText, positiveBtnListener?.let {
            // A null listener stays null; otherwise the Kotlin lambda is wrapped in an
            // OnClickListener that forwards the dialog and button id unchanged.
            DialogInterface.OnClickListener { dialog, which ->
                it(dialog, which)
            }
        })
        .setNegativeButton(negativeBtnText, negativeBtnListener?.let {
            DialogInterface.OnClickListener { dialog, which ->
                it(dialog, which)
            }
        })
        .create()
        .show()
}
