/*
 * Defines the data-binding surface for the relation bar layout: five public view references, plus
 * two bindable variables, a User relation and a nullable Boolean search flag. Subclasses implement
 * the abstract setters, which also refresh the views. The static inflate and bind methods all
 * resolve to inflateInternal or bind with the action_relation_bar layout, so callers never build
 * an instance directly. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.profile.model.User;
import net.cyritia.de.app.view.CircleImageView;

public abstract class ActionRelationBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView alarmClock;

  @NonNull
  public final TextView onlineStatus;

  @NonNull
  public final RelativeLayout relationBar;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView userTitle;

  /**
   * Holds the flag last passed to setIsSearchingForFemale; it may be null, and readers must handle
   * that.
   */
  @Bindable
  protected Boolean mIsSearchingForFemale;

  /**
   * Holds the relation last passed to setRelation; null is allowed.
   */
  @Bindable
  protected User mRelation;

  protected ActionRelationBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alarmClock, TextView onlineStatus, RelativeLayout relationBar,
      CircleImageView userImage, TextView userTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmClock = alarmClock;
    this.onlineStatus = onlineStatus;
    this.relationBar = relationBar;
    this.userImage = userImage;
    this.userTitle = userTitle;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind, so the views
   * update later rather than inside this call.
   */
  public abstract void setIsSearchingForFemale(@Nullable Boolean isSearchingForFemale);

  @Nullable
  public Boolean getIsSearchingForFemale() {
    return mIsSearchingForFemale;
  }

  public abstract void setRelation(@Nullable User relation);

  @Nullable
  public User getRelation() {
    return mRelation;
  }

  @NonNull
  public static ActionRelationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both inflate paths share one code route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionRelationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here; passing a view from another layout to bind fails instead
    // of producing a mismatched binding.
    return ViewDataBinding.<ActionRelationBarBinding>inflateInternal(inflater, R.layout.action_relation_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ActionRelationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionRelationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach getRoot() itself.
    return ViewDataBinding.<ActionRelationBarBinding>inflateInternal(inflater, R.layout.action_relation_bar, null, false, component);
  }

  public static ActionRelationBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionRelationBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding registered for action_relation_bar.
    return (ActionRelationBarBinding)bind(component, view, R.layout.action_relation_bar);
  }
}
