/*
 * Inflates the sent-message chat frame and binds its contents container and its date and time text
 * views. Each inflate path ends in bind, which finds the three children in order and casts the
 * root to ConstraintLayout. When a child is missing, bind throws with that child's resource name
 * instead of returning a partial binding.
 */
package net.elteria.component.android.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.elteria.component.android.chat.R;

public final class SparkChatMessageSentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout chatContents;

  @NonNull
  public final TextView chatTimestampDate;

  @NonNull
  public final TextView chatTimestampTime;

  private SparkChatMessageSentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout chatContents, @NonNull TextView chatTimestampDate,
      @NonNull TextView chatTimestampTime) {
    this.rootView = rootView;
    this.chatContents = chatContents;
    this.chatTimestampDate = chatTimestampDate;
    this.chatTimestampTime = chatTimestampTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SparkChatMessageSentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SparkChatMessageSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. Adding happens separately below, so true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.spark_chat_message_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparkChatMessageSentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Checks run chat_contents, chat_timestamp_date, chat_timestamp_time. A missing view breaks
    // out of the block with id pointing at it. For example, if all but chat_timestamp_time are
    // present, the message names chat_timestamp_time.
    missingId: {
      id = R.id.chat_contents;
      FrameLayout chatContents = ViewBindings.findChildViewById(rootView, id);
      if (chatContents == null) {
        break missingId;
      }

      id = R.id.chat_timestamp_date;
      TextView chatTimestampDate = ViewBindings.findChildViewById(rootView, id);
      if (chatTimestampDate == null) {
        break missingId;
      }

      id = R.id.chat_timestamp_time;
      TextView chatTimestampTime = ViewBindings.findChildViewById(rootView, id);
      if (chatTimestampTime == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed. It throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new SparkChatMessageSentBinding((ConstraintLayout) rootView, chatContents,
          chatTimestampDate, chatTimestampTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
