/*
 * Keeps the payment-success views in step with seven variables: each setter stores its value, sets
 * one bit in mDirtyFlags and asks for a rebind, and executeBindings later takes and clears those
 * bits and redraws only the views that depend on them. The plan is the one observable input, and
 * its changes reach onFieldChange and mark it dirty again. The duration text and the visibility of
 * the download and print views are recomputed in executeBindings. The three click handlers are
 * read only when a click arrives through _internalCallbackOnClick, so replacing them needs no
 * redraw.
 */
package net.elteria.component.android.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.elteria.component.android.payment.BR;

/**
 * Binds the success page. Slot 2 shows onSpecialDurationName(plan); slot 3 continues through
 * onPaymentSuccessfulContinueClicked; slots 4 and 5 open the download and print links, which the
 * translator supplies (keys "paywall.payment.successful.download.link" and
 * "paywall.payment.successful.print.link"); they are shown for subscriptions that have such a link.
 * Slot 1 is the page title.
 */
public class PaywallPaymentSuccessfulBindingImpl extends PaywallPaymentSuccessfulBinding implements net.elteria.component.android.payment.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no views kept by id alone, so mapBindings collects just
     * the six tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows onSpecialDurationName applied to the current plan.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * The three click listeners are built once in the constructor with source ids 1, 2 and 3
     * (mCallback5, 6, 7) and attached in executeBindings; the id tells _internalCallbackOnClick
     * which action to run.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks the root and returns the six bound views in an array indexed by binding
     * slot, which the private constructor casts into the view fields.
     */
    public PaywallPaymentSuccessfulBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The count 1 passed to super is the number of observed local fields, here only the plan as
     * field 0.
     */
    private PaywallPaymentSuccessfulBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 is the plan.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clearing the tag that mapBindings used to find the view leaves the view's tag free for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        // Ties this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback5 = new net.elteria.component.android.payment.generated.callback.OnClickListener(this, 1);
        mCallback6 = new net.elteria.component.android.payment.generated.callback.OnClickListener(this, 2);
        mCallback7 = new net.elteria.component.android.payment.generated.callback.OnClickListener(this, 3);
        // Forces the first bind: invalidateAll sets 0x80, which is part of every mask in
        // executeBindings, so text, visibility and listeners are all set on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x80 is set, replacing any earlier bits; this loses nothing, because 0x80
                // lies in both masks 0xa1 and 0xc2 and is the only listener flag.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind is pending, including bits that no mask in
            // executeBindings reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each known id goes to its typed setter. An unknown id returns false so the caller can
        // tell the variable does not belong to this layout. A value of the wrong type fails the
        // cast with ClassCastException.
        boolean variableSet = true;
        if (BR.plan == variableId) {
            setPlan((androidx.databinding.ObservableField<net.elteria.component.android.payment.model.Plan>) variable);
        }
        else if (BR.translator == variableId) {
            setTranslator((net.elteria.component.android.payment.PaymentTranslator) variable);
        }
        else if (BR.onPaymentSuccessfulContinueClicked == variableId) {
            setOnPaymentSuccessfulContinueClicked((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (BR.onPaymentSuccessfulDownloadClicked == variableId) {
            setOnPaymentSuccessfulDownloadClicked((kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit>) variable);
        }
        else if (BR.onPaymentSuccessfulPrintClicked == variableId) {
            setOnPaymentSuccessfulPrintClicked((kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit>) variable);
        }
        else if (BR.onSpecialDurationName == variableId) {
            setOnSpecialDurationName((kotlin.jvm.functions.Function1<net.elteria.component.android.payment.model.Plan, java.lang.String>) variable);
        }
        else if (BR.funSubscription == variableId) {
            setFunSubscription((kotlin.jvm.functions.Function0<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlan(@Nullable androidx.databinding.ObservableField<net.elteria.component.android.payment.model.Plan> Plan) {
        // updateRegistration(0, ...) moves the change listener of local field 0 onto this
        // observable, so only the current plan's changes reach onFieldChange.
        updateRegistration(0, Plan);
        this.mPlan = Plan;
        synchronized(this) {
            // Bit 0x1 is in mask 0xa1, so the next pass recomputes the duration text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.plan);
        super.requestRebind();
    }
    public void setTranslator(@Nullable net.elteria.component.android.payment.PaymentTranslator Translator) {
        this.mTranslator = Translator;
        synchronized(this) {
            // Bit 0x2 is in mask 0xc2, so a new translator re-reads both links and with them the
            // download and print visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.translator);
        super.requestRebind();
    }
    public void setOnPaymentSuccessfulContinueClicked(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> OnPaymentSuccessfulContinueClicked) {
        this.mOnPaymentSuccessfulContinueClicked = OnPaymentSuccessfulContinueClicked;
        synchronized(this) {
            // Bit 0x4 is in no mask, so the rebind changes no view; the new lambda takes effect
            // because it is read at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onPaymentSuccessfulContinueClicked);
        super.requestRebind();
    }
    public void setOnPaymentSuccessfulDownloadClicked(@Nullable kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> OnPaymentSuccessfulDownloadClicked) {
        this.mOnPaymentSuccessfulDownloadClicked = OnPaymentSuccessfulDownloadClicked;
        synchronized(this) {
            // Like 0x4, bits 0x8 and 0x10 are in no mask; the click handler reads the current
            // lambda when pressed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onPaymentSuccessfulDownloadClicked);
        super.requestRebind();
    }
    public void setOnPaymentSuccessfulPrintClicked(@Nullable kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> OnPaymentSuccessfulPrintClicked) {
        this.mOnPaymentSuccessfulPrintClicked = OnPaymentSuccessfulPrintClicked;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onPaymentSuccessfulPrintClicked);
        super.requestRebind();
    }
    public void setOnSpecialDurationName(@Nullable kotlin.jvm.functions.Function1<net.elteria.component.android.payment.model.Plan, java.lang.String> OnSpecialDurationName) {
        this.mOnSpecialDurationName = OnSpecialDurationName;
        synchronized(this) {
            // Bit 0x20 is in mask 0xa1, so the duration text is recomputed with the new lambda.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onSpecialDurationName);
        super.requestRebind();
    }
    public void setFunSubscription(@Nullable kotlin.jvm.functions.Function0<java.lang.Boolean> FunSubscription) {
        this.mFunSubscription = FunSubscription;
        synchronized(this) {
            // Bit 0x40 is in mask 0xc2, so link visibility is recomputed.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.funSubscription);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the plan, is observed; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePlan((androidx.databinding.ObservableField<net.elteria.component.android.payment.model.Plan>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlan(androidx.databinding.ObservableField<net.elteria.component.android.payment.model.Plan> Plan, int fieldId) {
        // ObservableField.set notifies with BR._all, which is the one case handled; returning true
        // tells the base class to rebind.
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
        // The bits are copied and cleared under the lock, so a setter running meanwhile leaves its
        // bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works on one set of values.
        androidx.databinding.ObservableField<net.elteria.component.android.payment.model.Plan> plan = mPlan;
        net.elteria.component.android.payment.PaymentTranslator translator = mTranslator;
        kotlin.jvm.functions.Function1<net.elteria.component.android.payment.model.Plan, java.lang.String> onSpecialDurationName = mOnSpecialDurationName;
        kotlin.jvm.functions.Function0<java.lang.Boolean> funSubscription = mFunSubscription;
        net.elteria.component.android.payment.model.Plan planGet = null;
        java.lang.String onSpecialDurationNameInvokePlanGet = null;
        boolean isSubscription = false;
        java.lang.String downloadLink = null;
        java.lang.String printLink = null;

        // Mask 0xa1 is plan (0x1), onSpecialDurationName (0x20) or full refresh (0x80). For
        // example, after setPlan alone dirtyFlags is 0x1: 0x1 & 0xa1 = 0x1 runs this block, while
        // 0x1 & 0xc2 = 0 skips the link block.
        if ((dirtyFlags & 0xa1L) != 0) {
                updateRegistration(0, plan);
                if (plan != null) {
                    // read plan.get()
                    planGet = plan.get();
                }
                // With no ObservableField or an empty one, planGet stays null and is still passed
                // to the lambda; with no lambda the text is set to null.
                if (onSpecialDurationName != null) {
                    // read onSpecialDurationName.invoke(plan.get())
                    onSpecialDurationNameInvokePlanGet = onSpecialDurationName.invoke(planGet);
                }
        }
        // Mask 0xc2 is translator (0x2), funSubscription (0x40) or full refresh (0x80).
        if ((dirtyFlags & 0xc2L) != 0) {
                // Without funSubscription, isSubscription stays false, which hides both links;
                // safeUnbox turns a null Boolean into false.
                if (funSubscription != null) {
                    // read funSubscription.invoke()
                    isSubscription = androidx.databinding.ViewDataBinding.safeUnbox(funSubscription.invoke());
                }
                // Without a translator both links stay null and their views are hidden.
                if (translator != null) {
                    // read translator.translate("paywall.payment.successful.download.link")
                    downloadLink = translator.translate("paywall.payment.successful.download.link");
                    // read translator.translate("paywall.payment.successful.print.link")
                    printLink = translator.translate("paywall.payment.successful.print.link");
                }
        }
        // batch finished
        if ((dirtyFlags & 0xa1L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, onSpecialDurationNameInvokePlanGet);
        }
        // A link view is shown only when both conditions hold. For example, isSubscription true
        // with a null print link gives download VISIBLE and print GONE.
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            this.mboundView4.setVisibility((isSubscription && downloadLink != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            this.mboundView5.setVisibility((isSubscription && printLink != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full refresh sets 0x80, so listeners are attached then and never swapped; what a
        // click does depends on the fields read in _internalCallbackOnClick.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            this.mboundView3.setOnClickListener(mCallback5);
            this.mboundView4.setOnClickListener(mCallback6);
            this.mboundView5.setOnClickListener(mCallback7);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The translator is read at click time, so the link passed on comes from the current
        // translator, not the one used by the last visibility pass.
        net.elteria.component.android.payment.PaymentTranslator translator = mTranslator;
        // Source ids 1, 2 and 3 come from mCallback5, 6 and 7 on views 3, 4 and 5; any other id
        // does nothing.
        switch(sourceId) {
            case 1: {
                // onPaymentSuccessfulContinueClicked.invoke()
                kotlin.jvm.functions.Function0<kotlin.Unit> onContinue = mOnPaymentSuccessfulContinueClicked;
                // With no lambda set, the click is ignored.
                if (onContinue != null) {
                    onContinue.invoke();
                }
                break;
            }
            case 2: {
                // onPaymentSuccessfulDownloadClicked.invoke(translator.translate("paywall.payment.successful.download.link"))
                kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> onDownload = mOnPaymentSuccessfulDownloadClicked;
                java.lang.String link = translator != null ? translator.translate("paywall.payment.successful.download.link") : null;
                // Both the lambda and the translated link must be present; otherwise the click is
                // dropped without notice.
                if (onDownload != null && link != null) {
                    onDownload.invoke(link);
                }
                break;
            }
            case 3: {
                // onPaymentSuccessfulPrintClicked.invoke(translator.translate("paywall.payment.successful.print.link"))
                kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> onPrint = mOnPaymentSuccessfulPrintClicked;
                java.lang.String link = translator != null ? translator.translate("paywall.payment.successful.print.link") : null;
                // Same rule as download: no lambda or no link means nothing is called.
                if (onPrint != null && link != null) {
                    onPrint.invoke(link);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): plan
        flag 1 (0x2L): translator
        flag 2 (0x4L): onPaymentSuccessfulContinueClicked
        flag 3 (0x8L): onPaymentSuccessfulDownloadClicked
        flag 4 (0x10L): onPaymentSuccessfulPrintClicked
        flag 5 (0x20L): onSpecialDurationName
        flag 6 (0x40L): funSubscription
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
