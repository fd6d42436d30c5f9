/*
 * Two UI extension helpers. One collapses an extended floating action button and then hides it,
 * passing each animation step on to an optional caller callback. The other shows a themed
 * confirmation dialog whose texts come from translation keys.
 */
package net.cyritia.de.util

import android.content.Context
import android.content.res.ColorStateList

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

import net.cyritia.de.app.R
import net.cyritia.de.app.language.Language

/**
 * Passing a null callback still shrinks and hides the button. When the shrink ends, onShrunken is
 * reported, the icon tint becomes transparent (color 0), and the hide starts, so onHidden follows
 * later.
 */
fun ExtendedFloatingActionButton.shrinkFull(callback: ExtendedFloatingActionButton.OnChangedCallback?) {
    shrink(object : ExtendedFloatingActionButton.OnChangedCallback() {

        override fun onExtended(extendedFab: ExtendedFloatingActionButton) {
            super.onExtended(extendedFab)
            callback?.onExtended(this@shrinkFull)
        }

        override fun onHidden(extendedFab: ExtendedFloatingActionButton) {
            super.onHidden(extendedFab)
            // The hidden state is reported to the caller as hidden.
            callback?.onHidden(this@shrinkFull)
        }

        override fun onShown(extendedFab: ExtendedFloatingActionButton) {
            super.onShown(extendedFab)
            callback?.onShown(this@shrinkFull)
        }

        override fun onShrunken(extendedFab: ExtendedFloatingActionButton) {
            super.onShrunken(extendedFab)
            callback?.onShrunken(extendedFab)
            extendedFab.iconTint = ColorStateList.valueOf(0)
            // Reusing this same anonymous callback for hide is what makes its onHidden run, and
            // forward to the caller, once hiding ends.
            extendedFab.hide(this)
        }

    })
}


/**
 * The positive button runs onBlockClicked and the negative button only dismisses. Because the
 * dialog is not cancelable, back press or an outside tap cannot close it.
 */
fun Context.showBlockUserAlert(userId: Long, onBlockClicked: () -> Unit) {
    val wrapper = ContextThemeWrapper(this, R.style.Theme_Elite)
    val alertDialogBuilder = AlertDialog.Builder(wrapper)
    alertDialogBuilder.setTitle(Language.translateKey("list.item.block.user"))
    alertDialogBuilder.setMessage(Language.translateKey("list.item.block.prompt"))
        .setCancelable(false)
        .setPositiveButton(Language.translateKey("list.item.block.prompt.ok")) { _, _ ->
            onBlockClicked.invoke()
        }

        .setNegativeButton(
            Language.translateKey(
                "list.item.block.prompt.cancel"
            )
        ) { di,_ ->
            di.dismiss()
        }


    val alertDialog: AlertDialog = alertDialogBuilder.create()
    alertDialog.show()
}
