/*
 * Binds the profile_summary_table_row layout: a LinearLayout root with an overlay layout, title
 * and subtitle texts, a post status text, row and status icons, and a FrameLayout for the value.
 * inflate always inflates without attaching, adds the root to the parent only when asked, and
 * passes it to bind. bind looks up the seven children in a fixed order and builds an immutable
 * holder; the first id not found aborts with a NullPointerException that names it. The ids tvTitle
 * and profile_interest_text_subtitle are also used by profile_row_tag, and each binding searches
 * only under its own root.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cyritia.de.app.R;

public final class ProfileSummaryTableRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout overlayLinearLayout;

  @NonNull
  public final TextView postStatus;

  @NonNull
  public final TextView profileInterestTextSubtitle;

  @NonNull
  public final ImageView rowIcon;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout valueFrame;

  private ProfileSummaryTableRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout overlayLinearLayout, @NonNull TextView postStatus,
      @NonNull TextView profileInterestTextSubtitle, @NonNull ImageView rowIcon,
      @NonNull ImageView statusIcon, @NonNull TextView tvTitle, @NonNull FrameLayout valueFrame) {
    this.rootView = rootView;
    this.overlayLinearLayout = overlayLinearLayout;
    this.postStatus = postStatus;
    this.profileInterestTextSubtitle = profileInterestTextSubtitle;
    this.rowIcon = rowIcon;
    this.statusIcon = statusIcon;
    this.tvTitle = tvTitle;
    this.valueFrame = valueFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileSummaryTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSummaryTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so layout params can come from the parent. The addView below does any
    // attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_summary_table_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSummaryTableRowBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in this order, so when several ids are missing only the first one is reported
    // (overlayLinearLayout before post_status, and so on), because id keeps the failing value
    // after the break.
    missingId: {
      id = R.id.overlayLinearLayout;
      LinearLayout overlayLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLinearLayout == null) {
        break missingId;
      }

      id = R.id.post_status;
      TextView postStatus = ViewBindings.findChildViewById(rootView, id);
      if (postStatus == null) {
        break missingId;
      }

      id = R.id.profile_interest_text_subtitle;
      TextView profileInterestTextSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (profileInterestTextSubtitle == null) {
        break missingId;
      }

      id = R.id.rowIcon;
      ImageView rowIcon = ViewBindings.findChildViewById(rootView, id);
      if (rowIcon == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.valueFrame;
      FrameLayout valueFrame = ViewBindings.findChildViewById(rootView, id);
      if (valueFrame == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout whose top element is another type fails here.
      return new ProfileSummaryTableRowBinding((LinearLayout) rootView, overlayLinearLayout,
          postStatus, profileInterestTextSubtitle, rowIcon, statusIcon, tvTitle, valueFrame);
    }
    // Produces the package:type/name form of the id; for example, if only the last lookup failed,
    // the name ends in id/valueFrame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
