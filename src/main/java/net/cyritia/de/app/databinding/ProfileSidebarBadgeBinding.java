/*
 * Declares the binding for profile_sidebar_badge, which carries two variables: an
 * ObservableBoolean for badge visibility and a click listener. The fields are protected and
 * @Bindable so the subclass setters can store them and notify observers. The getters here return
 * the stored values, which are null until set. Creation goes through the usual inflate and bind
 * factories, each ending in the library with R.layout.profile_sidebar_badge and the default
 * component unless one is passed.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;

public abstract class ProfileSidebarBadgeBinding extends ViewDataBinding {
  /**
   * Shared with the subclass, which registers it so that changes to the boolean re-run the
   * bindings.
   */
  @Bindable
  protected ObservableBoolean mBadgeVisibility;

  /**
   * The subclass applies it to the badge text view on the next binding pass.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ProfileSidebarBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and schedule a rebind; in ProfileSidebarBadgeBindingImpl, a
   * null value leaves the badge invisible.
   */
  public abstract void setBadgeVisibility(@Nullable ObservableBoolean badgeVisibility);

  @Nullable
  public ObservableBoolean getBadgeVisibility() {
    return mBadgeVisibility;
  }

  /**
   * In ProfileSidebarBadgeBindingImpl, null is passed on to the badge view on the next binding
   * pass, clearing its listener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ProfileSidebarBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileSidebarBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileSidebarBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here; the layout id tells the library which binding to build.
    return ViewDataBinding.<ProfileSidebarBadgeBinding>inflateInternal(inflater, R.layout.profile_sidebar_badge, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProfileSidebarBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root and attachToRoot false.
    return ViewDataBinding.<ProfileSidebarBadgeBinding>inflateInternal(inflater, R.layout.profile_sidebar_badge, null, false, component);
  }

  public static ProfileSidebarBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ProfileSidebarBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from profile_sidebar_badge.
    return (ProfileSidebarBadgeBinding)bind(component, view, R.layout.profile_sidebar_badge);
  }
}
