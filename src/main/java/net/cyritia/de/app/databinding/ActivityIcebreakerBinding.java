/*
 * Declares the typed handle to the icebreaker screen's inflated views. It holds the question
 * RecyclerView and the bindable view model, and leaves setVm to the concrete subclass. Callers get
 * an instance through inflate or bind. Each of these resolves R.layout.activity_icebreaker through
 * ViewDataBinding, using the default component unless one is passed in.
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
import androidx.recyclerview.widget.RecyclerView;

import net.cyritia.de.app.R;
import net.cyritia.de.features.icebreaker.view.IcebreakerViewModel;

/**
 * Binding for R.layout.activity_icebreaker: the list of icebreaker questions and the send button,
 * which is enabled while vm has a question selected and sends it on click.
 */
public abstract class ActivityIcebreakerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected IcebreakerViewModel mVm;

  /**
   * Receives the RecyclerView after the subclass has found it and cast it. _localFieldCount tells
   * the base class how many observable slots to keep for the subclass.
   */
  protected ActivityIcebreakerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Left to the subclass, which stores vm in mVm. getVm only returns that field, so it is null
   * until a view model is set.
   */
  public abstract void setVm(@Nullable IcebreakerViewModel vm);

  @Nullable
  public IcebreakerViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityIcebreakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With attachToRoot false, the caller adds the returned root
    // view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIcebreakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIcebreakerBinding>inflateInternal(inflater, R.layout.activity_icebreaker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIcebreakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIcebreakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root is not attached to anything, and its layout params
    // are not resolved against a container.
    return ViewDataBinding.<ActivityIcebreakerBinding>inflateInternal(inflater, R.layout.activity_icebreaker, null, false, component);
  }

  public static ActivityIcebreakerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIcebreakerBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind, which looks up the binding for this layout id on view. The cast
    // assumes the layout maps to this binding type.
    return (ActivityIcebreakerBinding)bind(component, view, R.layout.activity_icebreaker);
  }
}
