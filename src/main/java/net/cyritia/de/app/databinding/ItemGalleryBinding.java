/*
 * Gives typed access to a gallery page's photo, overlay frame and overlay text. Either inflate
 * overload creates the layout and passes its root to bind. bind finds the three children by id and
 * returns a binding only when all are present. Otherwise it throws, naming the first missing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cyritia.de.app.R;

/**
 * View binding for item_gallery: one page of the photo gallery, with the photo and the overlay that
 * PhotoBindingUtil fills.
 */
public final class ItemGalleryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final TextView tvOverlayText;

  /**
   * Reached only from bind, so every field is non-null once an instance exists.
   */
  private ItemGalleryBinding(@NonNull View rootView,
      @NonNull ImageView ivAvatar,
      @NonNull FrameLayout overlayFrame,
      @NonNull TextView tvOverlayText) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.overlayFrame = overlayFrame;
    this.tvOverlayText = tvOverlayText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Adding the view to the parent is done
    // separately, so bind still gets the item's root; a null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.item_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in order, ivAvatar, overlayFrame and then tvOverlayText. The first null
    // leaves the block with id still set to that view's id. For example, a layout lacking
    // overlayFrame throws with the name of R.id.overlayFrame, and tvOverlayText is never looked
    // up.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.overlayFrame;
      FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
      if (overlayFrame == null) {
        break missingId;
      }

      id = R.id.tvOverlayText;
      TextView tvOverlayText = ViewBindings.findChildViewById(rootView, id);
      if (tvOverlayText == null) {
        break missingId;
      }

      return new ItemGalleryBinding(rootView, ivAvatar, overlayFrame, tvOverlayText);
    }
    // The id is converted to its resource name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
