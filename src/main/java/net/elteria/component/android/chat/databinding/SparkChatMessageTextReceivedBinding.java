/*
 * Inflates the text-received layout, whose root is a single TextView, and exposes that view both
 * as getRoot() and as chatMessageText. bind performs no child lookup, only a null check and a
 * cast.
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

public final class SparkChatMessageTextReceivedBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView chatMessageText;

  private SparkChatMessageTextReceivedBinding(@NonNull TextView rootView,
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
  public static SparkChatMessageTextReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SparkChatMessageTextReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true leads to addView on the parent below, which must then be non-null.
    View root = inflater.inflate(R.layout.spark_chat_message_text_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparkChatMessageTextReceivedBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so null from Java callers is caught
    // here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The message text is the root view itself, so both fields point to one object. A non-TextView
    // root fails this cast.
    TextView chatMessageText = (TextView) rootView;

    return new SparkChatMessageTextReceivedBinding((TextView) rootView, chatMessageText);
  }
}
