/*
 * Butter Knife binding for CheckboxVh: the constructor fills the holder's textView,
 * buttonRectangle and tableLayout from the source view and sends button clicks to onFinish through
 * a debouncing listener. A missing id or wrong view type throws with a message naming the field.
 * unbind nulls the fields, detaches the listener and throws if run twice.
 */
package net.cyritia.de.app.mvp.psytest.view.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gc.materialdesign.views.ButtonRectangle;

import net.cyritia.de.app.R;

public class CheckboxVh_ViewBinding implements Unbinder {
  private CheckboxVh target;

  /**
   * Kept so unbind can clear the listener on this exact view.
   */
  private View view2131296371;

  @UiThread
  public CheckboxVh_ViewBinding(final CheckboxVh target, View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'buttonRectangle' and method 'onFinish'");
    target.buttonRectangle = Utils.castView(view, R.id.button, "field 'buttonRectangle'", ButtonRectangle.class);
    view2131296371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFinish();
      }
    });
    // Bound after the listener, so if this lookup throws, textView, the button and its listener
    // are already set.
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.table, "field 'tableLayout'", TableLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckboxVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.buttonRectangle = null;
    target.tableLayout = null;

    view2131296371.setOnClickListener(null);
    view2131296371 = null;
  }
}
