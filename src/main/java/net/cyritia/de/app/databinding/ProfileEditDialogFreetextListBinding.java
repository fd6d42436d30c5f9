/*
 * Exposes the profile_edit_dialog_freetext_list layout, whose root is a LinearLayout, and hands
 * that root out a second time as rootContainer. bind does no child lookups, so its only checks are
 * a null root and the cast.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.cyritia.de.app.R;

public final class ProfileEditDialogFreetextListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootContainer;

  private ProfileEditDialogFreetextListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootContainer) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEditDialogFreetextListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEditDialogFreetextListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the new LinearLayout itself, which bind
    // needs for its cast. Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.profile_edit_dialog_freetext_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEditDialogFreetextListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootContainer and rootView are the same object, so views added to rootContainer sit directly
    // under the binding's root.
    LinearLayout rootContainer = (LinearLayout) rootView;

    return new ProfileEditDialogFreetextListBinding((LinearLayout) rootView, rootContainer);
  }
}
