/*
 * Declares the binding for the item_message_liked_freetext layout: four @Bindable variables with
 * getters, abstract setters that the implementing class supplies, and static factories. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout
 * resource and casts the result to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package net.cyritia.de.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ItemMessageLikedFreetextBinding extends ViewDataBinding {
    /**
     * The fields are protected so the implementing class can assign them in its setters. Each
     * getter returns the stored value, which is null until its setter runs.
     */
    @Bindable
    protected net.cyritia.de.app.mvp.message.MessageFragment.ViewActions mViewActions;
    @Bindable
    protected net.cyritia.de.app.mvp.message.MessageFragment.ItemViewActions mItemViewActions;
    @Bindable
    protected net.cyritia.de.app.mvp.profile.model.User mRelation;
    @Bindable
    protected net.cyritia.de.app.mvp.message.InteractionModel mModel;

    /**
     * localFieldCount tells ViewDataBinding how many observable registration slots to reserve; the
     * implementing class passes 1.
     */
    protected ItemMessageLikedFreetextBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setViewActions(@Nullable net.cyritia.de.app.mvp.message.MessageFragment.ViewActions viewActions);
    @Nullable
    public net.cyritia.de.app.mvp.message.MessageFragment.ViewActions getViewActions() {
        return mViewActions;
    }
    public abstract void setItemViewActions(@Nullable net.cyritia.de.app.mvp.message.MessageFragment.ItemViewActions itemViewActions);
    @Nullable
    public net.cyritia.de.app.mvp.message.MessageFragment.ItemViewActions getItemViewActions() {
        return mItemViewActions;
    }
    public abstract void setRelation(@Nullable net.cyritia.de.app.mvp.profile.model.User relation);
    @Nullable
    public net.cyritia.de.app.mvp.profile.model.User getRelation() {
        return mRelation;
    }
    public abstract void setModel(@Nullable net.cyritia.de.app.mvp.message.InteractionModel model);
    @Nullable
    public net.cyritia.de.app.mvp.message.InteractionModel getModel() {
        return mModel;
    }

    @NonNull
    public static net.cyritia.de.app.databinding.ItemMessageLikedFreetextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the default component, keeping root and
        // attachToRoot as given.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static net.cyritia.de.app.databinding.ItemMessageLikedFreetextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (net.cyritia.de.app.databinding.ItemMessageLikedFreetextBinding)ViewDataBinding.inflateInternal(inflater, net.cyritia.de.app.R.layout.item_message_liked_freetext, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static net.cyritia.de.app.databinding.ItemMessageLikedFreetextBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static net.cyritia.de.app.databinding.ItemMessageLikedFreetextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root view is not
        // attached to any view group.
        return (net.cyritia.de.app.databinding.ItemMessageLikedFreetextBinding)ViewDataBinding.inflateInternal(inflater, net.cyritia.de.app.R.layout.item_message_liked_freetext, null, false, bindingComponent);
    }
    public static net.cyritia.de.app.databinding.ItemMessageLikedFreetextBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static net.cyritia.de.app.databinding.ItemMessageLikedFreetextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // bind works on a view that is already inflated, and the cast expects that view to come
        // from item_message_liked_freetext.
        return (net.cyritia.de.app.databinding.ItemMessageLikedFreetextBinding)bind(bindingComponent, view, net.cyritia.de.app.R.layout.item_message_liked_freetext);
    }
}
