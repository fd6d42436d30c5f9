/*
 * Connects a ForgotPasswordActivity.ViewActions to the forgot-password views and applies their
 * fixed translated texts. setViewActions sets dirty bit 0x1 and invalidateAll sets 0x2, and each
 * then requests a rebind. executeBindings takes and clears the mask under the lock and applies
 * only the parts whose bits are set. One OnClickListenerImpl is kept across rebinds and forwards
 * button clicks to sendEmailReset on the current ViewActions.
 */
package net.cyritia.de.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;

@SuppressWarnings("unchecked")
public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only ivEmail and edtEmail are found purely by id, into slots 4 and 5. Slots 0 to 3 hold
        // the root and the views with bound attributes, and the constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivEmail, 4);
        sViewsWithIds.put(R.id.edtEmail, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private ActivityForgotPasswordBindingImpl.OnClickListenerImpl mViewActionsSendEmailResetAndroidViewViewOnClickListener;

    public ActivityForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (net.cyritia.de.app.view.edittext.ClearableEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.btnNewPassword.setTag(null);
        this.inputLayoutEmail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        // Stores this binding on the root view, so later lookups on the same view return it
        // instead of binding again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. That does no harm, because
                // executeBindings rebinds the click listener whenever either bit of 0x3 is set.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 66, the id setViewActions announces, is handled. Any other id returns false and
        // changes nothing, and a value of the wrong type throws ClassCastException.
        if (66 == variableId) {
            setViewActions((net.cyritia.de.app.mvp.myaccount.view.ForgotPasswordActivity.ViewActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewActions(@Nullable net.cyritia.de.app.mvp.myaccount.view.ForgotPasswordActivity.ViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            // Set under the lock that executeBindings uses to take and clear the mask, so a change
            // that arrives during a rebind is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.cyritia.de.app.mvp.myaccount.view.ForgotPasswordActivity.ViewActions viewActions = mViewActions;
        ActivityForgotPasswordBindingImpl.OnClickListenerImpl viewActionsSendEmailResetAndroidViewViewOnClickListener = null;

        // With a null ViewActions the local listener stays null, so the step below removes the
        // button's click listener. For example, setViewActions(null) sets 0x1 and leads to
        // setOnClickListener(null).
        if (((dirtyFlags & 0x3L) != 0) && viewActions != null) {
            // reuse the cached click listener, bound to the current view actions
            viewActionsSendEmailResetAndroidViewViewOnClickListener =
                    (mViewActionsSendEmailResetAndroidViewViewOnClickListener == null ?
                        mViewActionsSendEmailResetAndroidViewViewOnClickListener = new OnClickListenerImpl() : mViewActionsSendEmailResetAndroidViewViewOnClickListener).setValue(viewActions);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnNewPassword.setOnClickListener(viewActionsSendEmailResetAndroidViewViewOnClickListener);
        }
        // Only invalidateAll sets bit 0x2, so these constant texts, the hint and the error watcher
        // are applied once per full invalidation and skipped when only the ViewActions changes.
        if ((dirtyFlags & 0x2L) != 0) {
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.btnNewPassword, "forgot.password.request", null, null);
            net.cyritia.de.app.view.binding.LoginBindingAdapter.setErrorWatcher(this.inputLayoutEmail, true);
            net.cyritia.de.app.view.binding.TranslationAdapter.setHint(this.inputLayoutEmail, "login.email");
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.textView, "forgot.password.detail", null, null);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private net.cyritia.de.app.mvp.myaccount.view.ForgotPasswordActivity.ViewActions value;
        public OnClickListenerImpl setValue(net.cyritia.de.app.mvp.myaccount.view.ForgotPasswordActivity.ViewActions value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener to clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // In this file setValue is only called with a non-null value before the listener is
            // attached.
            this.value.sendEmailReset(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewActions
        flag 1 (0x2L): null
    flag mapping end*/
}
