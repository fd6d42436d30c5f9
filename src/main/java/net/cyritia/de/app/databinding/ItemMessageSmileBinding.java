package net.cyritia.de.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.message.InteractionModel;
import net.cyritia.de.app.mvp.message.MessageFragment;

/**
 * Binding for R.layout.item_message_smile. It holds the smile icon view and four layout variables.
 * The subclass implements the setters. Each getter returns the last value set, or null before any
 * set.
 */
public abstract class ItemMessageSmileBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never null afterwards.
   */
  @NonNull
  public final AppCompatImageView tvSmile;

  @Bindable
  protected MessageFragment.ViewActions mViewActions;

  @Bindable
  protected MessageFragment.ItemViewActions mItemViewActions;

  @Bindable
  protected MessageFragment.ViewState mViewState;

  @Bindable
  protected InteractionModel mModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register.
   */
  protected ItemMessageSmileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView tvSmile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSmile = tvSmile;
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

  /**
   * Uses the default binding component. When attachToRoot is true the new view is added to root.
   * When it is false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemMessageSmileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * If you want to pass in DataBindingComponent
   * instance to this method, you can do so with the instance returned from
   * DataBindingUtil.getDefaultComponent(). Or, you can pass in any other
   * instance of a class that implements DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMessageSmileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMessageSmileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_message_smile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and the
   * caller must add it.
   */
  @NonNull
  public static ItemMessageSmileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * If you want to pass in DataBindingComponent
   * instance to this method, you can do so with the instance returned from
   * DataBindingUtil.getDefaultComponent(). Or, you can pass in any other
   * instance of a class that implements DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMessageSmileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemMessageSmileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_message_smile, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_message_smile layout. The default binding
   * component is used.
   */
  public static ItemMessageSmileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * If you want to pass in DataBindingComponent
   * instance to this method, you can do so with the instance returned from
   * DataBindingUtil.getDefaultComponent(). Or, you can pass in any other
   * instance of a class that implements DataBindingComponent.
   */
  @Deprecated
  public static ItemMessageSmileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMessageSmileBinding)bind(component, view, R.layout.item_message_smile);
  }
}
