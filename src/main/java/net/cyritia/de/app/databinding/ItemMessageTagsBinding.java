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
import net.cyritia.de.app.view.TagGroupExpandable;

/**
 * Binding for R.layout.item_message_tags. It exposes the tag group view and four layout variables,
 * including the related user. The subclass implements the setters. Each getter returns the last
 * value set, or null before any set.
 */
public abstract class ItemMessageTagsBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never null afterwards.
   */
  @NonNull
  public final TagGroupExpandable tagGroup;

  @Bindable
  protected MessageFragment.ViewActions mViewActions;

  @Bindable
  protected MessageFragment.ItemViewActions mItemViewActions;

  @Bindable
  protected User mRelation;

  @Bindable
  protected InteractionModel mModel;

  protected ItemMessageTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagGroupExpandable tagGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagGroup = tagGroup;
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

  /**
   * The relation is the one variable the subclass observes, so changes reported by the user object
   * can trigger a rebind.
   */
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

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the caller adds the view.
   */
  @NonNull
  public static ItemMessageTagsBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemMessageTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMessageTagsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_message_tags, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static ItemMessageTagsBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemMessageTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemMessageTagsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_message_tags, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_message_tags layout.
   */
  public static ItemMessageTagsBinding bind(@NonNull View view) {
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
  public static ItemMessageTagsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMessageTagsBinding)bind(component, view, R.layout.item_message_tags);
  }
}
