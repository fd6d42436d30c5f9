/*
 * Declares the binding type for the fragment_my_account layout. It exposes the four views that
 * have ids as public final fields, and it holds five bindable variables whose setters are
 * abstract; the implementation in this document fills those setters in. Callers get an instance
 * from inflate, which builds a new view tree, or from bind, which wraps a tree that is already
 * inflated. They then push values in through the setters. Each getter only returns the last value
 * that was stored; a getter does not read anything back from the views.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.login.model.RequestModelHelper;
import net.cyritia.de.app.mvp.membership.model.Membership;
import net.cyritia.de.app.mvp.myaccount.view.MyAccountFragment;
import net.cyritia.de.app.networking.model.UserModel;

public abstract class FragmentMyAccountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout email;

  @NonNull
  public final RelativeLayout loadingProgress;

  @NonNull
  public final Spinner spinnerCountries;

  @NonNull
  public final TextView tvCountrySelector;

  /**
   * Source of the click callbacks for the email row, membership row, password and delete rows and
   * the retry button. It stays null until setViewActions is called.
   */
  @Bindable
  protected MyAccountFragment.ViewActions mViewActions;

  /**
   * Plain int that defaults to 0. In the implementation, 0 shows loadingProgress, 1 shows the
   * scroll content and 2 shows the error block; any other value hides all three.
   */
  @Bindable
  protected int mLoadingState;

  @Bindable
  protected RequestModelHelper mRequest;

  @Bindable
  protected Membership mMembership;

  @Bindable
  protected UserModel.MembershipType mAppUserMembership;

  /**
   * The subclass locates the views and passes them in; the four arguments must keep this order
   * because the subclass passes them by position.
   */
  protected FragmentMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout email, RelativeLayout loadingProgress, Spinner spinnerCountries,
      TextView tvCountrySelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.loadingProgress = loadingProgress;
    this.spinnerCountries = spinnerCountries;
    this.tvCountrySelector = tvCountrySelector;
  }

  public abstract void setViewActions(@Nullable MyAccountFragment.ViewActions viewActions);

  @Nullable
  public MyAccountFragment.ViewActions getViewActions() {
    return mViewActions;
  }

  public abstract void setLoadingState(int loadingState);

  public int getLoadingState() {
    return mLoadingState;
  }

  public abstract void setRequest(@Nullable RequestModelHelper request);

  @Nullable
  public RequestModelHelper getRequest() {
    return mRequest;
  }

  public abstract void setMembership(@Nullable Membership membership);

  @Nullable
  public Membership getMembership() {
    return mMembership;
  }

  public abstract void setAppUserMembership(@Nullable UserModel.MembershipType appUserMembership);

  @Nullable
  public UserModel.MembershipType getAppUserMembership() {
    return mAppUserMembership;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the returned root view is not
   * added to it.
   */
  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the app-wide default component, so any binding adapters that need one resolve the same
    // way as elsewhere.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyAccountBinding>inflateInternal(inflater, R.layout.fragment_my_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root view gets no layout params from a
    // container until someone adds it.
    return ViewDataBinding.<FragmentMyAccountBinding>inflateInternal(inflater, R.layout.fragment_my_account, null, false, component);
  }

  /**
   * The view must be the root of a fragment_my_account tree, or the cast after the lookup fails.
   */
  public static FragmentMyAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyAccountBinding)bind(component, view, R.layout.fragment_my_account);
  }
}
