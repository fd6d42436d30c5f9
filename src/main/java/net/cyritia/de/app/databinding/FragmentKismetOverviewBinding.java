/*
 * Binding type for the kismet overview layout, holding its container, empty-state panel and
 * button, item frame, load-more progress bar and recycler view. It declares three bindable values:
 * a LiveData of a Resource wrapping a Kismet, an end flag, and a retry callback. Each is read
 * through a getter and written through an abstract setter that the concrete subclass implements.
 * The subclass uses the end flag to switch between the empty panel and the item frame, and the
 * LiveData status to show the progress bar. Instances come from the static inflate and bind
 * overloads, which resolve to fragment_kismet_overview.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import net.cyritia.de.app.R;
import net.cyritia.de.app.common.RetryCallback;
import net.cyritia.de.app.vo.Resource;
import net.cyritia.de.features.kismet.model.Kismet;

public abstract class FragmentKismetOverviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonEmptyMatches;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final FrameLayout kismetItem;

  @NonNull
  public final ProgressBar loadMoreBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the LiveData itself, not its value; the subclass reads getValue during each rebind.
   */
  @Bindable
  protected LiveData<Resource<Kismet>> mKismet;

  /**
   * When true, the subclass shows the empty panel and hides the item frame; when false, it does
   * the reverse.
   */
  @Bindable
  protected boolean mIsEnd;

  @Bindable
  protected RetryCallback mRetryCallback;

  protected FragmentKismetOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonEmptyMatches, FrameLayout container, LinearLayout empty,
      FrameLayout kismetItem, ProgressBar loadMoreBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonEmptyMatches = buttonEmptyMatches;
    this.container = container;
    this.empty = empty;
    this.kismetItem = kismetItem;
    this.loadMoreBar = loadMoreBar;
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass also registers this LiveData for observation, so later value changes trigger a
   * rebind; writing mKismet directly would skip that.
   */
  public abstract void setKismet(LiveData<Resource<Kismet>> Kismet);

  public LiveData<Resource<Kismet>> getKismet() {
    return mKismet;
  }

  /**
   * Implemented by the subclass, which marks the flag dirty and schedules a rebind.
   */
  public abstract void setIsEnd(boolean IsEnd);

  public boolean getIsEnd() {
    return mIsEnd;
  }

  public abstract void setRetryCallback(RetryCallback RetryCallback);

  public RetryCallback getRetryCallback() {
    return mRetryCallback;
  }

  @NonNull
  public static FragmentKismetOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKismetOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_kismet_overview and returns the binding for its root; when attachToRoot is
    // true, the root is added to the given parent.
    return ViewDataBinding.<FragmentKismetOverviewBinding>inflateInternal(inflater, R.layout.fragment_kismet_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKismetOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKismetOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached.
    return ViewDataBinding.<FragmentKismetOverviewBinding>inflateInternal(inflater, R.layout.fragment_kismet_overview, null, false, component);
  }

  public static FragmentKismetOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKismetOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of fragment_kismet_overview, since the binding class
    // is chosen from that layout id.
    return (FragmentKismetOverviewBinding)bind(component, view, R.layout.fragment_kismet_overview);
  }
}
