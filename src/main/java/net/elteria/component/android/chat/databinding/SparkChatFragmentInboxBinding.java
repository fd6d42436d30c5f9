/*
 * Declares typed fields for the inbox screen layout on top of the data binding runtime: a nested
 * binding object, a RecyclerView and a SwipeRefreshLayout. The inflate overloads all go through
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads go through
 * ViewDataBinding.bind. Those without a component argument use
 * DataBindingUtil.getDefaultComponent(). Subclasses supply the field values through the protected
 * constructor.
 */
package net.elteria.component.android.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.elteria.component.android.chat.R;

public abstract class SparkChatFragmentInboxBinding extends ViewDataBinding {
  /**
   * Unlike the other fields, this holds a binding object rather than a view, so the nested
   * layout's views are reached through its own fields.
   */
  @NonNull
  public final SparkChatLayoutInboxEmptyViewBinding emptyViewInbox;

  @NonNull
  public final RecyclerView rvInbox;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  protected SparkChatFragmentInboxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SparkChatLayoutInboxEmptyViewBinding emptyViewInbox,
      RecyclerView rvInbox, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewInbox = emptyViewInbox;
    this.rvInbox = rvInbox;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static SparkChatFragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkChatFragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SparkChatFragmentInboxBinding>inflateInternal(inflater, R.layout.spark_chat_fragment_inbox, root, attachToRoot, component);
  }

  @NonNull
  public static SparkChatFragmentInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkChatFragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the result is a detached root with no
    // layout parameters from a parent.
    return ViewDataBinding.<SparkChatFragmentInboxBinding>inflateInternal(inflater, R.layout.spark_chat_fragment_inbox, null, false, component);
  }

  public static SparkChatFragmentInboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SparkChatFragmentInboxBinding bind(@NonNull View view, @Nullable Object component) {
    return (SparkChatFragmentInboxBinding)bind(component, view, R.layout.spark_chat_fragment_inbox);
  }
}
