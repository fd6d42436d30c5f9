/*
 * Gives callers the scroll root and the TagGroup of the profile_edit_dialog_tags layout. The
 * inflate overloads produce the root view and pass it to bind. bind locates tag_group and throws
 * if it is absent, so the constructor only receives views that were found.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cyritia.de.app.R;
import net.cyritia.de.app.view.TagGroup;

public final class ProfileEditDialogTagsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TagGroup tagGroup;

  private ProfileEditDialogTagsBinding(@NonNull NestedScrollView rootView,
      @NonNull TagGroup tagGroup) {
    this.rootView = rootView;
    this.tagGroup = tagGroup;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEditDialogTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEditDialogTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated NestedScrollView instead of the
    // parent.
    View root = inflater.inflate(R.layout.profile_edit_dialog_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEditDialogTagsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id set to R.id.tag_group. The message below turns it into
    // its resource name, for example package:id/tag_group.
    missingId: {
      id = R.id.tag_group;
      TagGroup tagGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagGroup == null) {
        break missingId;
      }

      return new ProfileEditDialogTagsBinding((NestedScrollView) rootView, tagGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
