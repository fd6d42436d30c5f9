/*
 * Inflates the photo-request-received layout, whose root is itself a TextView, and exposes that
 * single view as both getRoot() and chatMessageText. bind does no child lookup, only a null check
 * and a cast.
 */
package net.elteria.component.android.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.elteria.component.android.chat.R;

public final class SparkChatMessagePhotoRequestReceivedBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView chatMessageText;

  private SparkChatMessagePhotoRequestReceivedBinding(@NonNull TextView rootView,
      @NonNull TextView chatMessageText) {
    this.rootView = rootView;
    this.chatMessageText = chatMessageText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SparkChatMessagePhotoRequestReceivedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SparkChatMessagePhotoRequestReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here, and adding is a separate step, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.spark_chat_message_photo_request_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparkChatMessagePhotoRequestReceivedBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so a null argument from plain Java code
    // is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The text view is the root itself, so both fields hold the same object. A root of any other
    // type fails this cast.
    TextView chatMessageText = (TextView) rootView;

    return new SparkChatMessagePhotoRequestReceivedBinding((TextView) rootView, chatMessageText);
  }
}
