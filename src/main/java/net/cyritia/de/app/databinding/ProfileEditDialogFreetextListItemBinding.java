/*
 * Binds the profile_edit_dialog_freetext_list_item layout, a LinearLayout row holding one
 * EditText. Either inflate overload delegates to bind, which finds editTextField by ID and builds
 * no binding without it, so editTextField is never null on an instance.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cyritia.de.app.R;

public final class ProfileEditDialogFreetextListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextField;

  private ProfileEditDialogFreetextListItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextField) {
    this.rootView = rootView;
    this.editTextField = editTextField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEditDialogFreetextListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEditDialogFreetextListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached so that the returned view is the row itself, not the parent.
    // When attachToParent is true, addView adds the row afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_edit_dialog_freetext_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEditDialogFreetextListItemBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and falls through to the throw, with id still holding
    // R.id.editTextField.
    missingId: {
      id = R.id.editTextField;
      EditText editTextField = ViewBindings.findChildViewById(rootView, id);
      if (editTextField == null) {
        break missingId;
      }

      // The row's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ProfileEditDialogFreetextListItemBinding((LinearLayout) rootView, editTextField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
