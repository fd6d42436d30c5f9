/*
 * Shows a payment-failure alert whose message and buttons come from translation keys, with a
 * feedback button and a cancel button. showDialog builds the fragment, attaches the caller's
 * listener and shows it, and onCreateDialog later builds the alert and reads that listener when
 * feedback is clicked. The listener lives only in a plain field written by showDialog, so an
 * instance made through the empty constructor has no listener and its feedback button reports
 * nothing.
 */
package net.cyritia.de.app.billing.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.AlertDialog;

import net.cyritia.de.app.language.Language;

public class PlaystorePurchaseFailedDialog extends DialogFragment {

    /**
     * Keys passed to Language.translateKey; the two button keys are the same strings
     * ProductVerificationFailedDialog uses for its feedback and cancel buttons.
     */
    private static final String LANGUAGE_SIGNUP_ERROR_PAYMENT_TRIVIAL = "signup.error.payment.trivial";
    private static final String LANGUAGE_SIGNUP_ERROR_PAYMENT_BUTTON_FEEDBACK = "signup.error.payment.button.feedback";
    private static final String LANGUAGE_SIGNUP_ERROR_PAYMENT_BUTTON_CANCEL = "signup.error.payment.button.cancel";

    private PurchaseFailedListener  listener;

    public PlaystorePurchaseFailedDialog() {
    }

    public static void showDialog(FragmentActivity fa, PurchaseFailedListener listener) {
        FragmentTransaction ft = fa.getSupportFragmentManager().beginTransaction();
        // A dialog still registered under the class's simple name is removed in the same
        // transaction, so repeated calls do not stack copies under that tag.
        Fragment prev = fa.getSupportFragmentManager().findFragmentByTag(PlaystorePurchaseFailedDialog.class.getSimpleName());
        if (prev != null) {
            ft.remove(prev);
        }
        // Putting the transaction on the back stack means dismissing the dialog pops this entry
        // again.
        ft.addToBackStack(null);

        PlaystorePurchaseFailedDialog dialog = new PlaystorePurchaseFailedDialog();
        dialog.listener = listener;
        dialog.show(ft, PlaystorePurchaseFailedDialog.class.getSimpleName());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(Language.translateKey(LANGUAGE_SIGNUP_ERROR_PAYMENT_TRIVIAL))
                .setPositiveButton(Language.translateKey(LANGUAGE_SIGNUP_ERROR_PAYMENT_BUTTON_FEEDBACK), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Null only when the fragment was not created through showDialog; the
                        // click then notifies nobody.
                        if(listener != null){
                            listener.onFeedBackSelected();
                        }
                    }
                })
                .setNegativeButton(Language.translateKey(LANGUAGE_SIGNUP_ERROR_PAYMENT_BUTTON_CANCEL), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Cancel notifies no listener; it only closes the fragment.
                        dismiss();
                    }
                });

        return builder.create();
    }

    public interface PurchaseFailedListener {
        void onFeedBackSelected();
    }
}
