/*
 * Holds typed references to the card and two image views of the fragment_interactions_info layout,
 * with no bindable variables. Static inflate and bind methods hand the layout id to
 * ViewDataBinding and cast the result to this type. The overloads without a binding component pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
 */
package net.cyritia.de.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import net.cyritia.de.app.R;

public abstract class FragmentInteractionsInfoBinding extends ViewDataBinding {
    @NonNull
    public final CardView infoDialog;
    @NonNull
    public final ImageView ivDummyImage;
    @NonNull
    public final ImageView ivDummyImage1;

    /**
     * Receives views already located in the inflated tree; the local field count passed through is
     * the number of observable slots the framework reserves.
     */
    protected FragmentInteractionsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView infoDialog, ImageView ivDummyImage, ImageView ivDummyImage1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoDialog = infoDialog;
        this.ivDummyImage = ivDummyImage;
        this.ivDummyImage1 = ivDummyImage1;
    }

    /**
     * attachToRoot decides whether the inflated card is added to root, which may be null.
     */
    @NonNull
    public static FragmentInteractionsInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes inflateInternal yields a binding of this type for the
     * fragment_interactions_info layout id.
     */
    @Deprecated
    @NonNull
    public static FragmentInteractionsInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentInteractionsInfoBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.fragment_interactions_info, root, attachToRoot,
                bindingComponent);
    }

    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static FragmentInteractionsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInteractionsInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (FragmentInteractionsInfoBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.fragment_interactions_info, null, false,
                bindingComponent);
    }

    /**
     * Binds an existing view; the cast in the delegate assumes the view was inflated from
     * fragment_interactions_info.
     */
    public static FragmentInteractionsInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInteractionsInfoBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (FragmentInteractionsInfoBinding) bind(bindingComponent, view, R.layout.fragment_interactions_info);
    }
}
