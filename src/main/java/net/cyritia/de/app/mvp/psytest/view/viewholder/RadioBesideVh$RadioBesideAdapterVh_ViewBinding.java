/*
 * Binds the text view inside one spinner row to its row holder and clears it again on unbind. A
 * second unbind throws because the target reference is already gone.
 */
package net.cyritia.de.app.mvp.psytest.view.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.cyritia.de.app.R;

public final class RadioBesideVh$RadioBesideAdapterVh_ViewBinding implements Unbinder {
    private RadioBesideVh.RadioBesideAdapterVh target;

    public RadioBesideVh$RadioBesideAdapterVh_ViewBinding(RadioBesideVh.RadioBesideAdapterVh target, View source) {
        this.target = target;

        // The lookup uses the row layout's radio id and fails if the row has none.
        target.radioButton = Utils.findRequiredViewAsType(source, R.id.radio, "field 'radioButton'", TextView.class);
    }

    @Override
    public void unbind() {
        RadioBesideVh.RadioBesideAdapterVh target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.radioButton = null;
    }
}
