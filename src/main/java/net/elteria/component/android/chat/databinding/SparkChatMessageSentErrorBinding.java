/*
 * Inflates the sent-with-error chat layout and binds five views: the contents frame, error text,
 * error icon, retry button and date text. Both inflate overloads route through bind, which looks
 * up each child in a fixed order and casts the root to ConstraintLayout. If any child is absent,
 * bind throws an exception naming that child's resource id, so a returned binding has every field
 * set.
 */
package net.elteria.component.android.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.elteria.component.android.chat.R;

public final class SparkChatMessageSentErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout chatContents;

  @NonNull
  public final TextView chatError;

  @NonNull
  public final ImageView chatErrorIcon;

  @NonNull
  public final Button chatRetry;

  @NonNull
  public final TextView chatTimestampDate;

  private SparkChatMessageSentErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout chatContents, @NonNull TextView chatError,
      @NonNull ImageView chatErrorIcon, @NonNull Button chatRetry,
      @NonNull TextView chatTimestampDate) {
    this.rootView = rootView;
    this.chatContents = chatContents;
    this.chatError = chatError;
    this.chatErrorIcon = chatErrorIcon;
    this.chatRetry = chatRetry;
    this.chatTimestampDate = chatTimestampDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SparkChatMessageSentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SparkChatMessageSentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. It is added to below only when
    // attachToParent is true, and then it must not be null.
    View root = inflater.inflate(R.layout.spark_chat_message_sent_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparkChatMessageSentErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookup order is chat_contents, chat_error, chat_error_icon, chat_retry, chat_timestamp_date.
    // The first null result breaks out of this block and leaves id on that view. For example, if
    // chat_contents is found but chat_error is absent, the exception names chat_error and the last
    // three views are never looked up.
    missingId: {
      id = R.id.chat_contents;
      FrameLayout chatContents = ViewBindings.findChildViewById(rootView, id);
      if (chatContents == null) {
        break missingId;
      }

      id = R.id.chat_error;
      TextView chatError = ViewBindings.findChildViewById(rootView, id);
      if (chatError == null) {
        break missingId;
      }

      id = R.id.chat_error_icon;
      ImageView chatErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatErrorIcon == null) {
        break missingId;
      }

      id = R.id.chat_retry;
      Button chatRetry = ViewBindings.findChildViewById(rootView, id);
      if (chatRetry == null) {
        break missingId;
      }

      id = R.id.chat_timestamp_date;
      TextView chatTimestampDate = ViewBindings.findChildViewById(rootView, id);
      if (chatTimestampDate == null) {
        break missingId;
      }

      // Reached only when all five views were found. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new SparkChatMessageSentErrorBinding((ConstraintLayout) rootView, chatContents,
          chatError, chatErrorIcon, chatRetry, chatTimestampDate);
    }
    // Turns the recorded id into its resource name so the exception tells which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
