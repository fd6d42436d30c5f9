/*
 * Binds the match profile fragment layout, which mixes plain views (a scroll view, a recycler
 * view, a toolbar and a progress bar) with two included layouts that get their own binding
 * objects. bind walks the children in a fixed order. For the fab_buttons and photo_gallery
 * includes, it finds the include's root by id and passes it to the nested binding's bind, so those
 * sub-layouts are checked as part of this one. A missing view stops the walk and raises a
 * NullPointerException that names its id.
 */
package net.elteria.component.android.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.elteria.component.android.profile.R;

public final class SparkProfileFragmentMatchProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included fab buttons layout; the two buttons are reached through this
   * field rather than directly.
   */
  @NonNull
  public final SparkProfileFabButtonsBinding fabButtons;

  @NonNull
  public final NestedScrollView matchContentScrollView;

  @NonNull
  public final RecyclerView matchProfileRecyclerView;

  @NonNull
  public final Toolbar matchProfileToolbar;

  @NonNull
  public final ProgressBar matchProgressIndicator;

  /**
   * Nested binding for the included photo gallery layout, built by
   * SparkProfilePhotoGalleryBinding.bind from the include's root view.
   */
  @NonNull
  public final SparkProfilePhotoGalleryBinding photoGallery;

  private SparkProfileFragmentMatchProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull SparkProfileFabButtonsBinding fabButtons,
      @NonNull NestedScrollView matchContentScrollView,
      @NonNull RecyclerView matchProfileRecyclerView, @NonNull Toolbar matchProfileToolbar,
      @NonNull ProgressBar matchProgressIndicator,
      @NonNull SparkProfilePhotoGalleryBinding photoGallery) {
    this.rootView = rootView;
    this.fabButtons = fabButtons;
    this.matchContentScrollView = matchContentScrollView;
    this.matchProfileRecyclerView = matchProfileRecyclerView;
    this.matchProfileToolbar = matchProfileToolbar;
    this.matchProgressIndicator = matchProgressIndicator;
    this.photoGallery = photoGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SparkProfileFragmentMatchProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SparkProfileFragmentMatchProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout parameters; the view is attached below when requested,
    // and parent must not be null in that case.
    View root = inflater.inflate(R.layout.spark_profile_fragment_match_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparkProfileFragmentMatchProfileBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // id is updated before every lookup, so on a break the code after the block can name the first
    // child that was missing.
    missingId: {
      id = R.id.fab_buttons;
      View fabButtons = ViewBindings.findChildViewById(rootView, id);
      if (fabButtons == null) {
        break missingId;
      }
      // The nested bind checks its own children. If one of them is missing, it throws with that
      // inner id rather than fab_buttons, and this method's remaining lookups never run.
      SparkProfileFabButtonsBinding binding_fabButtons = SparkProfileFabButtonsBinding.bind(fabButtons);

      id = R.id.match_content_scroll_view;
      NestedScrollView matchContentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (matchContentScrollView == null) {
        break missingId;
      }

      id = R.id.match_profile_recycler_view;
      RecyclerView matchProfileRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (matchProfileRecyclerView == null) {
        break missingId;
      }

      id = R.id.match_profile_toolbar;
      Toolbar matchProfileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (matchProfileToolbar == null) {
        break missingId;
      }

      id = R.id.match_progress_indicator;
      ProgressBar matchProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (matchProgressIndicator == null) {
        break missingId;
      }

      id = R.id.photo_gallery;
      View photoGallery = ViewBindings.findChildViewById(rootView, id);
      if (photoGallery == null) {
        break missingId;
      }
      // Because the include is bound only after the earlier checks, a missing photo gallery child
      // is reported only once all the other views of this layout have been found.
      SparkProfilePhotoGalleryBinding binding_photoGallery = SparkProfilePhotoGalleryBinding.bind(photoGallery);

      return new SparkProfileFragmentMatchProfileBinding((ConstraintLayout) rootView,
          binding_fabButtons, matchContentScrollView, matchProfileRecyclerView, matchProfileToolbar,
          matchProgressIndicator, binding_photoGallery);
    }
    // Reached only through a break; resolves id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
