/*
 * Declares the binding type for the fragment_myprofile layout. It exposes loadingProgress and
 * rvProfileInfo as fields and holds two bindable variables, ViewActions and ViewState, whose
 * setters are abstract. Instances come from the static inflate overloads or from bind on an
 * existing view tree, and the getters return the last value that was set.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.profile.view.MyProfileFragment;

public abstract class FragmentMyprofileBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout loadingProgress;

  @NonNull
  public final RecyclerView rvProfileInfo;

  /**
   * Stays null until setViewActions is called; the getter hands back exactly what was stored.
   */
  @Bindable
  protected MyProfileFragment.ViewActions mViewActions;

  /**
   * Holds the screen state object that the layout reads; it is null before the first setViewState
   * call.
   */
  @Bindable
  protected MyProfileFragment.ViewState mViewState;

  /**
   * The subclass locates both views and passes them in this order.
   */
  protected FragmentMyprofileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout loadingProgress, RecyclerView rvProfileInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingProgress = loadingProgress;
    this.rvProfileInfo = rvProfileInfo;
  }

  public abstract void setViewActions(@Nullable MyProfileFragment.ViewActions viewActions);

  @Nullable
  public MyProfileFragment.ViewActions getViewActions() {
    return mViewActions;
  }

  public abstract void setViewState(@Nullable MyProfileFragment.ViewState viewState);

  @Nullable
  public MyProfileFragment.ViewState getViewState() {
    return mViewState;
  }

  /**
   * When attachToRoot is false, the parent only provides layout params and the new root view is
   * not added to it.
   */
  @NonNull
  public static FragmentMyprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyprofileBinding>inflateInternal(inflater, R.layout.fragment_myprofile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyprofileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<FragmentMyprofileBinding>inflateInternal(inflater, R.layout.fragment_myprofile, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view must be the root of a fragment_myprofile tree,
   * or the cast fails.
   */
  public static FragmentMyprofileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyprofileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyprofileBinding)bind(component, view, R.layout.fragment_myprofile);
  }
}
