/*
 * Binds the profile_row_tag layout: a FrameLayout root holding a title, a subtitle, an
 * add-interest text and an EditableTagGroup. inflate creates the view detached, optionally adds it
 * to the parent, then hands it to bind, which finds each child by id and builds the immutable
 * holder. bind fails fast: the first id not found stops the search and becomes a
 * NullPointerException naming that resource. A layout edit that drops or renames one of these ids
 * therefore surfaces at the first bind.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cyritia.de.app.R;
import net.cyritia.de.app.view.EditableTagGroup;

public final class ProfileRowTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView profileInterestTextSubtitle;

  @NonNull
  public final TextView profileTagsAddInterest;

  @NonNull
  public final EditableTagGroup tagGroup;

  @NonNull
  public final TextView tvTitle;

  private ProfileRowTagBinding(@NonNull FrameLayout rootView,
      @NonNull TextView profileInterestTextSubtitle, @NonNull TextView profileTagsAddInterest,
      @NonNull EditableTagGroup tagGroup, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.profileInterestTextSubtitle = profileInterestTextSubtitle;
    this.profileTagsAddInterest = profileTagsAddInterest;
    this.tagGroup = tagGroup;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileRowTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileRowTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent. Inflating detached and adding afterwards
    // means bind receives the inflated root itself in both cases.
    View root = inflater.inflate(R.layout.profile_row_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileRowTagBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets any missing view jump past the return to the error path, with id
    // still holding the id that failed. For example, if tag_group is absent, the message names
    // tag_group even though the two text views were found.
    missingId: {
      id = R.id.profile_interest_text_subtitle;
      TextView profileInterestTextSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (profileInterestTextSubtitle == null) {
        break missingId;
      }

      id = R.id.profile_tags_add_interest;
      TextView profileTagsAddInterest = ViewBindings.findChildViewById(rootView, id);
      if (profileTagsAddInterest == null) {
        break missingId;
      }

      id = R.id.tag_group;
      EditableTagGroup tagGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagGroup == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a FrameLayout.
      return new ProfileRowTagBinding((FrameLayout) rootView, profileInterestTextSubtitle,
          profileTagsAddInterest, tagGroup, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
