/*
 * Declares the binding type for the navigation_row_counter layout, exposing one bindable
 * ObservableInt badge counter whose setter a concrete subclass implements. The inflate and bind
 * overloads all resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.navigation_row_counter. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;

public abstract class NavigationRowCounterBinding extends ViewDataBinding {
  /**
   * Held as an ObservableInt so that setting a new value on the same instance refreshes the view
   * without calling setBadgeCounter again.
   */
  @Bindable
  protected ObservableInt mBadgeCounter;

  /**
   * No view fields are exposed; _localFieldCount tells the base class how many observables the
   * subclass registers.
   */
  protected NavigationRowCounterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBadgeCounter(@Nullable ObservableInt badgeCounter);

  @Nullable
  public ObservableInt getBadgeCounter() {
    return mBadgeCounter;
  }

  @NonNull
  public static NavigationRowCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavigationRowCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavigationRowCounterBinding>inflateInternal(inflater, R.layout.navigation_row_counter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static NavigationRowCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavigationRowCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NavigationRowCounterBinding>inflateInternal(inflater, R.layout.navigation_row_counter, null, false, component);
  }

  @NonNull
  public static NavigationRowCounterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavigationRowCounterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a navigation_row_counter layout.
    return (NavigationRowCounterBinding)bind(component, view, R.layout.navigation_row_counter);
  }
}
