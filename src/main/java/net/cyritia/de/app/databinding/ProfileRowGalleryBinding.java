/*
 * Exposes the views of the profile_row_gallery layout as typed final fields and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal, and every bind overload ends in the
 * inherited bind, each with R.layout.profile_row_gallery. When the caller passes no component,
 * DataBindingUtil's default component is used. ProfileRowGalleryBindingImpl calls the protected
 * constructor with the views it located, and the fields are assigned once there and never change.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import net.cyritia.de.app.R;
import net.cyritia.de.app.view.indicator.CirclePageIndicator;

/**
 * Callers work with this type, while ProfileRowGalleryBindingImpl supplies the constructor call
 * with the located views.
 */
public abstract class ProfileRowGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton btnRequestPicture;

  @NonNull
  public final ExtendedFloatingActionButton btnUpdatePictures;

  @NonNull
  public final CirclePageIndicator circleIndicator;

  @NonNull
  public final LinearLayout galleryUserdata;

  @NonNull
  public final ImageView icCamera;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final TextView profileCity;

  @NonNull
  public final ConstraintLayout profileHeaderPicturesLayout;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final TextView titleCamera;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The views must already be cast to these
   * types, as the subclass does from its bindings array.
   */
  protected ProfileRowGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton btnRequestPicture,
      ExtendedFloatingActionButton btnUpdatePictures, CirclePageIndicator circleIndicator,
      LinearLayout galleryUserdata, ImageView icCamera, ViewPager pager, ImageView placeholder,
      TextView profileCity, ConstraintLayout profileHeaderPicturesLayout, TextView profileTitle,
      TextView titleCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRequestPicture = btnRequestPicture;
    this.btnUpdatePictures = btnUpdatePictures;
    this.circleIndicator = circleIndicator;
    this.galleryUserdata = galleryUserdata;
    this.icCamera = icCamera;
    this.pager = pager;
    this.placeholder = placeholder;
    this.profileCity = profileCity;
    this.profileHeaderPicturesLayout = profileHeaderPicturesLayout;
    this.profileTitle = profileTitle;
    this.titleCamera = titleCamera;
  }

  @NonNull
  public static ProfileRowGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument form, which inflates with a null
    // root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileRowGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileRowGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here; the layout id tells the library which binding to build, and
    // the type parameter fixes the returned type.
    return ViewDataBinding.<ProfileRowGalleryBinding>inflateInternal(inflater, R.layout.profile_row_gallery, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProfileRowGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root and attachToRoot false, so the caller must add the
    // returned root view to a hierarchy itself.
    return ViewDataBinding.<ProfileRowGalleryBinding>inflateInternal(inflater, R.layout.profile_row_gallery, null, false, component);
  }

  public static ProfileRowGalleryBinding bind(@NonNull View view) {
    // Binds to a view already inflated from profile_row_gallery, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ProfileRowGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind takes the layout id so the library builds the matching binding; the cast
    // assumes the view came from profile_row_gallery.
    return (ProfileRowGalleryBinding)bind(component, view, R.layout.profile_row_gallery);
  }
}
