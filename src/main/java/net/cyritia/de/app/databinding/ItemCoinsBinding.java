/*
 * Declares the typed binding for the coins paywall item: it holds the two text views found in the
 * layout plus the view-actions and view-state variables, and leaves their setters to a subclass.
 * The static inflate and bind overloads all resolve the item_coins layout through ViewDataBinding,
 * and the overloads without a component pass DataBindingUtil's default one.
 */
package net.cyritia.de.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.cyritia.de.app.R;
import net.cyritia.de.app.view.activity.PaywallActivity;

public abstract class ItemCoinsBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvBuyingText;
    @NonNull
    public final TextView tvCoins;
    /**
     * Bindable fields that the subclass setters write and the getters below return unchanged.
     */
    @Bindable
    protected PaywallActivity.ViewActions mViewActions;
    @Bindable
    protected PaywallActivity.ViewState mViewState;

    /**
     * Stores the views already resolved by the subclass; _localFieldCount sets how many
     * observables the binding can watch.
     */
    protected ItemCoinsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBuyingText, TextView tvCoins) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBuyingText = tvBuyingText;
        this.tvCoins = tvCoins;
    }

    public abstract void setViewActions(@Nullable PaywallActivity.ViewActions viewActions);

    @Nullable
    public PaywallActivity.ViewActions getViewActions() {
        return mViewActions;
    }

    public abstract void setViewState(@Nullable PaywallActivity.ViewState viewState);

    @Nullable
    public PaywallActivity.ViewState getViewState() {
        return mViewState;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false root only supplies
     * layout parameters.
     */
    @NonNull
    public static ItemCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while the item_coins layout maps to this binding type.
        return (ItemCoinsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_coins, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCoinsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root itself.
        return (ItemCoinsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_coins, null, false, component);
    }

    public static ItemCoinsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCoinsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; it must come from the item_coins layout for the cast to
        // hold.
        return (ItemCoinsBinding) bind(component, view, R.layout.item_coins);
    }
}
