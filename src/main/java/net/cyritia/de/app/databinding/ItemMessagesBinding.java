/*
 * Declares the bound variables and the inflate and bind entry points for the item_messages layout,
 * leaving the setters abstract so the concrete binding decides which changes schedule a rebind.
 * Callers inflate or bind a view here, then hand it the model, view state and action objects
 * through the setters; each getter returns whatever its setter last stored.
 */
package net.cyritia.de.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ItemMessagesBinding extends android.databinding.ViewDataBinding {
    // variables
    @android.databinding.Bindable
    protected net.cyritia.de.app.mvp.message.InteractionModel mModel;
    @android.databinding.Bindable
    protected net.cyritia.de.app.mvp.message.MessageFragment.ViewState mViewState;
    @android.databinding.Bindable
    protected net.cyritia.de.app.mvp.message.MessageFragment.ItemViewActions mItemViewActions;
    @android.databinding.Bindable
    protected net.cyritia.de.app.mvp.message.MessageFragment.ViewActions mViewAction;

    /**
     * _localFieldCount is how many observable fields the subclass tracks; it passes straight
     * through to ViewDataBinding.
     */
    protected ItemMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
    public abstract void setModel(@Nullable net.cyritia.de.app.mvp.message.InteractionModel Model);
    @Nullable
    public net.cyritia.de.app.mvp.message.InteractionModel getModel() {
        return mModel;
    }
    public abstract void setViewState(@Nullable net.cyritia.de.app.mvp.message.MessageFragment.ViewState ViewState);
    @Nullable
    public net.cyritia.de.app.mvp.message.MessageFragment.ViewState getViewState() {
        return mViewState;
    }
    public abstract void setItemViewActions(@Nullable net.cyritia.de.app.mvp.message.MessageFragment.ItemViewActions ItemViewActions);
    @Nullable
    public net.cyritia.de.app.mvp.message.MessageFragment.ItemViewActions getItemViewActions() {
        return mItemViewActions;
    }
    public abstract void setViewAction(@Nullable net.cyritia.de.app.mvp.message.MessageFragment.ViewActions ViewAction);
    @Nullable
    public net.cyritia.de.app.mvp.message.MessageFragment.ViewActions getViewAction() {
        return mViewAction;
    }
    //noinspection deprecation
    @NonNull
    public static ItemMessagesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. You should use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}.
     */
    @Deprecated
    @NonNull
    public static ItemMessagesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.item_messages and builds the binding registered for
        // that layout, which the cast expects to be of this type.
        return (ItemMessagesBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, net.cyritia.de.app.R.layout.item_messages, root, attachToRoot, bindingComponent);
    }
    //noinspection deprecation
    @NonNull
    public static ItemMessagesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. You should use {@link #inflate(android.view.LayoutInflater)}.
     */
    @Deprecated
    @NonNull
    public static ItemMessagesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and attachToRoot false the view is created detached and gets no layout
        // params from a parent.
        return (ItemMessagesBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, net.cyritia.de.app.R.layout.item_messages, null, false, bindingComponent);
    }
    public static ItemMessagesBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. You should use {@link #bind(View)}.
     */
    @Deprecated
    public static ItemMessagesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated item_messages view instead of creating one; the layout id
        // tells the binder which binding class to build.
        return (ItemMessagesBinding)bind(bindingComponent, view, net.cyritia.de.app.R.layout.item_messages);
    }
}
