/*
 * Abstract data binding class for the photo poke layout, with three bindable variables: a
 * nickname, a nullable photo poke flag and a chat interaction model. The getters return the
 * protected fields as last stored; the abstract setters are left to a concrete subclass, which
 * stores the value and schedules a rebind. The static inflate and bind methods pass the layout id
 * and a binding component to ViewDataBinding, and the overloads without a component use the
 * default one from DataBindingUtil.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;
import net.cyritia.de.features.instantchat.model.ChatInteractionModel;

public abstract class ItemPhotoPokeBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mIsPhotoPoke;

  @Bindable
  protected ChatInteractionModel mModel;

  @Bindable
  protected String mNickname;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass registers; it is
   * passed through unchanged.
   */
  protected ItemPhotoPokeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNickname(@Nullable String nickname);

  @Nullable
  public String getNickname() {
    return mNickname;
  }

  public abstract void setIsPhotoPoke(@Nullable Boolean isPhotoPoke);

  @Nullable
  public Boolean getIsPhotoPoke() {
    return mIsPhotoPoke;
  }

  public abstract void setModel(@Nullable ChatInteractionModel model);

  @Nullable
  public ChatInteractionModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemPhotoPokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the overload it calls does the inflation through
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotoPokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the photo poke layout and returns the binding for it, attached to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ItemPhotoPokeBinding>inflateInternal(inflater, R.layout.item_photo_poke, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhotoPokeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotoPokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, using the component given.
    return ViewDataBinding.<ItemPhotoPokeBinding>inflateInternal(inflater, R.layout.item_photo_poke, null, false, component);
  }

  @NonNull
  public static ItemPhotoPokeBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotoPokeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the lookup matches the view to this layout; the result is cast to
    // this type.
    return (ItemPhotoPokeBinding)bind(component, view, R.layout.item_photo_poke);
  }
}
