/*
 * Binds the change-password layout to a screen state and an actions object. Setters store a value,
 * mark a dirty bit and schedule a rebind, and executeBindings later applies the marked changes to
 * the views. The dirty bits are 0x1 for view state, 0x2 for actions and 0x8 for a full refresh;
 * setters and executeBindings share them under a lock on this binding. The view state decides
 * which of the form, the progress bar and the success text is visible. The actions object supplies
 * click listeners and a text watcher through four reusable listener stubs, and translated texts
 * and hints are applied only on a full refresh.
 */
package net.cyritia.de.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Only edtPasswordNew is listed by resource id, placing it in slot 13 of the bindings
        // array that the private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.cyritia.de.app.R.id.edtPasswordNew, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views are kept here rather than in the base class: slot 1 is shown in FORM state, slot
     * 11 (the progress bar) in SUBMITTING and slot 12 (the success text) in SUCCESS.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private OnClickListenerImpl mViewActionsUpdateClickedAndroidViewViewOnClickListener;
    /**
     * Each listener stub is created on the first bind with non-null actions and then reused, with
     * setValue swapping in the current actions object.
     */
    @Nullable
    private OnClickListenerImpl1 mViewActionsForgotPasswordClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewActionsShowPasswordOldClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mViewActionsShowPasswordNewClickedAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings collects 14 views under root into an array whose indices the private constructor
     * reads.
     */
    public ActivityChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local observable fields to the base class, which is why onFieldChange never has
     * anything to handle.
     */
    private ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        // Tags are cleared on every view taken from the bindings array except the slot-13 password
        // field.
        this.btnForgotPassword.setTag(null);
        this.btnUpdatePassword.setTag(null);
        this.edtPasswordOld.setTag(null);
        this.inputLayoutPassword1.setTag(null);
        this.inputLayoutPasswordNew.setTag(null);
        this.inputLayoutPasswordOld.setTag(null);
        this.ivPasswordNew.setTag(null);
        this.ivPasswordOld.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.ProgressBar) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Attaches this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // Replaces the all-ones starting value with 0x8. Since 0x8 is part of masks 0x9 and 0xa,
        // the first pass applies state, actions and translations together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone enters every block of executeBindings, so
                // earlier bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the one left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only when the id matches one of this layout's variables, so callers can tell
        // an unknown id was ignored.
        boolean variableSet = true;
        // 67, 66 and 58 are the ids this binding maps to view state, actions and request
        // respectively.
        if (67 == variableId) {
            setViewState((net.cyritia.de.app.mvp.myaccount.view.ChangePasswordActivity.ViewState) variable);
        }
        else if (66 == variableId) {
            setViewActions((net.cyritia.de.app.mvp.myaccount.view.ChangePasswordActivity.ViewActions) variable);
        }
        else if (58 == variableId) {
            setRequest((net.cyritia.de.app.mvp.login.model.RequestModelHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the state, marks bit 0x1, notifies property listeners and schedules a rebind; the
     * views change only when executeBindings runs.
     */
    public void setViewState(@Nullable net.cyritia.de.app.mvp.myaccount.view.ChangePasswordActivity.ViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    /**
     * Same pattern as setViewState with bit 0x2, which routes the next pass into the listener
     * blocks.
     */
    public void setViewActions(@Nullable net.cyritia.de.app.mvp.myaccount.view.ChangePasswordActivity.ViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    /**
     * Only stores the request: no dirty bit or rebind follows, and executeBindings never reads it,
     * so setting it changes no view.
     */
    public void setRequest(@Nullable net.cyritia.de.app.mvp.login.model.RequestModelHelper Request) {
        this.mRequest = Request;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setter running during this pass sets
        // fresh bits for a later pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.cyritia.de.app.mvp.myaccount.view.ChangePasswordActivity.ViewState viewState = mViewState;
        net.cyritia.de.app.mvp.myaccount.view.ChangePasswordActivity.ViewActions viewActions = mViewActions;
        boolean viewStateStringValueOfViewStateEqualsFORMInt0 = false;
        boolean viewStateStringValueOfViewStateEqualsSUCCESSInt1 = false;
        android.view.View.OnClickListener viewActionsUpdateClickedAndroidViewViewOnClickListener = null;
        int viewStateStringValueOfViewStateEqualsFORMInt8View8Int0View0 = 0;
        android.view.View.OnClickListener viewActionsForgotPasswordClickedAndroidViewViewOnClickListener = null;
        boolean viewStateStringValueOfViewStateEqualsSUBMITTINGInt2 = false;
        int viewStateStringValueOfViewStateEqualsSUCCESSInt8View8Int0View0 = 0;
        android.text.TextWatcher viewActionsWatcher = null;
        int viewStateStringValueOfViewStateEqualsSUBMITTINGInt8View8Int0View0 = 0;
        android.view.View.OnClickListener viewActionsShowPasswordOldClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewActionsShowPasswordNewClickedAndroidViewViewOnClickListener = null;

        // Mask 0x9 means the state changed or a full refresh. Example: state SUBMITTING gives FORM
        // false, SUCCESS false and SUBMITTING true, so slots 1, 12 and 11 get visibilities 8, 8
        // and 0 (GONE, GONE, VISIBLE). A null state matches none and hides all three.
        if ((dirtyFlags & 0x9L) != 0) {



                // read viewState == net.cyritia.de.app.mvp.myaccount.view.ChangePasswordActivity.ViewState.FORM
                viewStateStringValueOfViewStateEqualsFORMInt0 = (viewState) == (net.cyritia.de.app.mvp.myaccount.view.ChangePasswordActivity.ViewState.FORM);
                // read viewState == net.cyritia.de.app.mvp.myaccount.view.ChangePasswordActivity.ViewState.SUCCESS
                viewStateStringValueOfViewStateEqualsSUCCESSInt1 = (viewState) == (net.cyritia.de.app.mvp.myaccount.view.ChangePasswordActivity.ViewState.SUCCESS);
                // read viewState == net.cyritia.de.app.mvp.myaccount.view.ChangePasswordActivity.ViewState.SUBMITTING
                viewStateStringValueOfViewStateEqualsSUBMITTINGInt2 = (viewState) == (net.cyritia.de.app.mvp.myaccount.view.ChangePasswordActivity.ViewState.SUBMITTING);
            if((dirtyFlags & 0x9L) != 0) {
                if(viewStateStringValueOfViewStateEqualsFORMInt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(viewStateStringValueOfViewStateEqualsSUCCESSInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(viewStateStringValueOfViewStateEqualsSUBMITTINGInt2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewState == net.cyritia.de.app.mvp.myaccount.view.ChangePasswordActivity.ViewState.FORM ? 0 : 8
                viewStateStringValueOfViewStateEqualsFORMInt8View8Int0View0 = ((viewStateStringValueOfViewStateEqualsFORMInt0) ? (0) : (8));
                // read viewState == net.cyritia.de.app.mvp.myaccount.view.ChangePasswordActivity.ViewState.SUCCESS ? 0 : 8
                viewStateStringValueOfViewStateEqualsSUCCESSInt8View8Int0View0 = ((viewStateStringValueOfViewStateEqualsSUCCESSInt1) ? (0) : (8));
                // read viewState == net.cyritia.de.app.mvp.myaccount.view.ChangePasswordActivity.ViewState.SUBMITTING ? 0 : 8
                viewStateStringValueOfViewStateEqualsSUBMITTINGInt8View8Int0View0 = ((viewStateStringValueOfViewStateEqualsSUBMITTINGInt2) ? (0) : (8));
        }
        // Mask 0xa means the actions changed or a full refresh. With null actions every listener
        // and the watcher stay null, so the click listeners set below are cleared.
        if ((dirtyFlags & 0xaL) != 0) {



                if (viewActions != null) {
                    // setValue returns the stub itself for non-null actions and null otherwise;
                    // the stub is stored in its field on first use so later passes reuse it.
                    viewActionsUpdateClickedAndroidViewViewOnClickListener = ((mViewActionsUpdateClickedAndroidViewViewOnClickListener == null) ? (mViewActionsUpdateClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewActionsUpdateClickedAndroidViewViewOnClickListener).setValue(viewActions);
                        // read viewActions.watcher
                        viewActionsWatcher = viewActions.watcher;
                }
                if (viewActions != null) {
                    viewActionsForgotPasswordClickedAndroidViewViewOnClickListener = ((mViewActionsForgotPasswordClickedAndroidViewViewOnClickListener == null) ? (mViewActionsForgotPasswordClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewActionsForgotPasswordClickedAndroidViewViewOnClickListener).setValue(viewActions);
                }
                if (viewActions != null) {
                    viewActionsShowPasswordOldClickedAndroidViewViewOnClickListener = ((mViewActionsShowPasswordOldClickedAndroidViewViewOnClickListener == null) ? (mViewActionsShowPasswordOldClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewActionsShowPasswordOldClickedAndroidViewViewOnClickListener).setValue(viewActions);
                }
                if (viewActions != null) {
                    viewActionsShowPasswordNewClickedAndroidViewViewOnClickListener = ((mViewActionsShowPasswordNewClickedAndroidViewViewOnClickListener == null) ? (mViewActionsShowPasswordNewClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewActionsShowPasswordNewClickedAndroidViewViewOnClickListener).setValue(viewActions);
                }
        }
        // Translation keys, hints and password-error watchers are applied only when bit 0x8 is
        // set, that is after invalidateAll, including the one in the constructor.
        if ((dirtyFlags & 0x8L) != 0) {

            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.btnForgotPassword, "forgot.password.title", null, null);
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.btnUpdatePassword, "reset.password.new", null, null);
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.inputLayoutPassword1, "change.password.info.old.confirm", null, null);
            net.cyritia.de.app.view.binding.LoginBindingAdapter.setErrorPasswordWatcher(this.inputLayoutPasswordNew, true);
            net.cyritia.de.app.view.binding.TranslationAdapter.setHint(this.inputLayoutPasswordNew, "login.password");
            net.cyritia.de.app.view.binding.LoginBindingAdapter.setErrorPasswordWatcher(this.inputLayoutPasswordOld, true);
            net.cyritia.de.app.view.binding.TranslationAdapter.setHint(this.inputLayoutPasswordOld, "login.password");
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.mboundView12, "change.password.info.success", null, null);
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.mboundView2, "change.password.new.placeholder", null, null);
        }
        // Listeners are installed in the same pass in which they were computed, keyed by the same
        // 0xa mask.
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnForgotPassword.setOnClickListener(viewActionsForgotPasswordClickedAndroidViewViewOnClickListener);
            this.btnUpdatePassword.setOnClickListener(viewActionsUpdateClickedAndroidViewViewOnClickListener);
            this.edtPasswordOld.addTextChangedListener(viewActionsWatcher);
            this.ivPasswordNew.setOnClickListener(viewActionsShowPasswordNewClickedAndroidViewViewOnClickListener);
            this.ivPasswordOld.setOnClickListener(viewActionsShowPasswordOldClickedAndroidViewViewOnClickListener);
        }
        // Applies the visibilities computed above, where 0 shows a view and 8 hides it.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView1.setVisibility(viewStateStringValueOfViewStateEqualsFORMInt8View8Int0View0);
            this.mboundView11.setVisibility(viewStateStringValueOfViewStateEqualsSUBMITTINGInt8View8Int0View0);
            this.mboundView12.setVisibility(viewStateStringValueOfViewStateEqualsSUCCESSInt8View8Int0View0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The actions object this click forwards to; a stub is installed only while this is
         * non-null, because setValue returns null otherwise.
         */
        private net.cyritia.de.app.mvp.myaccount.view.ChangePasswordActivity.ViewActions value;
        public OnClickListenerImpl setValue(net.cyritia.de.app.mvp.myaccount.view.ChangePasswordActivity.ViewActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to updateClicked; the other three stubs differ only in which ViewActions
            // method they call.
            this.value.updateClicked(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private net.cyritia.de.app.mvp.myaccount.view.ChangePasswordActivity.ViewActions value;
        public OnClickListenerImpl1 setValue(net.cyritia.de.app.mvp.myaccount.view.ChangePasswordActivity.ViewActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.forgotPasswordClicked(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private net.cyritia.de.app.mvp.myaccount.view.ChangePasswordActivity.ViewActions value;
        public OnClickListenerImpl2 setValue(net.cyritia.de.app.mvp.myaccount.view.ChangePasswordActivity.ViewActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showPasswordOldClicked(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private net.cyritia.de.app.mvp.myaccount.view.ChangePasswordActivity.ViewActions value;
        public OnClickListenerImpl3 setValue(net.cyritia.de.app.mvp.myaccount.view.ChangePasswordActivity.ViewActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showPasswordNewClicked(arg0);
        }
    }
}
