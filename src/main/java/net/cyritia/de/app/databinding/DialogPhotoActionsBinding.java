/*
 * Declares the data-binding type for the dialog_photo_actions layout: four AppCompatButton fields
 * and a bindable MyProfilePresenter variable named clickListener. DialogPhotoActionsBindingImpl
 * supplies setClickListener and the binding logic. All static inflate and bind overloads go
 * through ViewDataBinding, using DataBindingUtil's default component unless a component is passed,
 * and cast the result to this type. getClickListener returns whatever was last stored in
 * mClickListener, which may be null.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.profile.presenter.MyProfilePresenter;

public abstract class DialogPhotoActionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnFacebook;

  @NonNull
  public final AppCompatButton btnLibrary;

  @NonNull
  public final AppCompatButton btnTakePhoto;

  @Bindable
  protected MyProfilePresenter mClickListener;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * DialogPhotoActionsBindingImpl passes 0.
   */
  protected DialogPhotoActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnFacebook, AppCompatButton btnLibrary,
      AppCompatButton btnTakePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnFacebook = btnFacebook;
    this.btnLibrary = btnLibrary;
    this.btnTakePhoto = btnTakePhoto;
  }

  public abstract void setClickListener(@Nullable MyProfilePresenter clickListener);

  @Nullable
  public MyProfilePresenter getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static DialogPhotoActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhotoActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_photo_actions and returns its binding; attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<DialogPhotoActionsBinding>inflateInternal(inflater, R.layout.dialog_photo_actions, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPhotoActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhotoActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPhotoActionsBinding>inflateInternal(inflater, R.layout.dialog_photo_actions, null, false, component);
  }

  public static DialogPhotoActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPhotoActionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding from the layout id; the cast assumes
    // the view was inflated from dialog_photo_actions.
    return (DialogPhotoActionsBinding)bind(component, view, R.layout.dialog_photo_actions);
  }
}
