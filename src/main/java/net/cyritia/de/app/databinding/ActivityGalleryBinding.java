/*
 * Declares the binding type for the gallery layout, with public fields for the pager, the toolbar,
 * the floating buttons, the progress bar, the labels and the root ConstraintLayout, plus a
 * bindable GalleryViewModel. Each inflate and bind overload ends in ViewDataBinding with
 * activity_gallery. ActivityGalleryBindingImpl supplies setGvm and keeps the views in step with
 * the model's observable fields.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.cyritia.de.app.R;
import net.cyritia.de.app.view.CheckableFloatingActionButton;
import net.cyritia.de.app.view.ZoomableViewPager;
import net.cyritia.de.app.view.activity.gallery.GalleryViewModel;

public abstract class ActivityGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar fabProgress;

  @NonNull
  public final FloatingActionButton galleryActionButton;

  @NonNull
  public final TextView galleryCurrentPhoto;

  @NonNull
  public final CheckableFloatingActionButton gallerySetProfile;

  @NonNull
  public final TextView likedLabel;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ZoomableViewPager viewPager;

  /**
   * Read by getGvm and written by the subclass's setGvm, which also flags it dirty and requests a
   * rebind.
   */
  @Bindable
  protected GalleryViewModel mGvm;

  /**
   * ActivityGalleryBindingImpl passes 4 here, one slot for each ObservableBoolean of the model it
   * listens to.
   */
  protected ActivityGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ProgressBar fabProgress, @NonNull FloatingActionButton galleryActionButton,
      @NonNull TextView galleryCurrentPhoto, @NonNull CheckableFloatingActionButton gallerySetProfile,
      @NonNull TextView likedLabel, @NonNull ConstraintLayout relativeLayout,
      @NonNull TextView textView5, @NonNull MaterialToolbar toolbar,
      @NonNull ZoomableViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabProgress = fabProgress;
    this.galleryActionButton = galleryActionButton;
    this.galleryCurrentPhoto = galleryCurrentPhoto;
    this.gallerySetProfile = gallerySetProfile;
    this.likedLabel = likedLabel;
    this.relativeLayout = relativeLayout;
    this.textView5 = textView5;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the model and schedule a rebind, and the views update on the next
   * binding pass rather than inside this call.
   */
  public abstract void setGvm(@Nullable GalleryViewModel gvm);

  @Nullable
  public GalleryViewModel getGvm() {
    // Stays null until setGvm is called.
    return mGvm;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so a component installed through
    // setDefaultComponent is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_gallery into root, attaching it when attachToRoot is true,
    // and wraps the result in a binding.
    return ViewDataBinding.<ActivityGalleryBinding>inflateInternal(inflater, R.layout.activity_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned root is detached.
    return ViewDataBinding.<ActivityGalleryBinding>inflateInternal(inflater, R.layout.activity_gallery, null, false, component);
  }

  public static ActivityGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class created for the view, and the cast assumes the view
    // came from activity_gallery.
    return (ActivityGalleryBinding)bind(component, view, R.layout.activity_gallery);
  }
}
