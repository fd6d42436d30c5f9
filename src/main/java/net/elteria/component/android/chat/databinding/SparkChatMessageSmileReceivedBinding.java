/*
 * Inflates the smile-received layout, which is a single ImageView with no child views to bind.
 * bind only rejects null and casts, and getRoot() is the only way to reach the image.
 */
package net.elteria.component.android.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.elteria.component.android.chat.R;

public final class SparkChatMessageSmileReceivedBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private SparkChatMessageSmileReceivedBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SparkChatMessageSmileReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the image view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SparkChatMessageSmileReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true is handled below by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.spark_chat_message_smile_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparkChatMessageSmileReceivedBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so null is rejected here explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException.
    return new SparkChatMessageSmileReceivedBinding((ImageView) rootView);
  }
}
