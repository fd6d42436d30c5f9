/*
 * Keeps the paywall views in step with a ViewState and a ViewActions. Setters and observable-field
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and recomputes just the affected groups: status visibility, the
 * subscription list, click listeners and, on a full refresh only, the translated texts. Bit 0x1
 * means the products changed, 0x2 the status changed, 0x4 a new state, 0x8 new actions and 0x10 a
 * full refresh. Two fields of the state are watched as local ids 0 and 1. Invalidation, pending
 * checks, lifecycle and execution are passed on to the included item_subscriptions binding.
 */
package net.cyritia.de.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPaywallBindingImpl extends ActivityPaywallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The mapping array has 13 slots. The layout in slot 3 includes item_subscriptions, whose
        // binding goes into slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(3, 
            new String[] {"item_subscriptions"},
            new int[] {9},
            new int[] {net.cyritia.de.app.R.layout.item_subscriptions});
        // Views that have ids but no binding tags get slots 10 to 12, so the superclass
        // constructor can receive them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.cyritia.de.app.R.id.main_collapsing, 10);
        sViewsWithIds.put(net.cyritia.de.app.R.id.toolbar, 11);
        sViewsWithIds.put(net.cyritia.de.app.R.id.nonLoggedInFooterTV, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Registered as a contained binding in the constructor, so it executes in the same pass as
     * this one.
     */
    @NonNull
    private final net.cyritia.de.app.databinding.ItemSubscriptionsBinding mboundView31;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private OnClickListenerImpl mViewActionsOnRestoreClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewActionsOnRetryClickedAndroidViewViewOnClickListener;

    public ActivityPaywallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 13-slot array, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPaywallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of watched observable fields, matching local ids 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
            , (net.cyritia.de.app.view.PaymentTCFooter) bindings[12]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            );
        // Clears the tags that marked these views for lookup. The root gets its tag from
        // setRootTag below.
        this.buttonRestore.setTag(null);
        this.buttonRetry.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.appbar.AppBarLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (net.cyritia.de.app.databinding.ItemSubscriptionsBinding) bindings[9];
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.progressBar.setTag(null);
        this.rvSubs.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to set texts, visibility, listeners and the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x10 alone enables every group, because each group
                // mask (0x1d, 0x16, 0x18, 0x10) contains it. For example, 0x10 & 0x16 is nonzero.
                mDirtyFlags = 0x10L;
        }
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding counts as pending here too.
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 67 goes to setViewState and id 66 to setViewActions, the same ids those setters pass
        // to notifyPropertyChanged. Any other id returns false. An object of the wrong type throws
        // ClassCastException.
        if (67 == variableId) {
            setViewState((net.cyritia.de.app.mvp.paywall.PaywallActivity.ViewState) variable);
        }
        else if (66 == variableId) {
            setViewActions((net.cyritia.de.app.mvp.paywall.PaywallActivity.ViewActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewState(@Nullable net.cyritia.de.app.mvp.paywall.PaywallActivity.ViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // Bit 0x4 reruns both state groups, masks 0x1d and 0x16, so a new state has both of
            // its observable fields read again and registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public void setViewActions(@Nullable net.cyritia.de.app.mvp.paywall.PaywallActivity.ViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            // Bit 0x8 reruns the listener group (0x18) and also the list group (0x1d), because the
            // list adapter receives the actions inside a map.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the library when a registered observable changes. The local ids come from the
        // updateRegistration calls 0 and 1 in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewStateSubscriptionProducts((androidx.databinding.ObservableField<net.cyritia.de.app.mvp.paywall.model.SubscriptionProduct[]>) object, fieldId);
            case 1 :
                return onChangeViewStateLoadingStatus((androidx.databinding.ObservableField<net.cyritia.de.app.view.LoadingStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewStateSubscriptionProducts(androidx.databinding.ObservableField<net.cyritia.de.app.mvp.paywall.model.SubscriptionProduct[]> ViewStateSubscriptionProducts, int fieldId) {
        // Only a change reported for BR._all marks bit 0x1. Returning true tells the library that
        // a rebind is needed.
        if (fieldId == net.cyritia.de.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateLoadingStatus(androidx.databinding.ObservableField<net.cyritia.de.app.view.LoadingStatus> ViewStateLoadingStatus, int fieldId) {
        // Same rule as for products, but it marks bit 0x2, which only the status group (0x16)
        // tests.
        if (fieldId == net.cyritia.de.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so changes that arrive during this pass set fresh
        // bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.cyritia.de.app.view.LoadingStatus viewStateLoadingStatusValue = null;
        int viewStateLoadingStatusLoadingViewVISIBLEViewGONE = 0;
        int viewStateLoadingStatusEndViewVISIBLEViewGONE = 0;
        int viewStateLoadingStatusErrorViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<net.cyritia.de.app.view.LoadingStatus> viewStateLoadingStatus = null;
        net.cyritia.de.app.mvp.paywall.PaywallActivity.ViewState viewState = mViewState;
        net.cyritia.de.app.mvp.paywall.PaywallActivity.ViewActions viewActions = mViewActions;
        net.cyritia.de.app.mvp.paywall.model.SubscriptionProduct[] viewStateSubscriptionProductsValue = null;
        android.view.View.OnClickListener viewActionsOnRestoreClickedAndroidViewViewOnClickListener = null;
        java.util.Map viewActionsObject = null;
        boolean viewStateLoadingStatusLoading = false;
        boolean viewStateLoadingStatusError = false;
        boolean viewStateLoadingStatusEnd = false;
        androidx.databinding.ObservableField<net.cyritia.de.app.mvp.paywall.model.SubscriptionProduct[]> viewStateSubscriptionProducts = null;
        android.view.View.OnClickListener viewActionsOnRetryClickedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d is full refresh, new state, new actions or products changed.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewState != null) {
                        // read viewState.subscriptionProducts
                        viewStateSubscriptionProducts = viewState.getSubscriptionProducts();
                    }
                // Moves the slot 0 listener onto the current state's field and drops it from any
                // earlier one. With a null state, null is passed, which unregisters the listener.
                updateRegistration(0, viewStateSubscriptionProducts);


                if (viewStateSubscriptionProducts != null) {
                    // read viewState.subscriptionProducts.get()
                    viewStateSubscriptionProductsValue = viewStateSubscriptionProducts.get();
                }
            }
            // 0x16 is full refresh, new state or status changed.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewState != null) {
                        // read viewState.loadingStatus
                        viewStateLoadingStatus = viewState.getLoadingStatus();
                    }
                updateRegistration(1, viewStateLoadingStatus);


                // If the state, the field or its value is null, the status value stays null. All
                // three comparisons below are then false, and the retry button, content, app bar
                // and progress bar all end up GONE.
                if (viewStateLoadingStatus != null) {
                    // read viewState.loadingStatus.get()
                    viewStateLoadingStatusValue = viewStateLoadingStatus.get();
                }

                // read viewState.loadingStatus.get() == net.cyritia.de.app.view.LoadingStatus.LOADING
                viewStateLoadingStatusLoading = (viewStateLoadingStatusValue) == (net.cyritia.de.app.view.LoadingStatus.LOADING);
                // read viewState.loadingStatus.get() == net.cyritia.de.app.view.LoadingStatus.ERROR
                viewStateLoadingStatusError = (viewStateLoadingStatusValue) == (net.cyritia.de.app.view.LoadingStatus.ERROR);
                // read viewState.loadingStatus.get() == net.cyritia.de.app.view.LoadingStatus.END
                viewStateLoadingStatusEnd = (viewStateLoadingStatusValue) == (net.cyritia.de.app.view.LoadingStatus.END);
                if((dirtyFlags & 0x16L) != 0) {
                    if(viewStateLoadingStatusLoading) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x16L) != 0) {
                    if(viewStateLoadingStatusError) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x16L) != 0) {
                    if(viewStateLoadingStatusEnd) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read viewState.loadingStatus.get() == net.cyritia.de.app.view.LoadingStatus.LOADING ? View.VISIBLE : View.GONE
                viewStateLoadingStatusLoadingViewVISIBLEViewGONE = ((viewStateLoadingStatusLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewState.loadingStatus.get() == net.cyritia.de.app.view.LoadingStatus.END ? View.VISIBLE : View.GONE
                viewStateLoadingStatusEndViewVISIBLEViewGONE = ((viewStateLoadingStatusEnd) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewState.loadingStatus.get() == net.cyritia.de.app.view.LoadingStatus.ERROR ? View.VISIBLE : View.GONE
                viewStateLoadingStatusErrorViewVISIBLEViewGONE = ((viewStateLoadingStatusError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs when only the actions change too, because the map handed to the list adapter must
        // carry the new actions object.
        if ((dirtyFlags & 0x1dL) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {

                // With null actions both listeners stay null, so the setOnClickListener calls
                // below remove any earlier handler.
                if (viewActions != null) {
                    // read viewActions::onRestoreClicked
                    viewActionsOnRestoreClickedAndroidViewViewOnClickListener = (((mViewActionsOnRestoreClickedAndroidViewViewOnClickListener == null) ? (mViewActionsOnRestoreClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewActionsOnRestoreClickedAndroidViewViewOnClickListener).setValue(viewActions));
                    // read viewActions::onRetryClicked
                    viewActionsOnRetryClickedAndroidViewViewOnClickListener = (((mViewActionsOnRetryClickedAndroidViewViewOnClickListener == null) ? (mViewActionsOnRetryClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewActionsOnRetryClickedAndroidViewViewOnClickListener).setValue(viewActions));
                }
            }

            // read Collections.singletonMap("viewActions", viewActions)
            viewActionsObject = java.util.Collections.<java.lang.String, net.cyritia.de.app.mvp.paywall.PaywallActivity.ViewActions>singletonMap("viewActions", viewActions);
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // Applied when the actions change or on a full refresh.
            this.buttonRestore.setOnClickListener(viewActionsOnRestoreClickedAndroidViewViewOnClickListener);
            this.buttonRetry.setOnClickListener(viewActionsOnRetryClickedAndroidViewViewOnClickListener);
        }
        // The translation keys are fixed, so these texts are set only on a full refresh (bit 0x10)
        // and never on a state change.
        if ((dirtyFlags & 0x10L) != 0) {
                net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.buttonRestore, "signup.restore",(java.lang.String) null,(java.lang.String) null);
                net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.buttonRetry, "signup.payment.try.again",(java.lang.String) null,(java.lang.String) null);
                // The translated string is parsed as HTML before it is shown.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, android.text.Html.fromHtml(net.cyritia.de.app.language.Language.translateKey("html.profile.subscriptions.description.single")));
        }
        if ((dirtyFlags & 0x16L) != 0) {
                // Only one status can match at a time. ERROR shows retry, END shows the scroll
                // content and the app bar, and LOADING shows the progress bar.
                this.buttonRetry.setVisibility(viewStateLoadingStatusErrorViewVISIBLEViewGONE);
                this.mboundView1.setVisibility(viewStateLoadingStatusEndViewVISIBLEViewGONE);
                this.mboundView2.setVisibility(viewStateLoadingStatusEndViewVISIBLEViewGONE);
                this.progressBar.setVisibility(viewStateLoadingStatusLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
                // Each item row gets its product under the name subscriptionProduct and the
                // actions through a one-entry map keyed viewActions. The products array can be
                // null.
                net.cyritia.de.app.widget.SimpleDataBindingAdapter.setSimpleDataBindingAdapter(this.rvSubs, viewActionsObject, "subscriptionProduct", net.cyritia.de.app.R.layout.activity_paywall_subscription_item, viewStateSubscriptionProductsValue);
        }
        // Runs the included binding's pending work inside this same pass.
        executeBindingsOn(mboundView31);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private net.cyritia.de.app.mvp.paywall.PaywallActivity.ViewActions value;
        /**
         * Returns null for a null value so the caller installs no listener, and otherwise this
         * same instance.
         */
        public OnClickListenerImpl setValue(net.cyritia.de.app.mvp.paywall.PaywallActivity.ViewActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is never null when this runs, because the instance is installed only after
            // setValue has been given non-null actions.
            value.onRestoreClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private net.cyritia.de.app.mvp.paywall.PaywallActivity.ViewActions value;
        /**
         * Same contract as OnClickListenerImpl.setValue, here for the retry button.
         */
        public OnClickListenerImpl1 setValue(net.cyritia.de.app.mvp.paywall.PaywallActivity.ViewActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onRetryClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
