package com.spark.liita.common.uicomponents

import android.content.Context
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

/**
 * [Context.createReportConfirmationDialog] for callers that pass the context and name the button
 * texts and actions.
 */
fun createReportConfirmationDialog(
    context: Context,
    title: String = "",
    message: String = "",
    positiveCtaText: String, onPositiveCtaAction: (dialog: DialogInterface, id: Int) -> Unit,
    negativeCtaText: String, onNegativeCtaAction: (dialog: DialogInterface, id: Int) -> Unit
): AlertDialog = context.createReportConfirmationDialog(
    title, message, positiveCtaText, onPositiveCtaAction, negativeCtaText, onNegativeCtaAction
)

/**
 * [Context.createBlockConfirmationDialog] in the same form.
 */
fun createBlockConfirmationDialog(
    context: Context,
    title: String = "",
    message: String = "",
    positiveCtaText: String, onPositiveCtaAction: (dialog: DialogInterface, id: Int) -> Unit,
    negativeCtaText: String, onNegativeCtaAction: (dialog: DialogInterface, id: Int) -> Unit
): AlertDialog = context.createBlockConfirmationDialog(
    title, message, positiveCtaText, onPositiveCtaAction, negativeCtaText, onNegativeCtaAction
)
