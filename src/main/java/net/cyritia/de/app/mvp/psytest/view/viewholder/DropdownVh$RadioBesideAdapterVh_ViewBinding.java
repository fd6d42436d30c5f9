/*
 * Binds the single radio TextView of a DropdownVh row holder and clears it again. The constructor
 * looks up R.id.radio in the row view and stores it in the holder's radioButton field. unbind sets
 * that field to null and can run only once.
 */
package net.cyritia.de.app.mvp.psytest.view.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.cyritia.de.app.R;

public final class DropdownVh$RadioBesideAdapterVh_ViewBinding implements Unbinder {
  private DropdownVh.RadioBesideAdapterVh target;

  public DropdownVh$RadioBesideAdapterVh_ViewBinding(DropdownVh.RadioBesideAdapterVh target, View source) {
    this.target = target;

    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radio, "field 'radioButton'", TextView.class);
  }

  @Override
  public void unbind() {
    DropdownVh.RadioBesideAdapterVh target = this.target;
    // A second unbind call throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioButton = null;
  }
}
