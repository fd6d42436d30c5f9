/*
 * Holds the three views of the empty-inbox panel after a single lookup. Both inflate variants
 * inflate without attaching, add the root to the parent themselves when asked, and hand it to
 * bind. bind finds each child by id and builds the binding only when all three are present.
 */
package net.elteria.component.android.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.elteria.component.android.chat.R;

/**
 * View binding for spark_chat_layout_inbox_empty_view, the empty-inbox panel that InboxFragment fills
 * with a title, a description and a call-to-action button.
 */
public final class SparkChatLayoutInboxEmptyViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button emptyInboxButton;

  @NonNull
  public final TextView emptyInboxSubtitle;

  @NonNull
  public final TextView emptyInboxTitle;

  private SparkChatLayoutInboxEmptyViewBinding(@NonNull View rootView,
      @NonNull Button emptyInboxButton,
      @NonNull TextView emptyInboxSubtitle,
      @NonNull TextView emptyInboxTitle) {
    this.rootView = rootView;
    this.emptyInboxButton = emptyInboxButton;
    this.emptyInboxSubtitle = emptyInboxSubtitle;
    this.emptyInboxTitle = emptyInboxTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SparkChatLayoutInboxEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SparkChatLayoutInboxEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the panel root itself. With
    // attachToParent true the parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.spark_chat_layout_inbox_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparkChatLayoutInboxEmptyViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup so that, after a break, it names the first view that was
    // not found.
    missingId: {
      id = R.id.empty_inbox_button;
      Button emptyInboxButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyInboxButton == null) {
        break missingId;
      }

      id = R.id.empty_inbox_subtitle;
      TextView emptyInboxSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyInboxSubtitle == null) {
        break missingId;
      }

      id = R.id.empty_inbox_title;
      TextView emptyInboxTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyInboxTitle == null) {
        break missingId;
      }

      return new SparkChatLayoutInboxEmptyViewBinding(rootView, emptyInboxButton, emptyInboxSubtitle, emptyInboxTitle);
    }
    // For example, a layout lacking empty_inbox_subtitle fails with that resource's name in the
    // message, even though the button was found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
