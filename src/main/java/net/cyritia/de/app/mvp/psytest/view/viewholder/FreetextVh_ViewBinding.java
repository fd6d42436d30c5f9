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

/**
 * Butter Knife binding for FreetextVh: the constructor binds the holder's textView,
 * buttonRectangle, editText and charactersCount from the source view, in that order, and sends
 * button clicks to onFinish through a debouncing listener. A missing or mistyped view throws with
 * a message naming the field. unbind nulls these fields, removes the listener and can run only
 * once.
 */
public class FreetextVh_ViewBinding implements Unbinder {
  private FreetextVh target;

  /**
   * Kept only so unbind can clear the listener on this view.
   */
  private View view2131296371;

  @UiThread
  public FreetextVh_ViewBinding(final FreetextVh target, View source) {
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
    // If this or the next lookup throws, the button listener is already attached.
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.charactersCount = Utils.findRequiredViewAsType(source, R.id.charactersCount, "field 'charactersCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreetextVh target = this.target;
    // target was nulled by the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.buttonRectangle = null;
    target.editText = null;
    target.charactersCount = null;

    view2131296371.setOnClickListener(null);
    view2131296371 = null;
  }
}
