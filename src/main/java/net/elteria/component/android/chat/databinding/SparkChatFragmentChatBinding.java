/*
 * Holds direct references to the thirteen id'd views of the chat screen layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, which looks up each view by id under the
 * root. It builds the binding only when every lookup succeeds, and otherwise throws a
 * NullPointerException naming the first id it could not find.
 */
package net.elteria.component.android.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import net.elteria.component.android.chat.R;

public final class SparkChatFragmentChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText chatMessageInput;

  @NonNull
  public final CircularProgressIndicator chatProgress;

  @NonNull
  public final RecyclerView chatRecyclerview;

  @NonNull
  public final FloatingActionButton chatScrollDownFab;

  @NonNull
  public final ImageButton chatSend;

  @NonNull
  public final Toolbar chatToolbar;

  @NonNull
  public final Button chatUnlockButton;

  @NonNull
  public final TextView onlineStatus;

  @NonNull
  public final ImageView onlineStatusImage;

  @NonNull
  public final SwipyRefreshLayout swipeRefresh;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final ConstraintLayout userInfo;

  @NonNull
  public final TextView userTitle;

  /**
   * The constructor is private, so instances come only from bind, which passes a non-null view for
   * every argument.
   */
  private SparkChatFragmentChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText chatMessageInput, @NonNull CircularProgressIndicator chatProgress,
      @NonNull RecyclerView chatRecyclerview, @NonNull FloatingActionButton chatScrollDownFab,
      @NonNull ImageButton chatSend, @NonNull Toolbar chatToolbar, @NonNull Button chatUnlockButton,
      @NonNull TextView onlineStatus, @NonNull ImageView onlineStatusImage,
      @NonNull SwipyRefreshLayout swipeRefresh, @NonNull CircleImageView userImage,
      @NonNull ConstraintLayout userInfo, @NonNull TextView userTitle) {
    this.rootView = rootView;
    this.chatMessageInput = chatMessageInput;
    this.chatProgress = chatProgress;
    this.chatRecyclerview = chatRecyclerview;
    this.chatScrollDownFab = chatScrollDownFab;
    this.chatSend = chatSend;
    this.chatToolbar = chatToolbar;
    this.chatUnlockButton = chatUnlockButton;
    this.onlineStatus = onlineStatus;
    this.onlineStatusImage = onlineStatusImage;
    this.swipeRefresh = swipeRefresh;
    this.userImage = userImage;
    this.userInfo = userInfo;
    this.userTitle = userTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SparkChatFragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout parameters from a parent and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SparkChatFragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets a non-null parent supply layout parameters while the attach step
    // stays under this method's control. With attachToParent true and a null parent, addView
    // fails.
    View root = inflater.inflate(R.layout.spark_chat_fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparkChatFragmentChatBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps straight to the error path below, with id still holding the id that
    // was not found. Because the lookups run in this fixed order, the message names the first
    // missing view. For example, if both chat_toolbar and userTitle are absent, it names
    // chat_toolbar.
    missingId: {
      id = R.id.chat_message_input;
      // findChildViewById searches under the root and returns the view cast to the variable's
      // type. A view that has this id but a different class fails with ClassCastException, not
      // with the missing-id error.
      EditText chatMessageInput = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageInput == null) {
        break missingId;
      }

      id = R.id.chat_progress;
      CircularProgressIndicator chatProgress = ViewBindings.findChildViewById(rootView, id);
      if (chatProgress == null) {
        break missingId;
      }

      id = R.id.chat_recyclerview;
      RecyclerView chatRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerview == null) {
        break missingId;
      }

      id = R.id.chat_scroll_down_fab;
      FloatingActionButton chatScrollDownFab = ViewBindings.findChildViewById(rootView, id);
      if (chatScrollDownFab == null) {
        break missingId;
      }

      id = R.id.chat_send;
      ImageButton chatSend = ViewBindings.findChildViewById(rootView, id);
      if (chatSend == null) {
        break missingId;
      }

      id = R.id.chat_toolbar;
      Toolbar chatToolbar = ViewBindings.findChildViewById(rootView, id);
      if (chatToolbar == null) {
        break missingId;
      }

      id = R.id.chat_unlock_button;
      Button chatUnlockButton = ViewBindings.findChildViewById(rootView, id);
      if (chatUnlockButton == null) {
        break missingId;
      }

      id = R.id.onlineStatus;
      TextView onlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (onlineStatus == null) {
        break missingId;
      }

      id = R.id.onlineStatusImage;
      ImageView onlineStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (onlineStatusImage == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipyRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.userImage;
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userInfo;
      ConstraintLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.userTitle;
      TextView userTitle = ViewBindings.findChildViewById(rootView, id);
      if (userTitle == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout only after all thirteen lookups succeed, so a
      // root of another type throws ClassCastException at this point.
      return new SparkChatFragmentChatBinding((ConstraintLayout) rootView, chatMessageInput,
          chatProgress, chatRecyclerview, chatScrollDownFab, chatSend, chatToolbar, chatUnlockButton,
          onlineStatus, onlineStatusImage, swipeRefresh, userImage, userInfo, userTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. The
    // unchecked NullPointerException means callers are not forced to handle a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
