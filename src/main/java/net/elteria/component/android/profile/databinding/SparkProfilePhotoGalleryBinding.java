/*
 * Wraps the inflated photo gallery layout, holding its ConstraintLayout root together with a
 * ViewStub, a ViewPager2 and a TabLayout found inside it. Callers can inflate the layout through
 * either inflate overload, both of which end in bind, or they can pass an already inflated view
 * straight to bind. bind resolves every child view before it builds the instance, so a binding is
 * only constructed once all three views are found. Any failed lookup ends in an exception naming
 * the absent ID.
 */
package net.elteria.component.android.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import net.elteria.component.android.profile.R;

public final class SparkProfilePhotoGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewStub photoPokeLayout;

  @NonNull
  public final ViewPager2 photosViewPager;

  @NonNull
  public final TabLayout tabLayout;

  private SparkProfilePhotoGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub photoPokeLayout, @NonNull ViewPager2 photosViewPager,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.photoPokeLayout = photoPokeLayout;
    this.photosViewPager = photosViewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SparkProfilePhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SparkProfilePhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets parent supply the root's layout
    // parameters. Attaching is done by hand afterwards, so bind receives the same root whether or
    // not it was attached.
    View root = inflater.inflate(R.layout.spark_profile_photo_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparkProfilePhotoGalleryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // Each failed lookup breaks out of this block to the throw below, and control reaches the
    // return only when all three views are found.
    missingId: {
      id = R.id.photo_poke_layout;
      ViewStub photoPokeLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoPokeLayout == null) {
        break missingId;
      }

      id = R.id.photos_viewPager;
      ViewPager2 photosViewPager = ViewBindings.findChildViewById(rootView, id);
      if (photosViewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout, and any other root type throws
      // ClassCastException here.
      return new SparkProfilePhotoGalleryBinding((ConstraintLayout) rootView, photoPokeLayout,
          photosViewPager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
