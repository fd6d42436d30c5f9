/*
 * Keeps the payment screen's views in step with its variables through a dirty-bit scheme. Each
 * setter stores its value, sets one bit in mDirtyFlags and asks for a rebind, and a set on a
 * watched ObservableBoolean reaches onFieldChange and sets that same bit. executeBindings takes
 * and clears the bits under the lock, reads only the variables whose bits are set, updates only
 * the views depending on them, and then runs the included plan and success bindings. Clicks on
 * retry, continue and cancel reach _internalCallbackOnClick with ids 1, 2 and 3, which call
 * whichever lambda is stored at that moment.
 */
package net.elteria.component.android.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.elteria.component.android.payment.BR;

/**
 * Binds the payment screen. Slots: 2 the plan page (hidden once paid), 3 the plan progress bar, 4
 * the error panel with its text (5) and retry button (6), 7 the plan rows (shown when loaded
 * without error), 8 continue (enabled by buttonIsClickable; passes the selected plan row, whose
 * tag is its plan), 9 cancel, 10 the page progress bar; 11-13 the plan rows and 14 the success
 * page are included layouts.
 */
public class PaywallActivityPaymentBindingImpl extends PaywallActivityPaymentBinding implements net.elteria.component.android.payment.generated.callback.OnClickListener.Listener {

    /**
     * Slot layout for mapBindings, 17 entries: slot 1 hosts the success page at slot 14, and slot
     * 7 hosts the three plan rows at slots 11, 12 and 13.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by tag: the toolbar goes to slot 15 and the benefits container
     * to slot 16.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1
            , new String[] {"paywall__payment_successful"}
            , new int[] {14}
            , new int[] {net.elteria.component.android.payment.R.layout.paywall__payment_successful});
        sIncludes.setIncludes(7
            , new String[] {"paywall__item_plan", "paywall__item_plan", "paywall__item_plan"}
            , new int[] {11, 12, 13}
            , new int[] {net.elteria.component.android.payment.R.layout.paywall__item_plan, net.elteria.component.android.payment.R.layout.paywall__item_plan, net.elteria.component.android.payment.R.layout.paywall__item_plan});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.elteria.component.android.payment.R.id.paywall__payment_toolbar, 15);
        sViewsWithIds.put(net.elteria.component.android.payment.R.id.plans_benefits, 16);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    /**
     * Slots 0 and 1 are kept only to clear their tags; no binding step writes to them.
     */
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    /**
     * The only TextView slot; it shows the error title.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    @NonNull
    private final android.view.View mboundView10;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Created once in the constructor together with mCallback1 and mCallback3; each one routes its
     * click back to this binding with a fixed source id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated tree once and fills a 17-entry array indexed by slot, which
     * the private constructor then unpacks.
     */
    public PaywallActivityPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Plan rows are taken from slots 11, 13 and 12 because the superclass parameters run planOne,
     * planThree, planTwo, so planTwo is slot 12 and planThree is slot 13.
     */
    private PaywallActivityPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed fields: 0 paymentIsSuccessful, 1 buttonIsClickable, 2 doesPlanHaveError,
        // 3 planIsLoading, 4 isLoading.
        super(bindingComponent, root, 5
            , (net.elteria.component.android.payment.databinding.PaywallPaymentSuccessfulBinding) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (net.elteria.component.android.payment.databinding.PaywallItemPlanBinding) bindings[11]
            , (net.elteria.component.android.payment.databinding.PaywallItemPlanBinding) bindings[13]
            , (net.elteria.component.android.payment.databinding.PaywallItemPlanBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            );
        // Slots 0 to 10 are cast to their view types; only slot 5 needs to be a TextView, because
        // it receives setText.
        this.mboundView0 = (android.view.View) bindings[0];
        // Each tag is cleared once mapBindings has found its view, which leaves view tags free for
        // other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        // The included bindings are attached before invalidateAll runs, because invalidateAll also
        // invalidates them.
        setContainedBinding(this.paymentSuccessful);
        setContainedBinding(this.planOne);
        setContainedBinding(this.planThree);
        setContainedBinding(this.planTwo);
        setRootTag(root);
        // listeners
        mCallback1 = new net.elteria.component.android.payment.generated.callback.OnClickListener(this, 1);
        mCallback2 = new net.elteria.component.android.payment.generated.callback.OnClickListener(this, 2);
        mCallback3 = new net.elteria.component.android.payment.generated.callback.OnClickListener(this, 3);
        // Forces a first full binding pass, so every view gets its initial state and the click
        // listeners are installed.
        invalidateAll();
    }

