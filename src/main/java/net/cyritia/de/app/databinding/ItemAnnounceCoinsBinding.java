/*
 * Declares the abstract binding type for the announce-coins item layout. It holds the bound views
 * as public final fields, plus the model and dialog-action variables that the layout's expressions
 * read. The static inflate and bind methods produce an instance for R.layout.item_announce_coins.
 * The concrete subclass supplies the setters, which store a value and schedule a rebind.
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
import android.widget.ProgressBar;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.inbox.InteractionsFragment;
import net.cyritia.de.app.mvp.inbox.model.AnnounceCoinsModel;

public abstract class ItemAnnounceCoinsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final View spaceHolder;
    @Bindable
    protected AnnounceCoinsModel mModel;
    @Bindable
    protected InteractionsFragment.ItemDialogActions mDialogAction;
    /**
     * _localFieldCount is passed to the base class to size its table of observed fields. The view
     * fields are assigned once here and never change afterwards.
     */
    protected ItemAnnounceCoinsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton button, ImageView icon, ImageView imageView3, ProgressBar progress, View spaceHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.icon = icon;
        this.imageView3 = imageView3;
        this.progress = progress;
        this.spaceHolder = spaceHolder;
    }
    /**
     * Implementations store the model and request a rebind. getModel returns the last stored
     * value, even if that value has not been drawn into the views yet.
     */
    public abstract void setModel(@Nullable AnnounceCoinsModel Model);
    @Nullable
    public AnnounceCoinsModel getModel() {
        return mModel;
    }
    /**
     * Implementations store the click target for the item's button and request a rebind.
     * getDialogAction returns it as stored.
     */
    public abstract void setDialogAction(@Nullable InteractionsFragment.ItemDialogActions DialogAction);
    @Nullable
    public InteractionsFragment.ItemDialogActions getDialogAction() {
        return mDialogAction;
    }
    @NonNull
    public static ItemAnnounceCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload uses the default binding component; the three-argument form attaches to
        // root exactly as LayoutInflater does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAnnounceCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, cast to this type.
        return (ItemAnnounceCoinsBinding)ViewDataBinding.<ItemAnnounceCoinsBinding>inflateInternal(inflater, R.layout.item_announce_coins, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAnnounceCoinsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAnnounceCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container.
        return (ItemAnnounceCoinsBinding)ViewDataBinding.<ItemAnnounceCoinsBinding>inflateInternal(inflater, R.layout.item_announce_coins, null, false, component);
    }
    public static ItemAnnounceCoinsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAnnounceCoinsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view that must have been inflated from item_announce_coins.
        return (ItemAnnounceCoinsBinding)bind(component, view, R.layout.item_announce_coins);
    }
}
