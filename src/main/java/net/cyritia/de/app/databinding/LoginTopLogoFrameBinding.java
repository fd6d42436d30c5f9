/*
 * Wraps the login_top_logo_frame layout, whose root view is itself the logo ImageView, so getRoot
 * and ivMessageImage refer to the same view. inflate builds the view and hands it to bind, which
 * checks for null and casts.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.cyritia.de.app.R;

public final class LoginTopLogoFrameBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivMessageImage;

  private LoginTopLogoFrameBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivMessageImage) {
    this.rootView = rootView;
    this.ivMessageImage = ivMessageImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginTopLogoFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginTopLogoFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout parameters come from parent, then adds
    // the view itself; attachToParent true with a null parent fails with NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.login_top_logo_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginTopLogoFrameBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and the binding would hold null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not an ImageView.
    ImageView ivMessageImage = (ImageView) rootView;

    return new LoginTopLogoFrameBinding((ImageView) rootView, ivMessageImage);
  }
}
