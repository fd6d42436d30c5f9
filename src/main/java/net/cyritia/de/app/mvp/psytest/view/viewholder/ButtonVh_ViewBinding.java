/*
 * Butter Knife binding for ButtonVh: the constructor looks up the required button in the source
 * view, stores it in the holder's buttonRectangle and routes clicks to onFinish through a
 * debouncing listener. unbind clears that field and listener.
 */
package net.cyritia.de.app.mvp.psytest.view.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gc.materialdesign.views.ButtonRectangle;

import net.cyritia.de.app.R;

public class ButtonVh_ViewBinding implements Unbinder {
  private ButtonVh target;

  /**
   * Held only so unbind can remove the listener from this same view.
   */
  private View view2131296371;

  @UiThread
  public ButtonVh_ViewBinding(final ButtonVh target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button, "field 'buttonRectangle' and method 'onFinish'");
    target.buttonRectangle = Utils.castView(view, R.id.button, "field 'buttonRectangle'", ButtonRectangle.class);
    view2131296371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFinish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ButtonVh target = this.target;
    // target was nulled by the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonRectangle = null;

    view2131296371.setOnClickListener(null);
    view2131296371 = null;
  }
}
