/*
 * Butter Knife binding for FreetextOccupationVh: the constructor binds the holder's label, button,
 * edit field and character-count view from the source view, and sends button clicks to onFinish
 * through a debouncing listener. Lookups run in order, and a missing or mistyped view throws with
 * a message naming the field. unbind nulls the fields, removes the listener and throws if called
 * twice.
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

public class FreetextOccupationVh_ViewBinding implements Unbinder {
  private FreetextOccupationVh target;

  /**
   * Stored so unbind can clear the click listener on the same view.
   */
  private View view2131296371;

  @UiThread
  public FreetextOccupationVh_ViewBinding(final FreetextOccupationVh target, View source) {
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
    // If this lookup throws, textView, the button and its listener are already set on the holder.
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.charactersCount = Utils.findRequiredViewAsType(source, R.id.charactersCount, "field 'charactersCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreetextOccupationVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.buttonRectangle = null;
    target.editText = null;
    target.charactersCount = null;

    // Removing the listener stops clicks from reaching onFinish once the holder's fields are null.
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
  }
}
