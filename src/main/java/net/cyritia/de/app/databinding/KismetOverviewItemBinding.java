/*
 * Abstract data-binding base for the kismet stack card layout. It exposes the included card
 * binding as page1 and holds the bindable itemCallback; the subclass sets that callback and passes
 * it on to page1. Every inflate and bind helper goes through ViewDataBinding, which creates the
 * concrete binding for this layout. Overloads without a component use DataBindingUtil's default
 * component.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;
import net.cyritia.de.features.kismet.interfaces.KismetItemCallback;

/**
 * Binding for R.layout.kismet_overview_item: one card of the kismet stack, the included
 * kismet_card_item as page1, whose buttons report to itemCallback.
 */
public abstract class KismetOverviewItemBinding extends ViewDataBinding {
  @NonNull
  public final KismetCardItemBinding page1;

  /**
   * Read through getItemCallback and written by the subclass's setItemCallback, which also
   * schedules a rebind.
   */
  @Bindable
  protected KismetItemCallback mItemCallback;

  /**
   * _localFieldCount is the number of observed objects the subclass tracks;
   * KismetOverviewItemBindingImpl passes 1, for page1.
   */
  protected KismetOverviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount, KismetCardItemBinding page1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.page1 = page1;
  }

  /**
   * Implemented in the subclass, where setting the callback marks it dirty and forwards it to
   * page1 at the next binding pass.
   */
  public abstract void setItemCallback(@Nullable KismetItemCallback itemCallback);

  @Nullable
  public KismetItemCallback getItemCallback() {
    return mItemCallback;
  }

  @NonNull
  public static KismetOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KismetOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.kismet_overview_item and returns the binding created for
    // it; root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<KismetOverviewItemBinding>inflateInternal(inflater, R.layout.kismet_overview_item, root, attachToRoot, component);
  }

  @NonNull
  public static KismetOverviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KismetOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KismetOverviewItemBinding>inflateInternal(inflater, R.layout.kismet_overview_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from kismet_overview_item; nothing is inflated.
   */
  public static KismetOverviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KismetOverviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (KismetOverviewItemBinding)bind(component, view, R.layout.kismet_overview_item);
  }
}
