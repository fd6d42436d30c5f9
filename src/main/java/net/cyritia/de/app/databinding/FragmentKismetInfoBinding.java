/*
 * Binding type for the info screen layout, which lists three sections, each with a title, a
 * description and an image. The constructor only stores the nine view references passed in by its
 * concrete subclass. The static inflate and bind overloads are the entry points, and all of them
 * resolve to the fragment_kismet_info layout. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones that do the work. There are no
 * bindable variables; the subclass fills the texts from fixed keys.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;

public abstract class FragmentKismetInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView description1;

  @NonNull
  public final TextView description2;

  @NonNull
  public final TextView description3;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  /**
   * Parameters arrive grouped by field name (descriptions, then images, then titles); the subclass
   * maps them from the bindings array in this order.
   */
  protected FragmentKismetInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description1, TextView description2, TextView description3, ImageView image1,
      ImageView image2, ImageView image3, TextView title1, TextView title2, TextView title3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description1 = description1;
    this.description2 = description2;
    this.description3 = description3;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
  }

  @NonNull
  public static FragmentKismetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKismetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_kismet_info and returns the binding for its root; when attachToRoot is
    // true, the root is added to the given parent.
    return ViewDataBinding.<FragmentKismetInfoBinding>inflateInternal(inflater, R.layout.fragment_kismet_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKismetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKismetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is left detached.
    return ViewDataBinding.<FragmentKismetInfoBinding>inflateInternal(inflater, R.layout.fragment_kismet_info, null, false, component);
  }

  public static FragmentKismetInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKismetInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_kismet_info layout, since the binding
    // class is chosen from that layout id.
    return (FragmentKismetInfoBinding)bind(component, view, R.layout.fragment_kismet_info);
  }
}
