/*
 * Shows an alert after a product verification fails, with feedback, cancel and try-again buttons
 * and an optional title. showDialog stores the listener and title on a fresh fragment and shows it
 * under its class name, and onCreateDialog turns both into the alert. Each button first calls its
 * matching listener method, onFeedBack, dismiss or onTryAgain, when a listener is present and then
 * closes the fragment, so the caller reacts before the dialog goes away.
 */
package net.cyritia.de.app.billing.view;

import android.app.Dialog;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.AlertDialog;
import android.text.Html;

import net.cyritia.de.app.language.Language;

public class ProductVerificationFailedDialog extends DialogFragment {

    private static final String LANGUAGE_SIGNUP_ERROR_VERIFICATION_MSG = "signup.payment.verification.failed";
    private static final String LANGUAGE_SIGNUP_ERROR_BUTTON_TRY_AGAIN = "signup.payment.try.again";
    private static final String LANGUAGE_SIGNUP_ERROR_BUTTON_FEEDBACK= "signup.error.payment.button.feedback";
    private static final String LANGUAGE_SIGNUP_ERROR_BUTTON_CANCEL = "signup.error.payment.button.cancel";

    private VerificationFailedActionListener listener;
    /**
     * Optional title text that is parsed as HTML; null means the alert gets no title.
     */
    private String                           title;

    public ProductVerificationFailedDialog() { }

    public static void showDialog(FragmentActivity fa, VerificationFailedActionListener listener) {
        // Same as the three-argument form with a null title.
        showDialog(fa, null, listener);
    }

    public static void showDialog(@NonNull FragmentActivity fa, @Nullable String title, @NonNull VerificationFailedActionListener listener) {
        FragmentTransaction ft = fa.getSupportFragmentManager().beginTransaction();
        // A previous instance under the same tag is removed first, so at most one copy is tied to
        // that tag.
        Fragment prev = fa.getSupportFragmentManager().findFragmentByTag(ProductVerificationFailedDialog.class.getSimpleName());
        if (prev != null) {
            ft.remove(prev);
        }
        // With the transaction on the back stack, dismissing the fragment pops this entry.
        ft.addToBackStack(null);

        ProductVerificationFailedDialog dialog = new ProductVerificationFailedDialog();
        dialog.listener = listener;
        dialog.title = title;
        dialog.show(ft, ProductVerificationFailedDialog.class.getSimpleName());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // A title such as "<b>Gold</b>" renders in bold because it goes through Html.fromHtml; a
        // null title passes null so no title is shown.
        builder.setMessage(Language.translateKey(LANGUAGE_SIGNUP_ERROR_VERIFICATION_MSG))
                .setTitle(title != null ? Html.fromHtml(title) : null)
                .setNeutralButton(Language.translateKey(LANGUAGE_SIGNUP_ERROR_BUTTON_FEEDBACK), (dialog, id) -> {
                    // Checked although showDialog marks the listener @NonNull, because an instance
                    // made through the empty constructor has none.
                    if (listener != null) {
                        listener.onFeedBack();
                    }
                    dismiss();
                })
                .setNegativeButton(Language.translateKey(LANGUAGE_SIGNUP_ERROR_BUTTON_CANCEL), (dialog, id) -> {
                    if (listener != null) {
                        // Cancel maps to the listener's own dismiss method, which is separate from
                        // this fragment's dismiss call that follows.
                        listener.dismiss();
                    }
                    dismiss();
                })
                .setPositiveButton(Language.translateKey(LANGUAGE_SIGNUP_ERROR_BUTTON_TRY_AGAIN), (dialog, id) -> {
                    if (listener != null) {
                        listener.onTryAgain();
                    }
                    dismiss();
                });

        return builder.create();
    }

    /**
     * Callbacks for the three buttons: feedback is the neutral button, cancel the negative one and
     * try-again the positive one.
     */
    public interface VerificationFailedActionListener {
        void onFeedBack();

        void onTryAgain();

        void dismiss();
    }
}
