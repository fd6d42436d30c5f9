/*
 * Declares typed fields for the eight views of the spark_chat_item_inbox layout on top of the data
 * binding runtime. Every inflate overload reaches ViewDataBinding.inflateInternal with this layout
 * id, and both bind overloads reach ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is
 * filled in when no component is passed. The abstract class only holds the fields; a subclass
 * supplies their values through the protected constructor.
 */
package net.elteria.component.android.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import net.elteria.component.android.chat.R;

public abstract class SparkChatItemInboxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivOnlineState;

  @NonNull
  public final CircleImageView ivProfileImage;

  @NonNull
  public final AppCompatImageView ivSubtitle;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * ViewDataBinding receives the component, root and local field count first. The view fields are
   * then assigned exactly as given, with no null checks despite the annotations on the fields.
   */
  protected SparkChatItemInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLock, ImageView ivOnlineState, CircleImageView ivProfileImage,
      AppCompatImageView ivSubtitle, Space space, TextView tvDate, TextView tvSubtitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLock = ivLock;
    this.ivOnlineState = ivOnlineState;
    this.ivProfileImage = ivProfileImage;
    this.ivSubtitle = ivSubtitle;
    this.space = space;
    this.tvDate = tvDate;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SparkChatItemInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkChatItemInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through to the runtime, so true adds the inflated row to root, while
    // the no-parent overloads always leave it detached.
    return ViewDataBinding.<SparkChatItemInboxBinding>inflateInternal(inflater, R.layout.spark_chat_item_inbox, root, attachToRoot, component);
  }

  @NonNull
  public static SparkChatItemInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkChatItemInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SparkChatItemInboxBinding>inflateInternal(inflater, R.layout.spark_chat_item_inbox, null, false, component);
  }

  /**
   * Uses the default component; the deprecated overload below takes an explicit one typed as
   * Object.
   */
  public static SparkChatItemInboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SparkChatItemInboxBinding bind(@NonNull View view, @Nullable Object component) {
    return (SparkChatItemInboxBinding)bind(component, view, R.layout.spark_chat_item_inbox);
  }
}
