/*
 * Declares typed fields for the inbox info dialog layout on top of the data binding runtime: a
 * card root, two images and a description text. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads funnel into
 * ViewDataBinding.bind. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so the object returned is a
 * subclass that supplies the field values through the protected constructor.
 */
package net.elteria.component.android.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.elteria.component.android.chat.R;

public abstract class SparkChatDialogInboxInfoBinding extends ViewDataBinding {
  @NonNull
  public final CardView infoDialog;

  @NonNull
  public final ImageView ivOnlineFlag;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final TextView tvDescription;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged, and the view arguments are stored as
   * given, so callers see exactly what the subclass passed in.
   */
  protected SparkChatDialogInboxInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView infoDialog, ImageView ivOnlineFlag, ImageView ivPlaceholder,
      TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoDialog = infoDialog;
    this.ivOnlineFlag = ivOnlineFlag;
    this.ivPlaceholder = ivPlaceholder;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static SparkChatDialogInboxInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkChatDialogInboxInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SparkChatDialogInboxInfoBinding>inflateInternal(inflater, R.layout.spark_chat_dialog_inbox_info, root, attachToRoot, component);
  }

  @NonNull
  public static SparkChatDialogInboxInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkChatDialogInboxInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the root gets no layout parameters from a
    // parent.
    return ViewDataBinding.<SparkChatDialogInboxInfoBinding>inflateInternal(inflater, R.layout.spark_chat_dialog_inbox_info, null, false, component);
  }

  public static SparkChatDialogInboxInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SparkChatDialogInboxInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (SparkChatDialogInboxInfoBinding)bind(component, view, R.layout.spark_chat_dialog_inbox_info);
  }
}
