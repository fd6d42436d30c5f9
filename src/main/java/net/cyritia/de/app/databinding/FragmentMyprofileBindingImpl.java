/*
 * Keeps the my-profile layout's retry button in sync with a ViewState and a ViewActions object.
 * Setters and observable callbacks set bits in mDirtyFlags and request a rebind, and
 * executeBindings later reads and clears those bits so it updates only what changed. Bit 0x1 marks
 * a change of the observed loadingStatus field, 0x2 a new ViewState, 0x4 new ViewActions, and 0x8
 * a full invalidate. The button is shown only while the status equals LoadingStatus.ERROR, and its
 * clicks go through one reused OnClickListenerImpl to ViewActions.onRetryClicked.
 */
package net.cyritia.de.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;
import net.cyritia.de.app.view.binding.TranslationAdapter;

public class FragmentMyprofileBindingImpl extends FragmentMyprofileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvProfileInfo, 2);
        sViewsWithIds.put(R.id.loading_progress, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton retryButton;
    // listeners
    @Nullable
    private OnClickListenerImpl retryClickListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8 before the
     * first pass.
     */
    private long mDirtyFlags = -1L;
    public FragmentMyprofileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMyprofileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, the one executeBindings registers as local field 0
        // for viewState.loadingStatus.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.retryButton = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.retryButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 falls inside the 0xb and 0xc masks and the 0x8
                // check, so the next pass runs every binding, including the translated label.
                mDirtyFlags = 0x8L;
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
        // Id 67 routes to setViewState and 66 to setViewActions; any other id returns false so the
        // caller knows this layout has no such variable.
        if (67 == variableId) {
            setViewState((net.cyritia.de.app.mvp.profile.view.MyProfileFragment.ViewState) variable);
        }
        else if (66 == variableId) {
            setViewActions((net.cyritia.de.app.mvp.profile.view.MyProfileFragment.ViewActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable net.cyritia.de.app.mvp.profile.view.MyProfileFragment.ViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0xb, so the next pass rereads loadingStatus from the new
            // state and re-registers it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setViewActions(@Nullable net.cyritia.de.app.mvp.profile.view.MyProfileFragment.ViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the loadingStatus field, is ever registered, so every other slot returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewStateLoadingStatus((androidx.databinding.ObservableField<net.cyritia.de.app.view.LoadingStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewStateLoadingStatus(androidx.databinding.ObservableField<net.cyritia.de.app.view.LoadingStatus> ViewStateLoadingStatus, int fieldId) {
        // An ObservableField reports fieldId 0 when its value is set; marking 0x1 and returning
        // true makes the framework schedule a rebind that recomputes visibility.
        if (fieldId == 0) {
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
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoadingError = false;
        androidx.databinding.ObservableField<net.cyritia.de.app.view.LoadingStatus> viewStateLoadingStatus = null;
        net.cyritia.de.app.mvp.profile.view.MyProfileFragment.ViewState viewState = mViewState;
        java.lang.String retryButtonRailsStringSignupPaymentTryAgain = null;
        int viewStateLoadingStatusVISIBLEViewVISIBLEViewGONE = 0;
        net.cyritia.de.app.mvp.profile.view.MyProfileFragment.ViewActions viewActions = mViewActions;
        OnClickListenerImpl viewActionsOnRetryClicked = null;
        net.cyritia.de.app.view.LoadingStatus viewStateLoadingStatusRailsViewsLoadingStatusERROR = null;
        boolean viewStateLoadingStatusVISIBLE = false;

        // Example: setViewActions alone leaves flags at 0x4, and 0x4 & 0xb is 0, so visibility is
        // not recomputed and only the listener block below runs.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewState != null) {
                    // read viewState.loadingStatus
                    viewStateLoadingStatus = viewState.loadingStatus;
                }
                // Runs even when viewState is null, passing null, so the registration on a
                // previous state's field is dropped and its later changes no longer reach this
                // binding.
                updateRegistration(0, viewStateLoadingStatus);


                if (viewStateLoadingStatus != null) {
                    // read viewState.loadingStatus.get()
                    viewStateLoadingStatusRailsViewsLoadingStatusERROR = viewStateLoadingStatus.get();
                }
                // A null state or null status compares unequal to ERROR, so the button ends up
                // GONE.
                isLoadingError = (viewStateLoadingStatusRailsViewsLoadingStatusERROR) == (net.cyritia.de.app.view.LoadingStatus.ERROR);
            if((dirtyFlags & 0xbL) != 0) {
                if(isLoadingError) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read viewState.loadingStatus.get() == LoadingStatus.ERROR
                viewStateLoadingStatusVISIBLE = isLoadingError;
                // read viewState.loadingStatus.get() == LoadingStatus.ERROR ? View.VISIBLE : View.GONE
                viewStateLoadingStatusVISIBLEViewVISIBLEViewGONE = ((viewStateLoadingStatusVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With null actions the listener stays null and is cleared below; otherwise one lazily
            // created listener is reused with its target swapped.
            if (viewActions != null) {
                // read viewActions::onRetryClicked
                viewActionsOnRetryClicked = ((retryClickListener == null) ? (retryClickListener = new OnClickListenerImpl()) : retryClickListener).setValue(viewActions);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.retryButton.setVisibility(viewStateLoadingStatusVISIBLEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.retryButton.setOnClickListener(viewActionsOnRetryClicked);
        }
        // Only the full-invalidate bit applies the label, so state and action changes never reset
        // the button text.
        if ((dirtyFlags & 0x8L) != 0) {

            TranslationAdapter.setTranslatedText(this.retryButton, "signup.payment.try.again", retryButtonRailsStringSignupPaymentTryAgain, retryButtonRailsStringSignupPaymentTryAgain);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private net.cyritia.de.app.mvp.profile.view.MyProfileFragment.ViewActions value;
        /**
         * Returns null for a null value so the button gets no listener rather than one that would
         * fail on click.
         */
        public OnClickListenerImpl setValue(net.cyritia.de.app.mvp.profile.view.MyProfileFragment.ViewActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRetryClicked(arg0); 
        }
    }
}
