/*
 * Declares the photo upload screen's view binding. Public final fields hold the views of
 * R.layout.activity_photo_upload and are filled once by the constructor, which a subclass calls.
 * Static inflate and bind methods create an instance or attach one to an existing view. The
 * inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one, and those use the layout id. The layout has no variables, so callers
 * only read the view fields.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;

public abstract class ActivityPhotoUploadBinding extends ViewDataBinding {
  @NonNull
  public final View bottomViewBackground;

  @NonNull
  public final AppCompatButton btnCameraRoll;

  @NonNull
  public final AppCompatButton btnFacebook;

  @NonNull
  public final AppCompatButton btnTakePicture;

  /**
   * The guideline is exposed because it carries an id, not because anything is bound to it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final View topViewBackground;

  @NonNull
  public final TextView tvPhotoUploadMain;

  @NonNull
  public final TextView tvProfileUploadDetail;

  @NonNull
  public final TextView tvSkip;

  /**
   * The view arguments come in field order, and the subclass picks each one out of its binding
   * array.
   */
  protected ActivityPhotoUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomViewBackground, AppCompatButton btnCameraRoll, AppCompatButton btnFacebook,
      AppCompatButton btnTakePicture, Guideline guideline, ImageView imageView2,
      View topViewBackground, TextView tvPhotoUploadMain, TextView tvProfileUploadDetail,
      TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomViewBackground = bottomViewBackground;
    this.btnCameraRoll = btnCameraRoll;
    this.btnFacebook = btnFacebook;
    this.btnTakePicture = btnTakePicture;
    this.guideline = guideline;
    this.imageView2 = imageView2;
    this.topViewBackground = topViewBackground;
    this.tvPhotoUploadMain = tvPhotoUploadMain;
    this.tvProfileUploadDetail = tvProfileUploadDetail;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static ActivityPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ActivityPhotoUploadBinding>inflateInternal(inflater, R.layout.activity_photo_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the inflated root is not attached anywhere and gets no parent layout
    // params.
    return ViewDataBinding.<ActivityPhotoUploadBinding>inflateInternal(inflater, R.layout.activity_photo_upload, null, false, component);
  }

  public static ActivityPhotoUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_photo_upload.
    return (ActivityPhotoUploadBinding)bind(component, view, R.layout.activity_photo_upload);
  }
}
