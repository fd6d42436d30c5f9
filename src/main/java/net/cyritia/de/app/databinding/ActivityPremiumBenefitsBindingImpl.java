/*
 * Wires a PremiumBenefitsActivity.ViewActions to two clickable views on the premium-benefits
 * screen. setViewActions stores the object, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then builds or reuses one listener object per action and attaches both. The
 * listener objects are cached in fields and reused on later passes. Their setValue returns null
 * for a null target, so the views get a null listener rather than one with nothing to call. No
 * observable fields are tracked, so only setViewActions and invalidateAll lead to a rebind.
 */
package net.cyritia.de.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the premium-benefits screen: the become-premium button (slot 1) calls
 * viewActions.openPremiumDialog and the skip button (slot 2) calls viewActions.skip.
 */
public class ActivityPremiumBenefitsBindingImpl extends ActivityPremiumBenefitsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no views with ids. Slots 0 to 2 of the bindings array are the root and the two
        // views that carry click expressions.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    // variables
    @Nullable
    private OnClickListenerImpl mViewActionsOpenPremiumDialogAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewActionsSkipAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPremiumBenefitsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 matches the root plus the two bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPremiumBenefitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is the full pass. It still passes the 0x3 mask in executeBindings, so
                // both listeners are attached again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 66 is the variable id of viewActions. Any other id returns false and changes nothing.
        if (66 == variableId) {
            setViewActions((net.cyritia.de.app.view.activity.PremiumBenefitsActivity.ViewActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewActions(@Nullable net.cyritia.de.app.view.activity.PremiumBenefitsActivity.ViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is ever registered, so no field id can match, and every change
        // notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.cyritia.de.app.view.activity.PremiumBenefitsActivity.ViewActions viewActions = mViewActions;
        android.view.View.OnClickListener viewActionsOpenPremiumDialogAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewActionsSkipAndroidViewViewOnClickListener = null;

        // Either flag leads into this block. With a null viewActions, both listener locals stay
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewActions != null) {
                    // read viewActions::openPremiumDialog
                    viewActionsOpenPremiumDialogAndroidViewViewOnClickListener = (((mViewActionsOpenPremiumDialogAndroidViewViewOnClickListener == null) ? (mViewActionsOpenPremiumDialogAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewActionsOpenPremiumDialogAndroidViewViewOnClickListener).setValue(viewActions));
                    // read viewActions::skip
                    viewActionsSkipAndroidViewViewOnClickListener = (((mViewActionsSkipAndroidViewViewOnClickListener == null) ? (mViewActionsSkipAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewActionsSkipAndroidViewViewOnClickListener).setValue(viewActions));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(viewActionsOpenPremiumDialogAndroidViewViewOnClickListener);
            // Passing null replaces any earlier listener. Clearing viewActions therefore stops
            // both views from forwarding clicks.
            this.mboundView2.setOnClickListener(viewActionsSkipAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The current target. It is overwritten on each pass, so one cached instance follows
         * whichever ViewActions was set most recently.
         */
        private net.cyritia.de.app.view.activity.PremiumBenefitsActivity.ViewActions value;
        public OnClickListenerImpl setValue(net.cyritia.de.app.view.activity.PremiumBenefitsActivity.ViewActions value) {
            this.value = value;
            // Returning null for a null value makes executeBindings pass null to
            // setOnClickListener, instead of a listener with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on value being non-null, and setValue only hands this instance out when it
            // is.
            this.value.openPremiumDialog(arg0);
        }
    }
    /**
     * Same shape as OnClickListenerImpl but forwards to skip. Each view gets its own cached
     * instance, so one target change updates both without new allocations.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private net.cyritia.de.app.view.activity.PremiumBenefitsActivity.ViewActions value;
        public OnClickListenerImpl1 setValue(net.cyritia.de.app.view.activity.PremiumBenefitsActivity.ViewActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.skip(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewActions
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
