/*
 * Declares the data-binding class for the psy_slider layout: a ComboSeekBar and four TextViews.
 * Instances are created through ViewDataBinding.inflateInternal or ViewDataBinding.bind for
 * R.layout.psy_slider, and the result is cast to this type. Each overload without a component
 * argument delegates to its counterpart, passing DataBindingUtil.getDefaultComponent(). The
 * deprecated overloads take the component explicitly. The constructor is protected, so only
 * subclasses can build an instance, and it passes _localFieldCount to ViewDataBinding.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;
import net.cyritia.de.app.view.seekbar.ComboSeekBar;

public abstract class PsySliderBinding extends ViewDataBinding {
  @NonNull
  public final ComboSeekBar rangeBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  protected PsySliderBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ComboSeekBar rangeBar, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
    // The superclass records the binding component, the root view and how many observable fields a
    // subclass tracks before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.rangeBar = rangeBar;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @NonNull
  public static PsySliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component; attachToRoot is forwarded unchanged to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PsySliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PsySliderBinding>inflateInternal(inflater, R.layout.psy_slider, root, attachToRoot, component);
  }

  @NonNull
  public static PsySliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PsySliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned binding's root is detached.
    return ViewDataBinding.<PsySliderBinding>inflateInternal(inflater, R.layout.psy_slider, null, false, component);
  }

  @NonNull
  public static PsySliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PsySliderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding produced for R.layout.psy_slider being a PsySliderBinding;
    // binding a view from another layout does not yield this type.
    return (PsySliderBinding)ViewDataBinding.bind(component, view, R.layout.psy_slider);
  }
}
