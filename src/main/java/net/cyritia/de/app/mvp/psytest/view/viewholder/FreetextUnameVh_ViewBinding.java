/*
 * Butter Knife binding for FreetextUnameVh: the constructor binds the holder's label,
 * error-message view, button and edit field from the source view and sends button clicks to
 * onFinish through a debouncing listener. Any missing or mistyped view throws with a message
 * naming the field. unbind nulls all four fields, removes the listener and throws on a second
 * call.
 */
package net.cyritia.de.app.mvp.psytest.view.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gc.materialdesign.views.ButtonRectangle;

import net.cyritia.de.app.R;

public class FreetextUnameVh_ViewBinding implements Unbinder {
  private FreetextUnameVh target;

  /**
   * Kept so unbind can detach the listener from this exact view.
   */
  private View view2131296371;

  @UiThread
  public FreetextUnameVh_ViewBinding(final FreetextUnameVh target, View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    // errorMessage is bound from R.id.errorMsg; the id and field names differ.
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMsg, "field 'errorMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'buttonRectangle' and method 'onFinish'");
    target.buttonRectangle = Utils.castView(view, R.id.button, "field 'buttonRectangle'", ButtonRectangle.class);
    view2131296371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFinish();
      }
    });
    // Bound last, so if it throws, the earlier fields and the click listener are already in place.
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreetextUnameVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.errorMessage = null;
    target.buttonRectangle = null;
    target.editText = null;

    view2131296371.setOnClickListener(null);
    view2131296371 = null;
  }
}
