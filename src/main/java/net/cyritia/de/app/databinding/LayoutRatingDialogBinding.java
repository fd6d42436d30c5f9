/*
 * Declares the data-binding type for the rating dialog layout, exposing its container and its rate
 * and feedback text views as fields filled in by the subclass constructor. Every inflate and bind
 * overload ends in the base class with R.layout.layout_rating_dialog. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;

public abstract class LayoutRatingDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutDialog;

  @NonNull
  public final TextView rateAppButton;

  @NonNull
  public final TextView sendFeedbackButton;

  /**
   * _localFieldCount is the number of observable slots the subclass will register;
   * LayoutRatingDialogBindingImpl passes 0.
   */
  protected LayoutRatingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutDialog, TextView rateAppButton, TextView sendFeedbackButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDialog = layoutDialog;
    this.rateAppButton = rateAppButton;
    this.sendFeedbackButton = sendFeedbackButton;
  }

  @NonNull
  public static LayoutRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRatingDialogBinding>inflateInternal(inflater, R.layout.layout_rating_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the dialog view is inflated detached, as in the null, false call
    // above.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRatingDialogBinding>inflateInternal(inflater, R.layout.layout_rating_dialog, null, false, component);
  }

  @NonNull
  public static LayoutRatingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRatingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against the rating dialog layout id and casts the result to
    // this type.
    return (LayoutRatingDialogBinding)bind(component, view, R.layout.layout_rating_dialog);
  }
}
