/*
 * Shows a logout confirmation dialog whose title, message and buttons come from Language
 * translation keys. OK dismisses the dialog and then calls the listener, and Cancel cancels it.
 * The listener is held in a plain field set only by newInstance and is not stored in the arguments
 * bundle. A fragment built through the empty constructor therefore has a null listener, and OK
 * then only dismisses.
 */
package net.cyritia.de.app.mvp.navigation.view;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import net.cyritia.de.app.language.Language;

public class LogoutDialogFragment extends DialogFragment {

    /**
     * The keys are translated each time onCreateDialog builds the dialog, so the text follows the
     * language active at that moment.
     */
    final String languageLogoutPromptTitle = "logout.confirm.title";
    final String languageLogoutPromptMessage = "logout.confirm.text";
    final String languageLogoutPromptButtonCancel = "logout.confirm.button.cancel";
    final String languageLogoutPromptButtonOk = "logout.confirm.button.ok";

    private LogoutConfirmationListener logoutConfirmationListener;

    /**
     * Android recreates fragments through a public no-argument constructor, so this one has to
     * stay.
     */
    public LogoutDialogFragment() {
        // Required empty public constructor
    }

    public static LogoutDialogFragment newInstance(LogoutConfirmationListener listener) {
        LogoutDialogFragment fragment = new LogoutDialogFragment();
        // The bundle is empty; only the listener field carries state into the fragment.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        fragment.logoutConfirmationListener = listener;
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getContext())
                .setTitle(Language.translateKey(languageLogoutPromptTitle))
                .setMessage(Language.translateKey(languageLogoutPromptMessage))
                .setPositiveButton(Language.translateKey(languageLogoutPromptButtonOk), (dialog, which) -> {
                    // The dialog is dismissed before the listener runs, so the listener's work
                    // happens with the dialog already closing.
                    dialog.dismiss();
                    if (logoutConfirmationListener != null) {
                        logoutConfirmationListener.onLogoutConfirmed();
                    }
                })
                .setNegativeButton(Language.translateKey(languageLogoutPromptButtonCancel), (dialog, which) -> dialog.cancel())
                .create();
    }

    /**
     * Implemented by whoever passes a listener to newInstance; onLogoutConfirmed is called only
     * from the positive button.
     */
    public interface LogoutConfirmationListener {

        void onLogoutConfirmed();
    }

}
