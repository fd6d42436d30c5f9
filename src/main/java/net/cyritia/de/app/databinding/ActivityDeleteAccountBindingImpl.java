/*
 * Keeps the delete-account screen's views in step with three bound values: a ViewState, a
 * ViewActions handler and a spinner-selected flag. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object lock, calls notifyPropertyChanged and asks for a rebind.
 * executeBindings later takes and clears those bits and touches only the views whose inputs
 * changed. The state picks which of the form, progress bar and success views are shown, the flag
 * enables the delete button and shows its description, and the handler receives the button's
 * clicks through one reused listener. Translated texts and the password watcher are applied only
 * on a full invalidation.
 */
package net.cyritia.de.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.myaccount.view.DeleteAccountActivity;
import net.cyritia.de.app.mvp.myaccount.view.ViewState;
import net.cyritia.de.app.view.binding.LoginBindingAdapter;
import net.cyritia.de.app.view.binding.TranslationAdapter;

/**
 * Bit layout of mDirtyFlags: 0x1 is the view state, 0x2 the view actions, 0x4 the spinner flag and
 * 0x8 a full invalidation. executeBindings tests the masks 0x9, 0xa and 0xc, so a full
 * invalidation also refreshes every value-driven view.
 */
public class ActivityDeleteAccountBindingImpl extends ActivityDeleteAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps three view ids to slots 9, 10 and 11 of the twelve-entry array that mapBindings
        // fills; the private constructor reads those slots as the spinner, the password field and
        // the success layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spReasons, 9);
        sViewsWithIds.put(R.id.edtPassword, 10);
        sViewsWithIds.put(R.id.successLayout, 11);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Container whose visibility follows the FORM state: VISIBLE while the state is FORM, GONE
     * otherwise.
     */
    @NonNull
    private final LinearLayout mboundView1;
    // cached click listener for viewActions::updateClicked
    @Nullable
    private OnClickListenerImpl mViewActionsUpdateClickedAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any pass, and 0x8 matches every mask, so the first pass sets all views.
     */
    private long mDirtyFlags = -1L;

    public ActivityDeleteAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the number of view slots. The private constructor casts each slot to a fixed
        // widget type, so the layout must supply a view of that type in every slot it reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityDeleteAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero as the local field count, which matches onFieldChange handling no field ids.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[5]
                , (EditText) bindings[10]
                , (ImageView) bindings[7]
                , (TextView) bindings[2]
                , (ProgressBar) bindings[6]
                , (Spinner) bindings[9]
                , (ConstraintLayout) bindings[11]
                , (TextInputLayout) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
        );
        // Each bound view's tag is reset to null once the view has been taken from the bindings
        // array.
        this.btnDeleteAccount.setTag(null);
        this.imageView.setTag(null);
        this.inputLayoutPassword1.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar2.setTag(null);
        this.tilPassword.setTag(null);
        this.tvDeleteDescription.setTag(null);
        this.tvSuccessText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first binding pass sets every view even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 on its own already selects every branch in
            // executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a lone 0x8, means a pass is still owed; only executeBindings
            // clears the field back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a generic variable id to its typed setter, using the same ids each setter passes
        // to notifyPropertyChanged, and returns false for any other id. The id 24 branch unboxes a
        // Boolean, so a null value for that id throws NullPointerException.
        boolean variableSet = true;
        if (67 == variableId) {
            setViewState((ViewState) variable);
        } else if (66 == variableId) {
            setViewActions((DeleteAccountActivity.ViewActions) variable);
        } else if (24 == variableId) {
            setIsSpinnerSelected((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewState(@Nullable ViewState ViewState) {
        // Only the dirty bit is set under the lock. executeBindings reads the field after taking
        // the bits, so it sees this value on the next pass.
        this.mViewState = ViewState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setViewActions(@Nullable DeleteAccountActivity.ViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setIsSpinnerSelected(boolean IsSpinnerSelected) {
        this.mIsSpinnerSelected = IsSpinnerSelected;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every field change notification is ignored and never causes a
        // rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A setter that runs during this pass then
        // sets a fresh bit and triggers a later pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewState
        ViewState viewState = mViewState;

        int viewStateSUCCESSViewVisibleViewGONE = 0;
        int viewStateFORMViewVisibleViewGONE = 0;
        int viewStateSUBMITTINGViewVisibleViewGONE = 0;
        // viewActions
        DeleteAccountActivity.ViewActions viewActions = mViewActions;

        // viewState == SUCCESS
        boolean viewStateSUCCESS = false;
        // viewState == FORM
        boolean viewStateFORM1 = false;
        // isSpinnerSelected
        boolean isSpinnerSelected = mIsSpinnerSelected;
        // viewState == SUBMITTING
        boolean viewStateSUBMITTING = false;

        // Runs when the state changed or on a full invalidation. For example, SUCCESS makes
        // imageView and tvSuccessText VISIBLE and the form container and progress bar GONE. A null
        // state matches none of the three constants, so all four views end up GONE.
        if ((dirtyFlags & 0x9L) != 0) {

            // read viewState == SUCCESS
            viewStateSUCCESS = (viewState) == (net.cyritia.de.app.mvp.myaccount.view.ViewState.SUCCESS);
            // read viewState == FORM
            viewStateFORM1 = (viewState) == (net.cyritia.de.app.mvp.myaccount.view.ViewState.FORM);
            // read viewState == SUBMITTING
            viewStateSUBMITTING = (viewState) == (net.cyritia.de.app.mvp.myaccount.view.ViewState.SUBMITTING);

            if ((dirtyFlags & 0x9L) != 0) {
                if (viewStateSUCCESS) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (viewStateFORM1) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (viewStateSUBMITTING) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read viewState == SUCCESS ? View.VISIBLE : View.GONE
            viewStateSUCCESSViewVisibleViewGONE = ((viewStateSUCCESS) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewState == FORM ? View.VISIBLE : View.GONE
            viewStateFORMViewVisibleViewGONE = ((viewStateFORM1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewState == SUBMITTING ? View.VISIBLE : View.GONE
            viewStateSUBMITTINGViewVisibleViewGONE = ((viewStateSUBMITTING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        OnClickListenerImpl viewActionsUpdateClickedAndroidViewViewOnClickListener = null;
        // Runs only when the handler changed or on a full invalidation. A null handler yields a
        // null listener, which clears the button's click listener. Otherwise the one cached
        // OnClickListenerImpl is reused and only its target is swapped.
        if ((dirtyFlags & 0xaL) != 0) {
            // read viewActions == null ? null : viewActions::updateClicked
            if (viewActions == null) {
                viewActionsUpdateClickedAndroidViewViewOnClickListener = null;
            } else {
                if (mViewActionsUpdateClickedAndroidViewViewOnClickListener == null) {
                    viewActionsUpdateClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    mViewActionsUpdateClickedAndroidViewViewOnClickListener = viewActionsUpdateClickedAndroidViewViewOnClickListener;
                } else {
                    viewActionsUpdateClickedAndroidViewViewOnClickListener = mViewActionsUpdateClickedAndroidViewViewOnClickListener;
                }
                viewActionsUpdateClickedAndroidViewViewOnClickListener = viewActionsUpdateClickedAndroidViewViewOnClickListener.setValue(viewActions);
            }

        }
        // isSpinnerSelected ? View.VISIBLE : View.INVISIBLE
        int isSpinnerSelectedViewVisibleViewINVISIBLE = 0;

        // Uses INVISIBLE rather than GONE, so the description keeps its space in the layout while
        // the flag is false and nothing shifts when it appears.
        if ((dirtyFlags & 0xcL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {
                if (isSpinnerSelected) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }


            // read isSpinnerSelected ? View.VISIBLE : View.INVISIBLE
            isSpinnerSelectedViewVisibleViewINVISIBLE = ((isSpinnerSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The same flag gates the button, so delete cannot be pressed until the flag is true.
            this.btnDeleteAccount.setEnabled(isSpinnerSelected);
            this.tvDeleteDescription.setVisibility(isSpinnerSelectedViewVisibleViewINVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnDeleteAccount.setOnClickListener(viewActionsUpdateClickedAndroidViewViewOnClickListener);
        }
        // Runs only after invalidateAll, so these translation keys and the password watcher are
        // set once per full invalidation, not on every state change.
        if ((dirtyFlags & 0x8L) != 0) {

            TranslationAdapter.setTranslatedText(this.btnDeleteAccount, "delete.account.header", (java.lang.String) null, (java.lang.String) null);
            TranslationAdapter.setTranslatedText(this.inputLayoutPassword1, "change.password.info.old.confirm", (java.lang.String) null, (java.lang.String) null);
            LoginBindingAdapter.setErrorPasswordWatcher(this.tilPassword, true);
            TranslationAdapter.setHint(this.tilPassword, "my.account.menu.password");
            TranslationAdapter.setTranslatedText(this.tvDeleteDescription, "delete.account.info.description", (java.lang.String) null, (java.lang.String) null);
            TranslationAdapter.setTranslatedText(this.tvSuccessText, "delete.account.success", (java.lang.String) null, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // imageView and tvSuccessText share one computed value, so they always appear and
            // disappear together.
            this.imageView.setVisibility(viewStateSUCCESSViewVisibleViewGONE);
            this.mboundView1.setVisibility(viewStateFORMViewVisibleViewGONE);
            this.progressBar2.setVisibility(viewStateSUBMITTINGViewVisibleViewGONE);
            this.tvSuccessText.setVisibility(viewStateSUCCESSViewVisibleViewGONE);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The view actions that clicks are forwarded to. It is replaced on each rebind where the
         * handler changed.
         */
        private DeleteAccountActivity.ViewActions value;

        /**
         * Returns null for a null target, so the binding never installs a listener without a
         * target to forward to.
         */
        public OnClickListenerImpl setValue(DeleteAccountActivity.ViewActions value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to updateClicked.
            value.updateClicked(arg0);
        }
    }
    // end Listener Stub Implementations
}
