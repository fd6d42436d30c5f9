/*
 * Declares typed handles for the views of the fragment_interactions layout and two bindable
 * variables, a ViewState and a ViewActions from InteractionsFragment. The setters for those
 * variables are left abstract, and the getters only return what was last stored in mViewState and
 * mViewActions. Callers get an instance through the static inflate or bind methods. Each of these
 * routes to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_interactions
 * layout id and casts the result to this type. The overloads without a binding component pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
 */
package net.cyritia.de.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.inbox.InteractionsFragment;

public abstract class FragmentInteractionsBinding extends ViewDataBinding {
    @NonNull
    public final View emptyInboxView;
    @NonNull
    public final RelativeLayout loadingProgress;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final ViewSwitcher viewSwitcher;
    @Bindable
    protected InteractionsFragment.ViewState mViewState;
    @Bindable
    protected InteractionsFragment.ViewActions mViewActions;

    /**
     * Receives view references already located in the inflated tree; _localFieldCount tells
     * ViewDataBinding how many observable slots to reserve for updateRegistration.
     */
    protected FragmentInteractionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View emptyInboxView, RelativeLayout loadingProgress, RecyclerView recyclerView,
        SwipeRefreshLayout swipeRefresh, ViewSwitcher viewSwitcher) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyInboxView = emptyInboxView;
        this.loadingProgress = loadingProgress;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.viewSwitcher = viewSwitcher;
    }

    /**
     * Abstract, and getViewState only returns mViewState, so an implementation has to assign that
     * field for the getter to see the value; null is accepted.
     */
    public abstract void setViewState(@Nullable InteractionsFragment.ViewState viewState);

    @Nullable
    public InteractionsFragment.ViewState getViewState() {
        return mViewState;
    }

    public abstract void setViewActions(@Nullable InteractionsFragment.ViewActions viewActions);

    @Nullable
    public InteractionsFragment.ViewActions getViewActions() {
        return mViewActions;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the inflated tree is added
     * to root, which may be null.
     */
    @NonNull
    public static FragmentInteractionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes inflateInternal returns a binding of this type for the
     * fragment_interactions layout id.
     */
    @Deprecated
    @NonNull
    public static FragmentInteractionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentInteractionsBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.fragment_interactions, root, attachToRoot,
                bindingComponent);
    }

    /**
     * Inflates with no parent and no attachment, so no container supplies layout params for the
     * root view.
     */
    @NonNull
    public static FragmentInteractionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInteractionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (FragmentInteractionsBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.fragment_interactions, null, false,
                bindingComponent);
    }

    /**
     * Wraps a view already inflated from fragment_interactions instead of inflating a new one.
     */
    public static FragmentInteractionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view came from the fragment_interactions layout.
     */
    @Deprecated
    public static FragmentInteractionsBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (FragmentInteractionsBinding) bind(bindingComponent, view, R.layout.fragment_interactions);
    }
}