    /**
     * Flag 0x400 is part of every mask that executeBindings tests, so this one bit stands for all
     * variables at once; the included bindings are invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since any bits already set are covered by 0x400 anyway.
                mDirtyFlags = 0x400L;
        }
        planOne.invalidateAll();
        planTwo.invalidateAll();
        planThree.invalidateAll();
        paymentSuccessful.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or any included one has work pending; the lock covers only the read of
     * the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (planOne.hasPendingBindings()) {
            return true;
        }
        if (planTwo.hasPendingBindings()) {
            return true;
        }
        if (planThree.hasPendingBindings()) {
            return true;
        }
        if (paymentSuccessful.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id. An unknown id returns false, and a value of the wrong type fails its
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.paymentIsSuccessful == variableId) {
            setPaymentIsSuccessful((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.buttonIsClickable == variableId) {
            setButtonIsClickable((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.doesPlanHaveError == variableId) {
            setDoesPlanHaveError((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.planIsLoading == variableId) {
            setPlanIsLoading((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.translator == variableId) {
            setTranslator((net.elteria.component.android.payment.PaymentTranslator) variable);
        }
        else if (BR.onContinueClicked == variableId) {
            setOnContinueClicked((kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit>) variable);
        }
        else if (BR.onCancelled == variableId) {
            setOnCancelled((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (BR.onTryAgain == variableId) {
            setOnTryAgain((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (BR.funSubscription == variableId) {
            setFunSubscription((kotlin.jvm.functions.Function0<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves the watch from the previous ObservableBoolean to the new one, so
     * later set calls on the old object no longer reach this binding.
     */
    public void setPaymentIsSuccessful(@Nullable androidx.databinding.ObservableBoolean PaymentIsSuccessful) {
        updateRegistration(0, PaymentIsSuccessful);
        this.mPaymentIsSuccessful = PaymentIsSuccessful;
        // The bit is set under the lock because onFieldChange may set bits from whichever thread
        // changed an observable.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs this binding's own observers, while requestRebind
        // schedules executeBindings instead of running it now.
        notifyPropertyChanged(BR.paymentIsSuccessful);
        super.requestRebind();
    }
    public void setButtonIsClickable(@Nullable androidx.databinding.ObservableBoolean ButtonIsClickable) {
        updateRegistration(1, ButtonIsClickable);
        this.mButtonIsClickable = ButtonIsClickable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.buttonIsClickable);
        super.requestRebind();
    }
    public void setDoesPlanHaveError(@Nullable androidx.databinding.ObservableBoolean DoesPlanHaveError) {
        updateRegistration(2, DoesPlanHaveError);
        this.mDoesPlanHaveError = DoesPlanHaveError;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.doesPlanHaveError);
        super.requestRebind();
    }
    public void setPlanIsLoading(@Nullable androidx.databinding.ObservableBoolean PlanIsLoading) {
        updateRegistration(3, PlanIsLoading);
        this.mPlanIsLoading = PlanIsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.planIsLoading);
        super.requestRebind();
    }
    public void setIsLoading(@Nullable androidx.databinding.ObservableBoolean IsLoading) {
        updateRegistration(4, IsLoading);
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }
    /**
     * The translator is not observable, so only replacing it produces a new error text; answers
     * that the same translator changes later are not read again.
     */
    public void setTranslator(@Nullable net.elteria.component.android.payment.PaymentTranslator Translator) {
        this.mTranslator = Translator;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.translator);
        super.requestRebind();
    }
    /**
     * Bits 0x40, 0x80 and 0x100 mark the click lambdas. executeBindings tests none of them,
     * because _internalCallbackOnClick reads these fields at click time.
     */
    public void setOnContinueClicked(@Nullable kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> OnContinueClicked) {
        this.mOnContinueClicked = OnContinueClicked;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onContinueClicked);
        super.requestRebind();
    }
    public void setOnCancelled(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> OnCancelled) {
        this.mOnCancelled = OnCancelled;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.onCancelled);
        super.requestRebind();
    }
    public void setOnTryAgain(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> OnTryAgain) {
        this.mOnTryAgain = OnTryAgain;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.onTryAgain);
        super.requestRebind();
    }
    public void setFunSubscription(@Nullable kotlin.jvm.functions.Function0<java.lang.Boolean> FunSubscription) {
        this.mFunSubscription = FunSubscription;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.funSubscription);
        super.requestRebind();
    }

    /**
     * Passes the owner on to every included binding so they observe with the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        planOne.setLifecycleOwner(lifecycleOwner);
        planTwo.setLifecycleOwner(lifecycleOwner);
        planThree.setLifecycleOwner(lifecycleOwner);
        paymentSuccessful.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Reacts only to whole-object notifications (BR._all), which is what ObservableBoolean.set
     * sends; local ids 0 to 4 are the five watched booleans. For example, a set on planIsLoading,
     * local id 3, marks 0x8.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed boolean has the bit of its variable (1 << localFieldId).
        if (localFieldId >= 0 && localFieldId < 5 && fieldId == BR._all) {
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
        // Flags are copied and cleared under the lock, so a change made during binding sets a
        // fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, and a null observable leaves its value false. For
        // example, a null paymentIsSuccessful shows the plan page and hides the success page.
        androidx.databinding.ObservableBoolean paymentIsSuccessful = mPaymentIsSuccessful;
        androidx.databinding.ObservableBoolean buttonIsClickable = mButtonIsClickable;
        androidx.databinding.ObservableBoolean doesPlanHaveError = mDoesPlanHaveError;
        androidx.databinding.ObservableBoolean planIsLoading = mPlanIsLoading;
        androidx.databinding.ObservableBoolean isLoading = mIsLoading;
        net.elteria.component.android.payment.PaymentTranslator translator = mTranslator;
        boolean paymentIsSuccessfulGet = false;
        boolean buttonIsClickableGet = false;
        boolean doesPlanHaveErrorGet = false;
        boolean planIsLoadingGet = false;
        boolean isLoadingGet = false;
        java.lang.String errorText = null;

        // Each mask is the variable's own bit plus 0x400, so the first pass after invalidateAll
        // reads every variable; re-registering keeps the watch on the current object.
        if ((dirtyFlags & 0x401L) != 0) {
                updateRegistration(0, paymentIsSuccessful);
                if (paymentIsSuccessful != null) {
                    // read paymentIsSuccessful.get()
                    paymentIsSuccessfulGet = paymentIsSuccessful.get();
                }
        }
        if ((dirtyFlags & 0x402L) != 0) {
                updateRegistration(1, buttonIsClickable);
                if (buttonIsClickable != null) {
                    // read buttonIsClickable.get()
                    buttonIsClickableGet = buttonIsClickable.get();
                }
        }
        // Error and loading are read together because the plan rows depend on both. If bit 0x8 is
        // set by planIsLoading turning true while error is false, the progress bar shows and both
        // the error panel and the plan rows are hidden.
        if ((dirtyFlags & 0x40cL) != 0) {
                updateRegistration(2, doesPlanHaveError);
                updateRegistration(3, planIsLoading);
                if (doesPlanHaveError != null) {
                    // read doesPlanHaveError.get()
                    doesPlanHaveErrorGet = doesPlanHaveError.get();
                }
                if (planIsLoading != null) {
                    // read planIsLoading.get()
                    planIsLoadingGet = planIsLoading.get();
                }
        }
        if ((dirtyFlags & 0x410L) != 0) {
                updateRegistration(4, isLoading);
                if (isLoading != null) {
                    // read isLoading.get()
                    isLoadingGet = isLoading.get();
                }
        }
        // translate is called with the key resource string. A null translator or a null answer
        // falls back to the paywall__error_title resource, which is what DummyTranslator always
        // causes.
        if ((dirtyFlags & 0x420L) != 0) {
                java.lang.String translatorTranslate = null;
                if (translator != null) {
                    // read translator.translate(@string/paywall__error_title_key)
                    translatorTranslate = translator.translate(mboundView5.getResources().getString(net.elteria.component.android.payment.R.string.paywall__error_title_key));
                }
                // read translator.translate(@string/paywall__error_title_key) ?? @string/paywall__error_title
                errorText = ((translatorTranslate) != null) ? (translatorTranslate) : (mboundView5.getResources().getString(net.elteria.component.android.payment.R.string.paywall__error_title));
        }
        // batch finished
        if ((dirtyFlags & 0x401L) != 0) {
            // api target 1

            this.mboundView2.setVisibility((paymentIsSuccessfulGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // Together with the line above it, makes the two pages exclusive: paymentIsSuccessful
            // true hides slot 2 and shows the success root, and false does the reverse.
            this.paymentSuccessful.getRoot().setVisibility((paymentIsSuccessfulGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x40cL) != 0) {
            // api target 1

            this.mboundView3.setVisibility((planIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            this.mboundView4.setVisibility((doesPlanHaveErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            this.mboundView7.setVisibility((!planIsLoadingGet && !doesPlanHaveErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x420L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, errorText);
        }
        // Listeners are set only on a full pass, because the callbacks are fixed objects that read
        // the current lambdas when clicked.
        if ((dirtyFlags & 0x400L) != 0) {
            // api target 1

            this.mboundView6.setOnClickListener(mCallback1);
            this.mboundView8.setOnClickListener(mCallback2);
            this.mboundView9.setOnClickListener(mCallback3);
        }
        // Continue stays disabled while buttonIsClickable is false or null.
        if ((dirtyFlags & 0x402L) != 0) {
            // api target 1

            this.mboundView8.setEnabled(buttonIsClickableGet);
        }
        // The page-wide progress bar follows isLoading alone, independently of the plan progress
        // bar.
        if ((dirtyFlags & 0x410L) != 0) {
            // api target 1

            this.mboundView10.setVisibility((isLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Included bindings run after this one, and each does its own pending check.
        executeBindingsOn(planOne);
        executeBindingsOn(planTwo);
        executeBindingsOn(planThree);
        executeBindingsOn(paymentSuccessful);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the ones given to mCallback1 to mCallback3; if the matching lambda is
        // unset, the click does nothing.
        switch(sourceId) {
            case 1: {
                // onTryAgain.invoke()
                kotlin.jvm.functions.Function0<kotlin.Unit> onTryAgain = mOnTryAgain;
                if (onTryAgain != null) {
                    onTryAgain.invoke();
                }
                break;
            }
            case 2: {
                // onContinueClicked.invoke(the selected plan row, or null)
                kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> onContinueClicked = mOnContinueClicked;
                if (onContinueClicked != null) {
                    // Rows are checked in the order one, two, three, and the first selected row is
                    // passed. With no row selected the lambda gets null, so onContinueClicked must
                    // accept null.
                    android.view.View planOneRoot = planOne.getRoot();
                    android.view.View planTwoRoot = planTwo.getRoot();
                    android.view.View planThreeRoot = planThree.getRoot();
                    onContinueClicked.invoke((planOneRoot.isSelected()) ? (planOneRoot) : ((planTwoRoot.isSelected()) ? (planTwoRoot) : ((planThreeRoot.isSelected()) ? (planThreeRoot) : (null))));
                }
                break;
            }
            case 3: {
                // onCancelled.invoke()
                kotlin.jvm.functions.Function0<kotlin.Unit> onCancelled = mOnCancelled;
                if (onCancelled != null) {
                    onCancelled.invoke();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentIsSuccessful
        flag 1 (0x2L): buttonIsClickable
        flag 2 (0x4L): doesPlanHaveError
        flag 3 (0x8L): planIsLoading
        flag 4 (0x10L): isLoading
        flag 5 (0x20L): translator
        flag 6 (0x40L): onContinueClicked
        flag 7 (0x80L): onCancelled
        flag 8 (0x100L): onTryAgain
        flag 9 (0x200L): funSubscription
        flag 10 (0x400L): null
    flag mapping end*/
    //end
}
