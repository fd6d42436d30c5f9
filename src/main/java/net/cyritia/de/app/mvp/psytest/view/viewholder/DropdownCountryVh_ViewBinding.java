/*
 * Butter Knife binding for DropdownCountryVh: the constructor binds the holder's textView and
 * buttonRectangle from the source view and sends button clicks to onBtnDone through a debouncing
 * listener. unbind reverses this once.
 */
package net.cyritia.de.app.mvp.psytest.view.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gc.materialdesign.views.ButtonRectangle;

import net.cyritia.de.app.R;

public class DropdownCountryVh_ViewBinding implements Unbinder {
  private DropdownCountryVh target;

  private View view2131296371;

  @UiThread
  public DropdownCountryVh_ViewBinding(final DropdownCountryVh target, View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    // The description string is the text used in the exception if R.id.button is absent.
    view = Utils.findRequiredView(source, R.id.button, "field 'buttonRectangle' and method 'onBtnDone'");
    target.buttonRectangle = Utils.castView(view, R.id.button, "field 'buttonRectangle'", ButtonRectangle.class);
    view2131296371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnDone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target and then nulling it lets a second unbind fail with an exception instead of
    // touching stale views.
    DropdownCountryVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.buttonRectangle = null;

    // Detaching the listener keeps the view from calling onBtnDone on a holder whose fields are
    // now null.
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
  }
}
