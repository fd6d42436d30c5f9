/*
 * Holds the five nullable values a grouped liked-statement row is bound to: view actions, item
 * view actions, view state, an InteractionModel and the related User. The getters are defined
 * here, and the setters are left abstract for ItemMessageLikedGroupedBindingImpl, which turns them
 * into view updates. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_message_liked_grouped. The overloads without a component argument fill in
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
 * The getters return the protected fields directly. Only a subclass can change those fields,
 * through the abstract setters, so each setter's implementation decides whether a change also
 * schedules a rebind.
 */
public abstract class ItemMessageLikedGroupedBinding extends ViewDataBinding {
  @Bindable
  protected MessageFragment.ViewActions mViewActions;

  @Bindable
  protected MessageFragment.ItemViewActions mItemViewActions;

  @Bindable
  protected MessageFragment.ViewState mViewState;

  @Bindable
  protected InteractionModel mModel;

  @Bindable
  protected User mRelation;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the Impl passes 1,
   * reserving it for the User relation.
   */
  protected ItemMessageLikedGroupedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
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

  public abstract void setViewState(@Nullable MessageFragment.ViewState viewState);

  @Nullable
  public MessageFragment.ViewState getViewState() {
    return mViewState;
  }

  public abstract void setModel(@Nullable InteractionModel model);

  @Nullable
  public InteractionModel getModel() {
    return mModel;
  }

  public abstract void setRelation(@Nullable User relation);

  @Nullable
  public User getRelation() {
    return mRelation;
  }

  /**
   * Uses DataBindingUtil's default component, and attachToRoot follows LayoutInflater rules: with
   * false, the root only supplies layout params.
   */
  @NonNull
  public static ItemMessageLikedGroupedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMessageLikedGroupedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageLikedGroupedBinding>inflateInternal(inflater, R.layout.item_message_liked_grouped, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageLikedGroupedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMessageLikedGroupedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root that has no parent layout
    // params.
    return ViewDataBinding.<ItemMessageLikedGroupedBinding>inflateInternal(inflater, R.layout.item_message_liked_grouped, null, false, component);
  }

  public static ItemMessageLikedGroupedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMessageLikedGroupedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_message_liked_grouped; the cast relies on the
    // base bind returning the binding created for that layout id.
    return (ItemMessageLikedGroupedBinding)bind(component, view, R.layout.item_message_liked_grouped);
  }
}
