/*
 * Declares the views of the kismet_bottom_panel layout, a GridLayout with three image buttons,
 * plus the bindable item callback those buttons use. The callback is held in mItemCallback and
 * read through getItemCallback. Setting it is left to the subclass, whose setter marks bindings
 * dirty and requests a rebind. The static inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and forward to the overloads that inflate or bind the layout
 * resource through ViewDataBinding.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import net.cyritia.de.app.R;
import net.cyritia.de.features.kismet.interfaces.KismetItemCallback;

public abstract class KismetBottomPanelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton discard;

  @NonNull
  public final AppCompatImageButton discoverMessage;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final AppCompatImageButton smile;

  /**
   * Protected so the subclass setter can write it; Bindable marks it as an observable property of
   * this binding.
   */
  @Bindable
  protected KismetItemCallback mItemCallback;

  protected KismetBottomPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton discard, AppCompatImageButton discoverMessage, GridLayout gridLayout,
      AppCompatImageButton smile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discard = discard;
    this.discoverMessage = discoverMessage;
    this.gridLayout = gridLayout;
    this.smile = smile;
  }

  /**
   * May be given null; in that case the buttons do nothing when clicked.
   */
  public abstract void setItemCallback(@Nullable KismetItemCallback ItemCallback);

  @Nullable
  public KismetItemCallback getItemCallback() {
    // Returns null until a callback has been set.
    return mItemCallback;
  }

  @NonNull
  public static KismetBottomPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KismetBottomPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged.
    return ViewDataBinding.<KismetBottomPanelBinding>inflateInternal(inflater, R.layout.kismet_bottom_panel, root, attachToRoot, component);
  }

  @NonNull
  public static KismetBottomPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KismetBottomPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<KismetBottomPanelBinding>inflateInternal(inflater, R.layout.kismet_bottom_panel, null, false, component);
  }

  public static KismetBottomPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KismetBottomPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base-class result to this type.
    return (KismetBottomPanelBinding)bind(component, view, R.layout.kismet_bottom_panel);
  }
}
