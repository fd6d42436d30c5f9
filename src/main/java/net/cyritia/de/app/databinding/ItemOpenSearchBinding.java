/*
 * Holds typed references to the open-search card layout rooted in a ConstraintLayout: a CardView,
 * a main image, a message row of a LinearLayout with its icon, and title and subtitle text. bind
 * finds the six children by id in a fixed order and throws a NullPointerException naming the first
 * id it cannot find; inflate builds the layout and delegates to bind.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cyritia.de.app.R;

public final class ItemOpenSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvOpenSearch;

  @NonNull
  public final ImageView imageOpenSearch;

  @NonNull
  public final ImageView messageIconOpenSearch;

  @NonNull
  public final LinearLayout messageOpenSearch;

  @NonNull
  public final TextView subtitleOpenSearch;

  @NonNull
  public final TextView titleOpenSearch;

  private ItemOpenSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvOpenSearch, @NonNull ImageView imageOpenSearch,
      @NonNull ImageView messageIconOpenSearch, @NonNull LinearLayout messageOpenSearch,
      @NonNull TextView subtitleOpenSearch, @NonNull TextView titleOpenSearch) {
    this.rootView = rootView;
    this.cvOpenSearch = cvOpenSearch;
    this.imageOpenSearch = imageOpenSearch;
    this.messageIconOpenSearch = messageIconOpenSearch;
    this.messageOpenSearch = messageOpenSearch;
    this.subtitleOpenSearch = subtitleOpenSearch;
    this.titleOpenSearch = titleOpenSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false and added by hand afterwards, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_open_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching; a null result breaks out of the block with that
    // id, and the views after it are not looked up.
    missingId: {
      id = R.id.cv_open_search;
      CardView cvOpenSearch = ViewBindings.findChildViewById(rootView, id);
      if (cvOpenSearch == null) {
        break missingId;
      }

      id = R.id.image_open_search;
      ImageView imageOpenSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageOpenSearch == null) {
        break missingId;
      }

      id = R.id.message_icon_open_search;
      ImageView messageIconOpenSearch = ViewBindings.findChildViewById(rootView, id);
      if (messageIconOpenSearch == null) {
        break missingId;
      }

      id = R.id.message_open_search;
      // The message row must be a LinearLayout in the layout, matching the field type that
      // receives it.
      LinearLayout messageOpenSearch = ViewBindings.findChildViewById(rootView, id);
      if (messageOpenSearch == null) {
        break missingId;
      }

      id = R.id.subtitle_open_search;
      TextView subtitleOpenSearch = ViewBindings.findChildViewById(rootView, id);
      if (subtitleOpenSearch == null) {
        break missingId;
      }

      id = R.id.title_open_search;
      TextView titleOpenSearch = ViewBindings.findChildViewById(rootView, id);
      if (titleOpenSearch == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException.
      return new ItemOpenSearchBinding((ConstraintLayout) rootView, cvOpenSearch, imageOpenSearch,
          messageIconOpenSearch, messageOpenSearch, subtitleOpenSearch, titleOpenSearch);
    }
    // The stored id is turned into its resource name, so the exception shows which of the six
    // views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
