/*
 * Binds the navigation_drawer_header layout. bind finds eight required child views under a
 * LinearLayout root and stores them in final fields; inflate creates the layout and passes it to
 * bind. The lookups run inside a labelled block, and the first view that cannot be found jumps out
 * of it. The id recorded just before the jump is turned into its resource name for a
 * NullPointerException. A successful pass leaves the block by returning, so the code after it runs
 * only when a view is missing.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import net.cyritia.de.app.R;

public final class NavigationDrawerHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDrawerGreen;

  @NonNull
  public final LinearLayout fillRateLayout;

  @NonNull
  public final ProgressBar fillRateProgress;

  @NonNull
  public final TextView fillRateText;

  @NonNull
  public final LinearLayout logoHeader;

  @NonNull
  public final CircleImageView navigationProfilePicture;

  @NonNull
  public final TextView navigationSubtitle;

  @NonNull
  public final TextView navigationTitle;

  private NavigationDrawerHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDrawerGreen, @NonNull LinearLayout fillRateLayout,
      @NonNull ProgressBar fillRateProgress, @NonNull TextView fillRateText,
      @NonNull LinearLayout logoHeader, @NonNull CircleImageView navigationProfilePicture,
      @NonNull TextView navigationSubtitle, @NonNull TextView navigationTitle) {
    this.rootView = rootView;
    this.btnDrawerGreen = btnDrawerGreen;
    this.fillRateLayout = fillRateLayout;
    this.fillRateProgress = fillRateProgress;
    this.fillRateText = fillRateText;
    this.logoHeader = logoHeader;
    this.navigationProfilePicture = navigationProfilePicture;
    this.navigationSubtitle = navigationSubtitle;
    this.navigationTitle = navigationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so layout parameters come from parent, then adds
    // the view itself; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.navigation_drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationDrawerHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookup order decides which id is reported when several views are missing: only the first
    // missing one in this sequence is named.
    missingId: {
      id = R.id.btnDrawerGreen;
      // findChildViewById returns null instead of throwing when no view under rootView has this
      // id, which is what each null check relies on.
      Button btnDrawerGreen = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawerGreen == null) {
        break missingId;
      }

      id = R.id.fill_rate_layout;
      LinearLayout fillRateLayout = ViewBindings.findChildViewById(rootView, id);
      if (fillRateLayout == null) {
        break missingId;
      }

      id = R.id.fill_rate_progress;
      ProgressBar fillRateProgress = ViewBindings.findChildViewById(rootView, id);
      if (fillRateProgress == null) {
        break missingId;
      }

      id = R.id.fill_rate_text;
      TextView fillRateText = ViewBindings.findChildViewById(rootView, id);
      if (fillRateText == null) {
        break missingId;
      }

      id = R.id.logoHeader;
      LinearLayout logoHeader = ViewBindings.findChildViewById(rootView, id);
      if (logoHeader == null) {
        break missingId;
      }

      id = R.id.navigation_profile_picture;
      CircleImageView navigationProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (navigationProfilePicture == null) {
        break missingId;
      }

      id = R.id.navigation_subtitle;
      TextView navigationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (navigationSubtitle == null) {
        break missingId;
      }

      id = R.id.navigation_title;
      TextView navigationTitle = ViewBindings.findChildViewById(rootView, id);
      if (navigationTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new NavigationDrawerHeaderBinding((LinearLayout) rootView, btnDrawerGreen,
          fillRateLayout, fillRateProgress, fillRateText, logoHeader, navigationProfilePicture,
          navigationSubtitle, navigationTitle);
    }
    // Example: if fill_rate_text is absent, id still holds R.id.fill_rate_text here, so the
    // message ends in its full resource name in the form package:id/fill_rate_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
