/*
 * Wraps the sent-message layout, whose root view is itself a TextView, so the same view is exposed
 * both as the root and as chatMessageText. Both inflate overloads end in bind, which casts the
 * root view. The one-argument inflate creates a detached view.
 */
package net.elteria.component.android.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import net.elteria.component.android.chat.R;

public final class SparkChatMessageTextSentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView chatMessageText;

  private SparkChatMessageTextSentBinding(@NonNull TextView rootView,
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
  public static SparkChatMessageTextSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SparkChatMessageTextSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand, so attachToParent being true
    // requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.spark_chat_message_text_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparkChatMessageTextSentBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the given view is not a TextView, for example when bind is
    // called on a view from another layout.
    TextView chatMessageText = (TextView) rootView;

    return new SparkChatMessageTextSentBinding((TextView) rootView, chatMessageText);
  }
}
