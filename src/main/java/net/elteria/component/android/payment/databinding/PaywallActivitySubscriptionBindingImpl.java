/*
 * Keeps the subscription screen's views in step with its seven variables through one bit mask,
 * mDirtyFlags. Each setter, and each change of a watched observable, sets a bit and requests a
 * rebind. executeBindings later takes and clears the mask and recomputes only the groups whose
 * bits are set. Bits 0 to 2 (loading flag, loaded flag, subscription holder) are also watched
 * observables, so set() on them reaches onFieldChange and marks the same bit. Bit 7 forces a full
 * pass: invalidateAll sets it, and it alone attaches the retry button's handler, which calls
 * onActionClicked as it stands at click time.
 */
package net.elteria.component.android.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.elteria.component.android.payment.BR;

/**
 * Binds the subscription screen. Slot 1 (progress) shows while loading; slot 2 (details) once
 * loaded, with the plan name (3), the start (4) and the end (5) of the current period; slot 6 (error
 * panel, text 7) after a failed load, whose button (8) calls onActionClicked.
 */
public class PaywallActivitySubscriptionBindingImpl extends PaywallActivitySubscriptionBinding implements net.elteria.component.android.payment.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 9 of the bindings array is found through the toolbar's id; indexes 0 to 8 are the
        // views that carry binding expressions.
        sViewsWithIds.put(net.elteria.component.android.payment.R.id.paywall__subscription_toolbar, 9);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    /**
     * Progress view, visible only while isLoading reads true.
     */
    @NonNull
    private final android.view.View mboundView1;
    /**
     * Details panel, visible only while isLoadedSuccessfully reads true.
     */
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Plan name text, written from onSpecialDurationName(plan).
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Start line: the start label, a space and the formatted start date.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * End line, built the same way as the start line from the end label and the end date.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Retry panel, visible when neither flag reads true, which includes the time before either
     * flag is set.
     */
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Retry button, the only view that gets a click handler.
     */
    @NonNull
    private final android.view.View mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    /**
     * mapBindings collects the 10 views of the layout into one array, indexed as in the field
     * list.
     */
    public PaywallActivitySubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each collected view into its field and clears its tag, then marks everything dirty so
     * that the first pass binds every view.
     */
    private PaywallActivitySubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: 0 isLoading, 1 isLoadedSuccessfully, 2 subscription.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clearing the tag frees it once mapBindings has used it to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback8 = new net.elteria.component.android.payment.generated.callback.OnClickListener(this, 1);
        // Runs last, so the full pass it requests also attaches the click handler created just
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the mask: bit 7 alone is in every mask of
                // executeBindings, so no other bit would add anything.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the mask, and true
            // again after any setter call or observed change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by BR id to its typed setter and returns false for ids this layout
        // does not declare; a value of the wrong class fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.isLoading == variableId) {
            setIsLoading((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.isLoadedSuccessfully == variableId) {
            setIsLoadedSuccessfully((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.subscription == variableId) {
            setSubscription((androidx.databinding.ObservableField<net.elteria.component.android.payment.model.Subscription>) variable);
        }
        else if (BR.onActionClicked == variableId) {
            setOnActionClicked((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (BR.translator == variableId) {
            setTranslator((net.elteria.component.android.payment.PaymentTranslator) variable);
        }
        else if (BR.onSpecialDurationName == variableId) {
            setOnSpecialDurationName((kotlin.jvm.functions.Function1<net.elteria.component.android.payment.model.Plan, java.lang.String>) variable);
        }
        else if (BR.formatDate == variableId) {
            setFormatDate((kotlin.jvm.functions.Function1<java.util.Date, java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsLoading(@Nullable androidx.databinding.ObservableBoolean IsLoading) {
        // Moves the change listener from the previous holder to this one at slot 0, so later
        // isLoading.set(...) calls mark bit 0 without another setter call.
        updateRegistration(0, IsLoading);
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the binding itself; the views update only when the requested rebind
        // runs.
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }
    public void setIsLoadedSuccessfully(@Nullable androidx.databinding.ObservableBoolean IsLoadedSuccessfully) {
        updateRegistration(1, IsLoadedSuccessfully);
        this.mIsLoadedSuccessfully = IsLoadedSuccessfully;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLoadedSuccessfully);
        super.requestRebind();
    }
    public void setSubscription(@Nullable androidx.databinding.ObservableField<net.elteria.component.android.payment.model.Subscription> Subscription) {
        updateRegistration(2, Subscription);
        this.mSubscription = Subscription;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subscription);
        super.requestRebind();
    }
    public void setOnActionClicked(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> OnActionClicked) {
        // Not registered as an observable, and its bit 0x8 is in no mask of executeBindings,
        // because the click handler reads the field when the click happens.
        this.mOnActionClicked = OnActionClicked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onActionClicked);
        super.requestRebind();
    }
    public void setTranslator(@Nullable net.elteria.component.android.payment.PaymentTranslator Translator) {
        // Bit 0x10 falls inside the 0xf4 mask, so a new translator rebuilds both date lines.
        this.mTranslator = Translator;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.translator);
        super.requestRebind();
    }
    public void setOnSpecialDurationName(@Nullable kotlin.jvm.functions.Function1<net.elteria.component.android.payment.model.Plan, java.lang.String> OnSpecialDurationName) {
        this.mOnSpecialDurationName = OnSpecialDurationName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onSpecialDurationName);
        super.requestRebind();
    }
    public void setFormatDate(@Nullable kotlin.jvm.functions.Function1<java.util.Date, java.lang.String> FormatDate) {
        this.mFormatDate = FormatDate;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.formatDate);
        super.requestRebind();
    }

    /**
     * Only slots 0 to 2 are ever registered, and only BR._all notifications count, which is what
     * ObservableBoolean and ObservableField send from set(). Example: subscription.set(s) arrives
     * as slot 2 and sets bit 1L << 2 = 0x4, which selects the date group.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field has the bit of its variable (1 << localFieldId).
        if (localFieldId >= 0 && localFieldId < 3 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the mask under the lock means a change that arrives during this
            // pass sets fresh bits and gets its own pass, so it is not lost.
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so that one pass uses one set of values, even if a setter
        // runs at the same time.
        androidx.databinding.ObservableBoolean isLoading = mIsLoading;
        androidx.databinding.ObservableBoolean isLoadedSuccessfully = mIsLoadedSuccessfully;
        androidx.databinding.ObservableField<net.elteria.component.android.payment.model.Subscription> subscription = mSubscription;
        net.elteria.component.android.payment.PaymentTranslator translator = mTranslator;
        kotlin.jvm.functions.Function1<net.elteria.component.android.payment.model.Plan, java.lang.String> onSpecialDurationName = mOnSpecialDurationName;
        kotlin.jvm.functions.Function1<java.util.Date, java.lang.String> formatDate = mFormatDate;
        // These defaults stand for absent input: a null flag holder reads as false, and a missing
        // subscription leaves planName null.
        boolean isLoadingGet = false;
        boolean isLoadedSuccessfullyGet = false;
        java.lang.String planName = null;
        java.lang.String startText = null;
        java.lang.String endText = null;

        // 0x83 covers bits 0, 1 and 7: either flag changed, or a full rebind was requested.
        if ((dirtyFlags & 0x83L) != 0) {
                // Registration is refreshed here as well, so the watched holders match the fields
                // even on a full rebind.
                updateRegistration(0, isLoading);
                updateRegistration(1, isLoadedSuccessfully);
                if (isLoading != null) {
                    // read isLoading.get()
                    isLoadingGet = isLoading.get();
                }
                if (isLoadedSuccessfully != null) {
                    // read isLoadedSuccessfully.get()
                    isLoadedSuccessfullyGet = isLoadedSuccessfully.get();
                }
        }
        // 0xf4 covers bits 2, 4, 5, 6 and 7: subscription, translator, onSpecialDurationName,
        // formatDate, or a full rebind; onActionClicked (bit 3) is left out.
        if ((dirtyFlags & 0xf4L) != 0) {
                updateRegistration(2, subscription);
                net.elteria.component.android.payment.model.Subscription subscriptionGet = subscription != null ? subscription.get() : null;
                java.util.Date start = subscriptionGet != null ? subscriptionGet.getStartDate() : null;
                java.util.Date end = subscriptionGet != null ? subscriptionGet.getEndDate() : null;
                // The plan name stays null unless both the namer and a subscription are present.
                if (onSpecialDurationName != null && subscriptionGet != null) {
                    // read onSpecialDurationName.invoke(subscription.get().plan)
                    planName = onSpecialDurationName.invoke(subscriptionGet.getPlan());
                }
                // Each label is null when there is no translator.
                java.lang.String startLabel = translator != null ? translator.translate("membership.type.premium.period.start") : null;
                java.lang.String endLabel = translator != null ? translator.translate("membership.type.premium.period.end") : null;
                // formatDate is called even when no subscription is held, and then it receives
                // null.
                java.lang.String startDate = formatDate != null ? formatDate.invoke(start) : null;
                java.lang.String endDate = formatDate != null ? formatDate.invoke(end) : null;
                // read (translator.translate(key) ?? "") + " " + formatDate.invoke(date)
                startText = (((startLabel) != null) ? (startLabel) : ("")) + (" ") + (((startDate) != null) ? (startDate) : (""));
                // Null parts become empty strings, so the separating space always stays: label A
                // with date text B gives A B, and with neither part the line is a single space.
                endText = (((endLabel) != null) ? (endLabel) : ("")) + (" ") + (((endDate) != null) ? (endDate) : (""));
        }
        // batch finished
        if ((dirtyFlags & 0x83L) != 0) {
            // api target 1

            this.mboundView1.setVisibility((isLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // The two flags are independent, so if both are true the progress view and the details
            // show together.
            this.mboundView2.setVisibility((isLoadedSuccessfullyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Example: before either flag is set both read false, so the retry panel shows; once
            // isLoading turns true it hides.
            this.mboundView6.setVisibility((!isLoadingGet && !isLoadedSuccessfullyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The plan name and both date lines are written together whenever any of their inputs
        // changed.
        if ((dirtyFlags & 0xf4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, planName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, startText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, endText);
        }
        // The handler is attached only on a full rebind, and it is the same listener object each
        // time.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            this.mboundView8.setOnClickListener(mCallback8);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // onActionClicked.invoke()
        kotlin.jvm.functions.Function0<kotlin.Unit> onActionClicked = mOnActionClicked;
        // A null callback makes the click do nothing; sourceId is not checked because this binding
        // has one clickable view.
        if (onActionClicked != null) {
            onActionClicked.invoke();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoading
        flag 1 (0x2L): isLoadedSuccessfully
        flag 2 (0x4L): subscription
        flag 3 (0x8L): onActionClicked
        flag 4 (0x10L): translator
        flag 5 (0x20L): onSpecialDurationName
        flag 6 (0x40L): formatDate
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
