/*
 * Connects a DropdownSingleValueVh to its row layout: the constructor fills the holder's spinner
 * and text fields from source, and unbind sets both back to null.
 */
package net.cyritia.de.app.mvp.psytest.view.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.cyritia.de.app.R;
import net.cyritia.de.app.view.spinner.NoDefaultSpinner;

/**
 * Binds the question text and the single-value spinner from source; both are required.
 */
public class DropdownSingleValueVh_ViewBinding implements Unbinder {
    private DropdownSingleValueVh target;

    public DropdownSingleValueVh_ViewBinding(DropdownSingleValueVh target, View source) {
        this.target = target;

        // A missing id or a view of another type in source makes this throw at binding time.
        target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", NoDefaultSpinner.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
        DropdownSingleValueVh target = this.target;
        // Nulling target first turns a repeated unbind into an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spinner = null;
        target.textView = null;
    }
}
