/*
 * Declares the binding type for the help screen layout. It holds the three buttons found in that
 * layout and a bindable flag that controls whether the knowledge base button is shown. Callers get
 * an instance from one of the inflate overloads or from bind, and every one of them resolves to
 * the fragment_help_app layout. They then set the flag through the abstract setter, whose concrete
 * subclass recomputes the button's visibility. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated forms, which do the actual work.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;

public abstract class FragmentHelpAppBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton fragmentMainBtnContactUs;

  @NonNull
  public final AppCompatButton fragmentMainBtnKnowledgeBase;

  @NonNull
  public final AppCompatButton fragmentMainBtnMyTickets;

  /**
   * Read by executeBindings in the subclass. Write it only through setIsKnowledgeBaseAvailable, so
   * that a rebind is requested.
   */
  @Bindable
  protected boolean mIsKnowledgeBaseAvailable;

  protected FragmentHelpAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton fragmentMainBtnContactUs, AppCompatButton fragmentMainBtnKnowledgeBase,
      AppCompatButton fragmentMainBtnMyTickets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentMainBtnContactUs = fragmentMainBtnContactUs;
    this.fragmentMainBtnKnowledgeBase = fragmentMainBtnKnowledgeBase;
    this.fragmentMainBtnMyTickets = fragmentMainBtnMyTickets;
  }

  /**
   * Implemented by the subclass, which also marks the value dirty and schedules a rebind;
   * assigning the field directly would skip both steps.
   */
  public abstract void setIsKnowledgeBaseAvailable(boolean IsKnowledgeBaseAvailable);

  public boolean getIsKnowledgeBaseAvailable() {
    return mIsKnowledgeBaseAvailable;
  }

  @NonNull
  public static FragmentHelpAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_help_app and returns the binding for its root; when
    // attachToRoot is true, the root is added to the given parent.
    return ViewDataBinding.<FragmentHelpAppBinding>inflateInternal(inflater, R.layout.fragment_help_app, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHelpAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view is returned detached.
    return ViewDataBinding.<FragmentHelpAppBinding>inflateInternal(inflater, R.layout.fragment_help_app, null, false, component);
  }

  public static FragmentHelpAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelpAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_help_app layout, since the binding
    // class is chosen from that layout id.
    return (FragmentHelpAppBinding)bind(component, view, R.layout.fragment_help_app);
  }
}
