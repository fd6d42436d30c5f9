/*
 * Wraps the profile_edit_btn layout, whose root is itself the edit AppCompatImageButton, so
 * getRoot and iBtnEditButton refer to the same view. inflate creates the view and passes it to
 * bind, which rejects null and casts.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import net.cyritia.de.app.R;

public final class ProfileEditBtnBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageButton rootView;

  @NonNull
  public final AppCompatImageButton iBtnEditButton;

  private ProfileEditBtnBinding(@NonNull AppCompatImageButton rootView,
      @NonNull AppCompatImageButton iBtnEditButton) {
    this.rootView = rootView;
    this.iBtnEditButton = iBtnEditButton;
  }

  @Override
  @NonNull
  public AppCompatImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEditBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEditBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so layout parameters come from parent, then adds
    // the view itself; a null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.profile_edit_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEditBtnBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null would succeed and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not an AppCompatImageButton.
    AppCompatImageButton iBtnEditButton = (AppCompatImageButton) rootView;

    return new ProfileEditBtnBinding((AppCompatImageButton) rootView, iBtnEditButton);
  }
}
