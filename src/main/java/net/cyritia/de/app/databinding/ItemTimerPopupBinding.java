/*
 * Declares the typed view fields of the item_timer_popup layout and the static entry points that
 * inflate or bind it. Each inflate or bind overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the overload that takes one. That overload
 * inflates or binds the layout resource through ViewDataBinding and casts the result to this type.
 * A concrete subclass supplies the views to the protected constructor.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;

public abstract class ItemTimerPopupBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once in the constructor from the view the subclass found.
   */
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final View spaceHolder;

  @NonNull
  public final AppCompatTextView time;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the remaining arguments fill the final
   * fields one to one.
   */
  protected ItemTimerPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, AppCompatImageView icon, AppCompatImageView imageView3,
      ProgressBar progress, View spaceHolder, AppCompatTextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.icon = icon;
    this.imageView3 = imageView3;
    this.progress = progress;
    this.spaceHolder = spaceHolder;
    this.time = time;
  }

  @NonNull
  public static ItemTimerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight through, so attachment follows the inflater's
    // usual handling of those two arguments.
    return ViewDataBinding.<ItemTimerPopupBinding>inflateInternal(inflater, R.layout.item_timer_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root carries no layout params
    // from a parent.
    return ViewDataBinding.<ItemTimerPopupBinding>inflateInternal(inflater, R.layout.item_timer_popup, null, false, component);
  }

  public static ItemTimerPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimerPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-class result to this type.
    return (ItemTimerPopupBinding)bind(component, view, R.layout.item_timer_popup);
  }
}
