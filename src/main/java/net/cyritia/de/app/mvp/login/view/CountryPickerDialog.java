/*
 * Shows a dialog fragment that lists an adapter's items and passes each tap to a click listener.
 * showDialog creates the fragment, puts the adapter in a plain field rather than in arguments, and
 * shows it through a transaction on the back stack. onCreateDialog then builds an AlertDialog from
 * that adapter and whichever listener is set at that moment.
 */
package net.cyritia.de.app.mvp.login.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import net.cyritia.de.app.language.Language;

/**
 * Country Picker Dialog
 */
public class CountryPickerDialog extends DialogFragment {
    private ArrayAdapter adapter;
    /**
     * Defaults to a no-op so taps are ignored until setListener is called. The value is read only
     * in onCreateDialog, so a listener set after the dialog has been built does not reach the
     * shown list.
     */
    private DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
        }
    };

    public static CountryPickerDialog showDialog(FragmentActivity activity, ArrayAdapter listAdapter) {

        CountryPickerDialog dialog = new CountryPickerDialog();
        dialog.adapter = listAdapter;
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // The back stack entry lets the back key pop this transaction, which removes the dialog.
        transaction.addToBackStack(null);
        // show commits the transaction, and the dialog is built later. The caller can therefore
        // still call setListener on the returned fragment before onCreateDialog reads the
        // listener.
        dialog.show(transaction, "CountryPickerDialog");

        return dialog;
    }

    public void setListener(DialogInterface.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the fragment manager without the adapter and listener of showDialog: close
        // instead of showing an empty list whose taps are lost.
        if (adapter == null) {
            // With showsDialog false, the fragment does not call onCreateDialog, so no AlertDialog
            // is ever built with a null adapter.
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity()).setAdapter(adapter, listener)
                .setTitle(Language.translateKey("login.country.dialog.message"))
                .create();
    }
}
