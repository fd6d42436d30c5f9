/*
 * Keeps one plan row's views in step with its variables through the bit mask mDirtyFlags. Setters,
 * and changes of the plan holder, set bits and request a rebind; executeBindings then takes the
 * mask and redoes only the groups it selects. The plan holder at slot 0 is the only watched
 * observable. Bit 4 (0x10) stands for a full pass and is the only bit that attaches the click
 * handler. The title, price, tag and visibility all come from plan.get(), which is read during the
 * pass.
 */
package net.elteria.component.android.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.elteria.component.android.payment.BR;

/**
 * Binds one plan row. The root (slot 0) is hidden while the plan slot is empty and carries the plan
 * as its tag; slot 1 shows onSpecialDurationName(plan), slots 2 and 3 the plan's initial price and
 * currency. A click selects this row among its sibling rows and reports onPlanClicked(true).
 */
public class PaywallItemPlanBindingImpl extends PaywallItemPlanBinding implements net.elteria.component.android.payment.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id; the four bound views all come from their layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    /**
     * Title, written from onSpecialDurationName(plan).
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Value of the initial price, as text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Currency of the initial price, as text.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings returns the four tagged views at indexes 0 to 3.
     */
    public PaywallItemPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each view into its field and clears its tag, then requests a full first pass.
     */
    private PaywallItemPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 is the plan.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The root's plain tag starts cleared here; executeBindings later reuses it to carry the
        // plan.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new net.elteria.component.android.payment.generated.callback.OnClickListener(this, 1);
        // Runs last, so the first pass also attaches mCallback4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 on its own is inside every mask below, so every group is redone.
                mDirtyFlags = 0x10L;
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
        // Routes a variable by BR id; an unknown id returns false and leaves the row unchanged.
        if (BR.plan == variableId) {
            setPlan((androidx.databinding.ObservableField<net.elteria.component.android.payment.model.Plan>) variable);
        }
        else if (BR.translator == variableId) {
            setTranslator((net.elteria.component.android.payment.PaymentTranslator) variable);
        }
        else if (BR.onPlanClicked == variableId) {
            setOnPlanClicked((kotlin.jvm.functions.Function1<java.lang.Boolean, kotlin.Unit>) variable);
        }
        else if (BR.onSpecialDurationName == variableId) {
            setOnSpecialDurationName((kotlin.jvm.functions.Function1<net.elteria.component.android.payment.model.Plan, java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlan(@Nullable androidx.databinding.ObservableField<net.elteria.component.android.payment.model.Plan> Plan) {
        // Moves the listener to the new holder, so later plan.set(...) calls mark bit 0.
        updateRegistration(0, Plan);
        this.mPlan = Plan;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.plan);
        super.requestRebind();
    }
    public void setTranslator(@Nullable net.elteria.component.android.payment.PaymentTranslator Translator) {
        this.mTranslator = Translator;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.translator);
        super.requestRebind();
    }
    public void setOnPlanClicked(@Nullable kotlin.jvm.functions.Function1<java.lang.Boolean, kotlin.Unit> OnPlanClicked) {
        // Bit 0x4 selects no group, because the handler reads this field at click time and no view
        // depends on it.
        this.mOnPlanClicked = OnPlanClicked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onPlanClicked);
        super.requestRebind();
    }
    public void setOnSpecialDurationName(@Nullable kotlin.jvm.functions.Function1<net.elteria.component.android.payment.model.Plan, java.lang.String> OnSpecialDurationName) {
        this.mOnSpecialDurationName = OnSpecialDurationName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onSpecialDurationName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePlan((androidx.databinding.ObservableField<net.elteria.component.android.payment.model.Plan>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlan(androidx.databinding.ObservableField<net.elteria.component.android.payment.model.Plan> Plan, int fieldId) {
        // Only BR._all counts, which is what ObservableField.set sends; returning true asks for a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask under the lock means changes made during the pass set
            // new bits and get another pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<net.elteria.component.android.payment.model.Plan> plan = mPlan;
        kotlin.jvm.functions.Function1<net.elteria.component.android.payment.model.Plan, java.lang.String> onSpecialDurationName = mOnSpecialDurationName;
        net.elteria.component.android.payment.model.Plan planGet = null;
        java.lang.String onSpecialDurationNameInvokePlanGet = null;
        java.lang.String planPricingInitialValue = null;
        java.lang.String planPricingInitialCurrency = null;

        // 0x19 covers bits 0, 3 and 4: the plan, onSpecialDurationName, or a full rebind.
        if ((dirtyFlags & 0x19L) != 0) {


                // Registration is refreshed here so the watched holder follows mPlan.
                updateRegistration(0, plan);
                if (plan != null) {
                    // read plan.get()
                    planGet = plan.get();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    // The namer is invoked even when the holder is empty, with null as its
                    // argument.
                    if (onSpecialDurationName != null) {
                        // read onSpecialDurationName.invoke(plan.get())
                        onSpecialDurationNameInvokePlanGet = onSpecialDurationName.invoke(planGet);
                    }
                }
                // 0x11 (plan or full rebind) gates the price. Example: a new namer alone gives
                // 0x8, so the title is redone while the price, tag and visibility keep their last
                // values.
                if ((dirtyFlags & 0x11L) != 0) {
                    // Both texts stay null, which clears the price views, unless the plan has
                    // pricing with an initial price.
                    if (planGet != null && planGet.getPricing() != null && planGet.getPricing().getInitial() != null) {
                        // read plan.get().pricing.initial.value, plan.get().pricing.initial.currency
                        planPricingInitialValue = java.lang.String.valueOf(planGet.getPricing().getInitial().getValue());
                        planPricingInitialCurrency = java.lang.String.valueOf(planGet.getPricing().getInitial().getCurrency());
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            this.mboundView0.setTag(planGet);
            // Tag and visibility change together, so anything reading the row's tag gets the plan
            // it shows, or null once the row is hidden.
            this.mboundView0.setVisibility((planGet != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, planPricingInitialValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, planPricingInitialCurrency);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, onSpecialDurationNameInvokePlanGet);
        }
        // Attached only on a full rebind, with the same listener each time.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The rows of one parent act as a single choice: the clicked one becomes the selected row,
        // which the payment screen's continue button passes on.
        if (callbackArg_0.getParent() instanceof android.view.ViewGroup) {
            // Example: with three rows, clicking the second one leaves them unselected, selected
            // and unselected in that order.
            android.view.ViewGroup rows = (android.view.ViewGroup) callbackArg_0.getParent();
            for (int i = 0; i < rows.getChildCount(); i++) {
                rows.getChildAt(i).setSelected(rows.getChildAt(i) == callbackArg_0);
            }
        }
        // onPlanClicked.invoke(true)
        kotlin.jvm.functions.Function1<java.lang.Boolean, kotlin.Unit> onPlanClicked = mOnPlanClicked;
        // Reported as true on every click, including when the parent was not a ViewGroup and the
        // selection step was skipped; nothing happens if no callback is set.
        if (onPlanClicked != null) {
            onPlanClicked.invoke(true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): plan
        flag 1 (0x2L): translator
        flag 2 (0x4L): onPlanClicked
        flag 3 (0x8L): onSpecialDurationName
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
