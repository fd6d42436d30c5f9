/*
 * Inflates the received-message chat frame and binds its contents container and its date and time
 * text views. Both inflate overloads funnel into bind, which resolves the three children in a
 * fixed order and casts the root to ConstraintLayout. Any child that is not found stops binding
 * with an exception naming its resource id, so a returned binding always has all three fields
 * non-null.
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

public final class SparkChatMessageReceivedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout chatContents;

  @NonNull
  public final TextView chatTimestampDate;

  @NonNull
  public final TextView chatTimestampTime;

  private SparkChatMessageReceivedBinding(@NonNull ConstraintLayout rootView,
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
  public static SparkChatMessageReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SparkChatMessageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The view is added to the parent below only when asked, which
    // requires the parent to be non-null.
    View root = inflater.inflate(R.layout.spark_chat_message_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparkChatMessageReceivedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The order is chat_contents, then chat_timestamp_date, then chat_timestamp_time. The first
    // null result exits this block, and id then holds that view's id. For example, if
    // chat_contents is found but chat_timestamp_date is absent, the exception reports
    // chat_timestamp_date and the time view is not checked.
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

      // Reached only when all three lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new SparkChatMessageReceivedBinding((ConstraintLayout) rootView, chatContents,
          chatTimestampDate, chatTimestampTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
