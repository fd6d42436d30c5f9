/*
 * Holds the four nullable values a liked-photo row is bound to: view actions, item view actions,
 * the related User and an InteractionModel. The getters are defined here, and the abstract setters
 * are implemented by ItemMessageLikedPhotoBindingImpl. Every inflate and bind overload resolves to
 * R.layout.item_message_liked_photo, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package net.cyritia.de.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.message.InteractionModel;
import net.cyritia.de.app.mvp.message.MessageFragment;
import net.cyritia.de.app.mvp.profile.model.User;

/**
 * There is no view-state field here, and the Impl's setVariable returns false for any id it does
 * not list.
 */
public abstract class ItemMessageLikedPhotoBinding extends ViewDataBinding {
  @Bindable
  protected MessageFragment.ViewActions mViewActions;

  @Bindable
  protected MessageFragment.ItemViewActions mItemViewActions;

  @Bindable
  protected User mRelation;

  @Bindable
  protected InteractionModel mModel;

  /**
   * The Impl passes 1 for _localFieldCount, reserving the single observable slot for the relation.
   */
  protected ItemMessageLikedPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewActions(@Nullable MessageFragment.ViewActions viewActions);

  @Nullable
  public MessageFragment.ViewActions getViewActions() {
    return mViewActions;
  }

  public abstract void setItemViewActions(@Nullable MessageFragment.ItemViewActions itemViewActions);

  @Nullable
  public MessageFragment.ItemViewActions getItemViewActions() {
    return mItemViewActions;
  }

  public abstract void setRelation(@Nullable User relation);

  @Nullable
  public User getRelation() {
    return mRelation;
  }

  public abstract void setModel(@Nullable InteractionModel model);

  @Nullable
  public InteractionModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemMessageLikedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root only supplies layout params unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMessageLikedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_message_liked_photo and returns the binding created for it,
    // typed by the explicit type argument.
    return ViewDataBinding.<ItemMessageLikedPhotoBinding>inflateInternal(inflater, R.layout.item_message_liked_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageLikedPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMessageLikedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root with no parent layout params.
    return ViewDataBinding.<ItemMessageLikedPhotoBinding>inflateInternal(inflater, R.layout.item_message_liked_photo, null, false, component);
  }

  public static ItemMessageLikedPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMessageLikedPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_message_liked_photo; the cast depends on the binding the base
    // bind creates for that layout id.
    return (ItemMessageLikedPhotoBinding)bind(component, view, R.layout.item_message_liked_photo);
  }
}
