/*
 * Declares the views and bindable data of the kismet_card_item layout: a profile image,
 * nickname-and-age and city text, a frame, and the nested bottom-panel binding held in include.
 * Two bindable values, the profile and the item callback, live in protected fields with public
 * getters. Their setters are abstract and supplied by a subclass. The inflate and bind overloads
 * without a component fetch DataBindingUtil's default component and forward to the layout-resource
 * versions in ViewDataBinding.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.profile.model.Profile;
import net.cyritia.de.features.kismet.interfaces.KismetItemCallback;

public abstract class KismetCardItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView city;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Exposes the panel's own binding, so its buttons are reached as include.discard, include.smile
   * and so on rather than as fields of this class.
   */
  @NonNull
  public final KismetBottomPanelBinding include;

  @NonNull
  public final AppCompatTextView nicknameAge;

  @NonNull
  public final AppCompatImageView profileImage;

  /**
   * Null until a profile is stored; getProfile returns it as stored.
   */
  @Bindable
  protected Profile mProfile;

  /**
   * This card's own callback field; KismetBottomPanelBinding declares a separate field of the same
   * type.
   */
  @Bindable
  protected KismetItemCallback mItemCallback;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the remaining arguments fill the final
   * fields one to one.
   */
  protected KismetCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView city, FrameLayout frameLayout, KismetBottomPanelBinding include,
      AppCompatTextView nicknameAge, AppCompatImageView profileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.city = city;
    this.frameLayout = frameLayout;
    this.include = include;
    this.nicknameAge = nicknameAge;
    this.profileImage = profileImage;
  }

  /**
   * Abstract, so the subclass decides how storing a profile marks its views dirty.
   */
  public abstract void setProfile(@Nullable Profile profile);

  @Nullable
  public Profile getProfile() {
    return mProfile;
  }

  /**
   * Accepts null, as the parameter annotation allows.
   */
  public abstract void setItemCallback(@Nullable KismetItemCallback itemCallback);

  @Nullable
  public KismetItemCallback getItemCallback() {
    return mItemCallback;
  }

  @NonNull
  public static KismetCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KismetCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged.
    return ViewDataBinding.<KismetCardItemBinding>inflateInternal(inflater, R.layout.kismet_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static KismetCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KismetCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<KismetCardItemBinding>inflateInternal(inflater, R.layout.kismet_card_item, null, false, component);
  }

  public static KismetCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KismetCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base-class result to this type.
    return (KismetCardItemBinding)bind(component, view, R.layout.kismet_card_item);
  }
}
