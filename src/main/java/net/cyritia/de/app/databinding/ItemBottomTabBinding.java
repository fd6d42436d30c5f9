/*
 * Declares the abstract binding type for a bottom-tab item made of an icon view and a badge text
 * view. It carries three bindable variables, a badge counter, an icon drawable and a title, and
 * the concrete subclass provides their setters. The static inflate and bind methods create an
 * instance for R.layout.item_bottom_tab, and the getters return whatever value was last stored.
 */
package net.cyritia.de.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import net.cyritia.de.app.R;

public abstract class ItemBottomTabBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icTab;
    @NonNull
    public final TextView tvBadge;
    /**
     * The counter is an ObservableInt rather than a plain int, so its holder can change the count
     * in place while keeping the same object.
     */
    @Bindable
    protected ObservableInt mBadgeCounter;
    @Bindable
    protected Drawable mIcon;
    @Bindable
    protected String mTitle;
    /**
     * _localFieldCount sizes the base class's table of observed fields. icTab and tvBadge are
     * fixed here for the binding's lifetime.
     */
    protected ItemBottomTabBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icTab, TextView tvBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icTab = icTab;
        this.tvBadge = tvBadge;
    }
    /**
     * Implementations store the counter object and schedule a rebind. getBadgeCounter returns that
     * same object.
     */
    public abstract void setBadgeCounter(@Nullable ObservableInt BadgeCounter);
    @Nullable
    public ObservableInt getBadgeCounter() {
        return mBadgeCounter;
    }
    /**
     * getIcon returns the drawable last passed to setIcon, or null if none was set.
     */
    public abstract void setIcon(@Nullable Drawable Icon);
    @Nullable
    public Drawable getIcon() {
        return mIcon;
    }
    /**
     * getTitle returns the string last passed to setTitle.
     */
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    @NonNull
    public static ItemBottomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload uses the default binding component; root and attachToRoot behave as in
        // LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemBottomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_bottom_tab and returns its binding, cast to this type.
        return (ItemBottomTabBinding)ViewDataBinding.<ItemBottomTabBinding>inflateInternal(inflater, R.layout.item_bottom_tab, root, attachToRoot, component);
    }
    @NonNull
    public static ItemBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemBottomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller places the root view
        // itself.
        return (ItemBottomTabBinding)ViewDataBinding.<ItemBottomTabBinding>inflateInternal(inflater, R.layout.item_bottom_tab, null, false, component);
    }
    public static ItemBottomTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBottomTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The view given here must come from item_bottom_tab for the binding to match.
        return (ItemBottomTabBinding)bind(component, view, R.layout.item_bottom_tab);
    }
}
