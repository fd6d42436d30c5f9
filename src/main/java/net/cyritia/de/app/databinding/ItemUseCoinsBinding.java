/*
 * Declares the typed handle for the item_use_coins layout. Public fields expose the button, two
 * image views and the spacer. The model and action fields are kept for a subclass, which must
 * implement the setters. Every static inflate and bind method passes the layout id to
 * ViewDataBinding, so callers get a ready binding whose concrete type the data binding library
 * picks.
 */
package net.cyritia.de.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.message.CoinsModel;
import net.cyritia.de.app.mvp.message.MessageFragment;

public abstract class ItemUseCoinsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final View spaceHolder;
    /**
     * Read back by getModel; only the subclass setter writes it, so it stays null until setModel
     * is called.
     */
    @Bindable
    protected CoinsModel mModel;
    /**
     * Kept so click handling can look up the current action when the click happens, not when the
     * views are bound.
     */
    @Bindable
    protected MessageFragment.ViewActions.DialogViewAction mAction;

    protected ItemUseCoinsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton button, ImageView icon, ImageView imageView3, View spaceHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.icon = icon;
        this.imageView3 = imageView3;
        this.spaceHolder = spaceHolder;
    }

    public abstract void setModel(@Nullable CoinsModel model);

    @Nullable
    public CoinsModel getModel() {
        return mModel;
    }

    public abstract void setAction(@Nullable MessageFragment.ViewActions.DialogViewAction action);

    @Nullable
    public MessageFragment.ViewActions.DialogViewAction getAction() {
        return mAction;
    }

    @NonNull
    public static ItemUseCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemUseCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ((ItemUseCoinsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_use_coins, root, attachToRoot, _bindingComponent));
    }

    @NonNull
    public static ItemUseCoinsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemUseCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned root has no parent and gets
        // no layout params from one.
        return ((ItemUseCoinsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_use_coins, null, false, _bindingComponent));
    }

    public static ItemUseCoinsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUseCoinsBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast relies on the view having been inflated from item_use_coins.
        return ((ItemUseCoinsBinding) bind(_bindingComponent, view, R.layout.item_use_coins));
    }
}
