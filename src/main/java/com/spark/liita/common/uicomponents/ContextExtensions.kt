/*
 * Builds themed Material alert dialogs from a context. The report and block helpers each fix a
 * dialog style and forward their two buttons to createAlertDialog, passing null for the neutral
 * button. createAlertDialog wraps each non-null callback in a click listener and returns the
 * created dialog without showing it, so the caller must call show().
 */
package com.spark.liita.common.uicomponents

import android.content.Context
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

import com.google.android.material.dialog.MaterialAlertDialogBuilder

fun Context.createReportConfirmationDialog(
    title: String = "",
    message: String = "",
    positiveCtaTitle: String, positiveCtaCallback: (dialog: DialogInterface, id: Int) -> Unit,
    negativeCtaTitle: String, negativeCtaCallback: (dialog: DialogInterface, id: Int) -> Unit
): AlertDialog {
    // The report and block helpers differ only in the style they pass here; both leave the neutral
    // title and callback null.
    return this.createAlertDialog(
        title,
        message,
        R.style.SparkAlertDialog_Report,
        positiveCtaTitle,
        negativeCtaTitle,
        null,
        positiveCtaCallback,
        negativeCtaCallback,
        null
    )
}

fun Context.createBlockConfirmationDialog(
    title: String = "",
    message: String = "",
    positiveCtaTitle: String, positiveCtaCallback: (dialog: DialogInterface, id: Int) -> Unit,
    negativeCtaTitle: String, negativeCtaCallback: (dialog: DialogInterface, id: Int) -> Unit
): AlertDialog {
    return this.createAlertDialog(
        title,
        message,
        R.style.SparkAlertDialog_Block,
        positiveCtaTitle,
        negativeCtaTitle,
        null,
        positiveCtaCallback,
        negativeCtaCallback,
        null
    )
}

/**
 * The title and message default to empty strings, and the theme defaults to the base style; button
 * titles and callbacks have no defaults and must be passed, even as null.
 */
fun Context.createAlertDialog(
    title: String = "",
    message: String = "",
    theme: Int = R.style.SparkAlertDialog,
    positiveCtaTitle: String?, negativeCtaTitle: String?,
    neutralCtaTitle: String?,
    positiveCtaCallback: ((dialog: DialogInterface, id: Int) -> Unit)?,
    negativeCtaCallback: ((dialog: DialogInterface, id: Int) -> Unit)?,
    neutralCtaCallback: ((dialog: DialogInterface, id: Int) -> Unit)?
): AlertDialog {
    // The theme argument is applied as the builder's style, so it decides how the whole dialog
    // looks.
    val builder = MaterialAlertDialogBuilder(this, theme)

    // A button without a callback gets no click listener at all
    val dialog = builder.setTitle(title).setMessage(message)
        .setPositiveButton(positiveCtaTitle, positiveCtaCallback?.let { callback ->
            DialogInterface.OnClickListener { dialog, id -> callback(dialog, id) }
        })
        .setNegativeButton(negativeCtaTitle, negativeCtaCallback?.let { callback ->
            DialogInterface.OnClickListener { dialog, id -> callback(dialog, id) }
        })
        .setNeutralButton(neutralCtaTitle, neutralCtaCallback?.let { callback ->
            DialogInterface.OnClickListener { dialog, id -> callback(dialog, id) }
        })
        .create()
    // create() only builds the dialog; nothing shows it here, so it stays hidden until the caller
    // calls show().
    return dialog
}
