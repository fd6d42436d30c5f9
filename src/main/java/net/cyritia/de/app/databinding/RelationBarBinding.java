/*
 * Declares the data-binding class for the relation_bar layout: four view references plus three
 * bindable variables, a User, a Boolean and a profile image String. The setters are abstract;
 * RelationBarBindingImpl in this package implements them, stores the values in the protected
 * fields and schedules a rebind. The getters only return those fields. Creation follows the same
 * path as other data bindings: the inflate and bind overloads resolve R.layout.relation_bar
 * through ViewDataBinding, using DataBindingUtil.getDefaultComponent() unless a component is
 * passed.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.profile.model.User;
import net.cyritia.de.app.view.CircleImageView;

public abstract class RelationBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView alarmClock;

  @NonNull
  public final TextView onlineStatus;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView userTitle;

  // variables
  @Bindable
  protected User mRelation;

  /**
   * Boxed so that it can be null; the implementation unboxes null to false.
   */
  @Bindable
  protected Boolean mIsSearchingForFemale;

  @Bindable
  protected String mProfileImage;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks;
   * RelationBarBindingImpl passes 1 for the relation.
   */
  protected RelationBarBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView alarmClock, @NonNull TextView onlineStatus,
      @NonNull CircleImageView userImage, @NonNull TextView userTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmClock = alarmClock;
    this.onlineStatus = onlineStatus;
    this.userImage = userImage;
    this.userTitle = userTitle;
  }

  public abstract void setRelation(@Nullable User relation);

  @Nullable
  public User getRelation() {
    // Returns the last value passed to setRelation, not a copy; it is null until a relation is
    // set.
    return mRelation;
  }

  public abstract void setIsSearchingForFemale(@Nullable Boolean isSearchingForFemale);

  @Nullable
  public Boolean getIsSearchingForFemale() {
    // May return null even though the views treat null as false, because the raw value is kept.
    return mIsSearchingForFemale;
  }

  public abstract void setProfileImage(@Nullable String profileImage);

  @Nullable
  public String getProfileImage() {
    return mProfileImage;
  }

  @NonNull
  public static RelationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RelationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The relation_bar layout ID selects the binding, and the result is cast to this abstract
    // type.
    return ViewDataBinding.<RelationBarBinding>inflateInternal(inflater, R.layout.relation_bar, root, attachToRoot, component);
  }

  @NonNull
  public static RelationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RelationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root stays detached until the caller adds it.
    return ViewDataBinding.<RelationBarBinding>inflateInternal(inflater, R.layout.relation_bar, null, false, component);
  }

  @NonNull
  public static RelationBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RelationBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have come from the relation_bar layout for the cast to succeed.
    return (RelationBarBinding)ViewDataBinding.bind(component, view, R.layout.relation_bar);
  }
}
