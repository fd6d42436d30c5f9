/*
 * Shows an alert for a failed payment verification, with title, message and three button labels
 * looked up through Language.translateKey. Callers go through showDialog. It removes any dialog
 * already shown under the same tag in the same transaction, adds the transaction to the back stack
 * and shows a new instance. Try-again and feedback call the listener and then dismiss the dialog,
 * while cancel only dismisses it.
 */
package net.cyritia.de.app.mvp.paywall

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import net.cyritia.de.app.language.Language

/**
 * The private constructor forces creation through showDialog, which sets the tag and handles
 * replacement.
 */
class PaywallErrorDialog private constructor(private val listener: VerificationFailedActionListener) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireActivity())
            .setTitle(Language.translateKey(LANGUAGE_TITLE))
            .setMessage(Language.translateKey(LANGUAGE_MESSAGE))
            .setPositiveButton(Language.translateKey(LANGUAGE_BUTTON_TRY_AGAIN),
                               ClickListener {
                                   // The listener runs before dismiss, so it acts while the dialog
                                   // is still attached.
                                   listener.onTryAgain()
                                   dismiss()
                               })
            .setNeutralButton(Language.translateKey(LANGUAGE_BUTTON_FEEDBACK),
                              ClickListener {
                                  listener.onFeedback()
                                  dismiss()
                              })
            .setNegativeButton(Language.translateKey(LANGUAGE_BUTTON_CANCEL),
                               ClickListener {
                                   dismiss()
                               }).create()

    /**
     * Implemented by the caller to react to the two buttons that do more than dismiss.
     */
    interface VerificationFailedActionListener {
        fun onTryAgain()
        fun onFeedback()
    }

    companion object {
        private const val LANGUAGE_TITLE = "dialog.error.title"
        /**
         * The purchase error and the restore error share this message key.
         */
        private const val LANGUAGE_MESSAGE = "signup.payment.verification.failed"
        private const val LANGUAGE_BUTTON_TRY_AGAIN = "signup.payment.try.again"
        private const val LANGUAGE_BUTTON_FEEDBACK = "signup.error.payment.button.feedback"
        private const val LANGUAGE_BUTTON_CANCEL = "signup.error.payment.button.cancel"

        fun showDialog(activity: FragmentActivity, listener: VerificationFailedActionListener) =
            with(activity.supportFragmentManager.findFragmentByTag("PaywallErrorDialog")) {
                val transaction = activity.supportFragmentManager.beginTransaction()

                if (this != null) {
                    // Removing the old dialog in the same transaction means a new error replaces
                    // it instead of stacking a second one.
                    transaction.remove(this)
                }

                // With the transaction on the back stack, pressing back undoes it.
                transaction.addToBackStack(null)

                // show(transaction, tag) commits the transaction, including the removal above.
                PaywallErrorDialog(listener).show(transaction, "PaywallErrorDialog")
            }
    }

    private class ClickListener(private val callback: () -> Unit) : DialogInterface.OnClickListener {

        /**
         * Ignores the dialog and button index; each button gets its own callback.
         */
        override fun onClick(dialog: DialogInterface?, which: Int) = callback()
    }
}
