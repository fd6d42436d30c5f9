/*
 * Connects a BirthdayVh to its row layout: the constructor fills the holder's two view fields and
 * unbind empties them.
 */
package net.cyritia.de.app.mvp.psytest.view.viewholder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.cyritia.de.app.R;

/**
 * Binds the question text and the birthday field from source; both are required.
 */
public class BirthdayVh_ViewBinding implements Unbinder {
    private BirthdayVh target;

    public BirthdayVh_ViewBinding(BirthdayVh target, View source) {
        this.target = target;

        // Throws when the id is missing from source or holds a view of another type.
        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
        BirthdayVh target = this.target;
        // Clearing target first makes a second unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editText = null;
        target.textView = null;
    }
}
