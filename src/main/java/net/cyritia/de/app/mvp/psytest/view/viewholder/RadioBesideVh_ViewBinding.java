/*
 * Connects a RadioBesideVh to its row layout: the constructor stores the holder and hands it two
 * views from source, and unbind drops them.
 */
package net.cyritia.de.app.mvp.psytest.view.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.cyritia.de.app.R;
import net.cyritia.de.app.view.spinner.NoDefaultSpinner;

/**
 * Binds the question text and the answer spinner from source; both are required.
 */
public class RadioBesideVh_ViewBinding implements Unbinder {
    private RadioBesideVh target;

    public RadioBesideVh_ViewBinding(RadioBesideVh target, View source) {
        this.target = target;

        // The defaultSpinner field receives the R.id.spinner view, which must exist and be a
        // NoDefaultSpinner or binding throws.
        target.defaultSpinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'defaultSpinner'", NoDefaultSpinner.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
        RadioBesideVh target = this.target;
        // A repeated unbind fails here because target was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.defaultSpinner = null;
        target.textView = null;
    }
}
