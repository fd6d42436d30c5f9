/*
 * Abstract binding type for the kismet_item_profile layout. It holds final references to a
 * toolbar, a container frame, a collapsing toolbar layout and two nested bindings, one for the
 * bottom panel and one for the gallery row. It declares no bindable variables. The static
 * factories without a component delegate to overloads that use DataBindingUtil's default
 * component. Those overloads then call inflateInternal or bind with this layout's id, and the
 * concrete subclass is what comes back.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class KismetItemProfileBinding extends ViewDataBinding {
    @NonNull
    public final KismetBottomPanelBinding include;
    @NonNull
    public final Toolbar profileBar;
    @NonNull
    public final FrameLayout profileContainer;
    @NonNull
    public final ProfileRowGalleryBinding profileGalleryRow;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;
  /**
   * The constructor only stores the views and nested bindings that the subclass extracted from its
   * mapped array. _localFieldCount is the number of observed objects the subclass tracks.
   */
  protected KismetItemProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, KismetBottomPanelBinding include,
      Toolbar profileBar, FrameLayout profileContainer, ProfileRowGalleryBinding profileGalleryRow,
      CollapsingToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.profileBar = profileBar;
    this.profileContainer = profileContainer;
    this.profileGalleryRow = profileGalleryRow;
    this.toolbarLayout = toolbarLayout;
  }
  @NonNull
  public static KismetItemProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static KismetItemProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. A non-null root still
    // supplies the layout params.
    return ViewDataBinding.<KismetItemProfileBinding>inflateInternal(inflater, net.cyritia.de.app.R.layout.kismet_item_profile, root, attachToRoot, component);
  }
  @NonNull
  public static KismetItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static KismetItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is detached.
    return ViewDataBinding.<KismetItemProfileBinding>inflateInternal(inflater, net.cyritia.de.app.R.layout.kismet_item_profile, null, false, component);
  }
  public static KismetItemProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static KismetItemProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated kismet_item_profile layout.
    return (KismetItemProfileBinding)bind(component, view, net.cyritia.de.app.R.layout.kismet_item_profile);
  }
}
