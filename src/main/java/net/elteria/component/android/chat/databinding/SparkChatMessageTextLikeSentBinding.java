/*
 * Inflates the text-like-sent chat layout and binds its body, icon and title views. Each inflate
 * path goes through bind, which looks up the three children in a fixed order and casts the root to
 * ConstraintLayout. A missing child causes an exception carrying its resource name.
 */
package net.elteria.component.android.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.elteria.component.android.chat.R;

public final class SparkChatMessageTextLikeSentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView title;

  private SparkChatMessageTextLikeSentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView body, @NonNull AppCompatImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SparkChatMessageTextLikeSentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so there are no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SparkChatMessageTextLikeSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. addView below runs only when asked and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.spark_chat_message_text_like_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparkChatMessageTextLikeSentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Order is body, icon, title. id keeps the last id tried, so a break names the first view not
    // found. For example, with body present and icon absent, the exception reports icon.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only once all three views are found. A root that is not a ConstraintLayout throws
      // ClassCastException.
      return new SparkChatMessageTextLikeSentBinding((ConstraintLayout) rootView, body, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
