/*
 * Declares the data-binding class for the item_profile_photo layout, with an avatar image, an
 * overlay frame and overlay text. Every static inflate and bind overload funnels into
 * ViewDataBinding, which produces the concrete binding for this layout. The overloads that take no
 * component fill in DataBindingUtil's default component.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;

public abstract class ItemProfilePhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final TextView tvOverlayText;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks. The view fields
   * are set once here and never reassigned.
   */
  protected ItemProfilePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, FrameLayout overlayFrame, TextView tvOverlayText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.overlayFrame = overlayFrame;
    this.tvOverlayText = tvOverlayText;
  }

  @NonNull
  public static ItemProfilePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfilePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes in this package, attachToRoot is handed straight to the
    // inflation call rather than handled with addView.
    return ViewDataBinding.<ItemProfilePhotoBinding>inflateInternal(inflater, R.layout.item_profile_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfilePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfilePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root has no container layout params.
    return ViewDataBinding.<ItemProfilePhotoBinding>inflateInternal(inflater, R.layout.item_profile_photo, null, false, component);
  }

  public static ItemProfilePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfilePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class can resolve the binding that matches this view's
    // layout.
    return (ItemProfilePhotoBinding)bind(component, view, R.layout.item_profile_photo);
  }
}
