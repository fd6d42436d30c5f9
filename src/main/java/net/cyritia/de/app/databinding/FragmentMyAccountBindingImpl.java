/*
 * Implements the my-account binding by batching changes and applying them later. Each setter
 * stores its value, sets one dirty bit under the object lock, notifies listeners and asks for a
 * rebind. executeBindings later takes a snapshot of the bits and clears them, works out the
 * derived values only for the inputs that changed, and then writes text, visibility and click
 * listeners to the views. The membership text goes through two derived bits, which pick between
 * the plain type value and a description filled with placeholders. Five small listener classes are
 * reused across passes and forward clicks to ViewActions.
 */
package net.cyritia.de.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.login.model.RequestModelHelper;
import net.cyritia.de.app.mvp.membership.model.Membership;
import net.cyritia.de.app.mvp.myaccount.view.MyAccountFragment;
import net.cyritia.de.app.networking.model.UserModel;

public class FragmentMyAccountBindingImpl extends FragmentMyAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinnerCountries, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ScrollView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView15;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    private FragmentMyAccountBindingImpl.OnClickListenerImpl mViewActionsLaunchChangeEmailAndroidViewViewOnClickListener;
    private FragmentMyAccountBindingImpl.OnClickListenerImpl1 mViewActionsLaunchMembershipDetailsAndroidViewViewOnClickListener;
    private FragmentMyAccountBindingImpl.OnClickListenerImpl2 mViewActionsLaunchDeleteAccountAndroidViewViewOnClickListener;
    private FragmentMyAccountBindingImpl.OnClickListenerImpl3 mViewActionsRetryAndroidViewViewOnClickListener;
    private FragmentMyAccountBindingImpl.OnClickListenerImpl4 mViewActionsLaunchChangePasswordAndroidViewViewOnClickListener;

    public FragmentMyAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 17 slots, numbered 0 to 16, one for each view that the layout tags or lists in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.TextView) bindings[11]
            );
        // Clearing the tags that mapBindings used to find the views returns those tags to normal
        // use.
        this.email.setTag(null);
        this.loadingProgress.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCountrySelector.setTag(null);
        setRootTag(root);
        // Requests the first full bind, so the static texts get set even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts as all ones, and this line overwrites it with just 0x20. That
                // single bit is enough, because every mask tested in executeBindings (0x21, 0x22,
                // 0x2c, 0x30 and 0x20) contains it.
                mDirtyFlags = 0x20L;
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
        // The numbers are variable ids from the BR class. An unknown id returns false and changes
        // nothing, so a caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (66 == variableId) {
            setViewActions((MyAccountFragment.ViewActions) variable);
        }
        else if (58 == variableId) {
            setRequest((RequestModelHelper) variable);
        }
        else if (34 == variableId) {
            setMembership((Membership) variable);
        }
        else if (1 == variableId) {
            setAppUserMembership((UserModel.MembershipType) variable);
        }
        else if (30 == variableId) {
            setLoadingState((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewActions(@Nullable MyAccountFragment.ViewActions ViewActions) {
        // The value is stored before the bit is set, so a pass that sees the bit also sees the new
        // value. requestRebind only schedules the work; the views change later in executeBindings.
        this.mViewActions = ViewActions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public void setRequest(@Nullable RequestModelHelper Request) {
        // Sets bit 0x2, which only drives the email text at the next pass.
        this.mRequest = Request;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setMembership(@Nullable Membership Membership) {
        // Bit 0x4 feeds the membership text path together with appUserMembership.
        this.mMembership = Membership;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setAppUserMembership(@Nullable UserModel.MembershipType AppUserMembership) {
        // Sets bit 0x8. membershipType depends on this value, so changing it also recomputes the
        // membership text.
        this.mAppUserMembership = AppUserMembership;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setLoadingState(int LoadingState) {
        // Sets bit 0x10. On the next pass the visibility of the three state views is recomputed
        // from this value.
        this.mLoadingState = LoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the same lock the setters use. A setter that runs
        // during the pass sets a fresh bit, which causes another pass rather than getting lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields into locals keeps the whole pass consistent even if a setter replaces
        // a field while it runs.
        net.cyritia.de.app.mvp.myaccount.view.MyAccountFragment.ViewActions viewActions = mViewActions;
        net.cyritia.de.app.mvp.login.model.RequestModelHelper request = mRequest;
        net.cyritia.de.app.mvp.membership.model.Membership membership = mMembership;
        net.cyritia.de.app.networking.model.UserModel.MembershipType appUserMembership = mAppUserMembership;
        int loadingState = mLoadingState;

        boolean membershipPeriodEndIsZero = false;
        boolean loadingStateIsZero = false;
        boolean loadingStateIsOne = false;
        boolean loadingStateIsTwo = false;
        java.lang.String requestGetEmail = null;
        java.lang.String membershipMembershipTypeValue = null;
        java.lang.String membershipDescription = null;
        java.lang.String membershipDescriptionWithDate = null;
        java.lang.String membershipText = null;
        int viewProgressBarVisibleViewVISIBLEViewGONE = 0;
        int viewProgressBarInvisibleViewGONEViewVISIBLE = 0;
        int viewErrorTryAgainVisibleViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewActionsLaunchChangePasswordAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewActionsLaunchChangeEmailAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewActionsRetryAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewActionsLaunchDeleteAccountAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewActionsLaunchMembershipDetailsAndroidViewViewOnClickListener = null;

        // If viewActions is null, the listener locals stay null, and the block at 486 then removes
        // the click listeners from all five views.
        if ((dirtyFlags & 0x21L) != 0) {
            if (viewActions != null) {
                // read viewActions::launchChangeEmail
                viewActionsLaunchChangeEmailAndroidViewViewOnClickListener = (((mViewActionsLaunchChangeEmailAndroidViewViewOnClickListener == null) ? (mViewActionsLaunchChangeEmailAndroidViewViewOnClickListener = new FragmentMyAccountBindingImpl.OnClickListenerImpl()) : mViewActionsLaunchChangeEmailAndroidViewViewOnClickListener).setValue(viewActions));
                // read viewActions::launchMembershipDetails
                viewActionsLaunchMembershipDetailsAndroidViewViewOnClickListener = (((mViewActionsLaunchMembershipDetailsAndroidViewViewOnClickListener == null) ? (mViewActionsLaunchMembershipDetailsAndroidViewViewOnClickListener = new FragmentMyAccountBindingImpl.OnClickListenerImpl1()) : mViewActionsLaunchMembershipDetailsAndroidViewViewOnClickListener).setValue(viewActions));
                // read viewActions::launchDeleteAccount
                viewActionsLaunchDeleteAccountAndroidViewViewOnClickListener = (((mViewActionsLaunchDeleteAccountAndroidViewViewOnClickListener == null) ? (mViewActionsLaunchDeleteAccountAndroidViewViewOnClickListener = new FragmentMyAccountBindingImpl.OnClickListenerImpl2()) : mViewActionsLaunchDeleteAccountAndroidViewViewOnClickListener).setValue(viewActions));
                // read viewActions::retry
                viewActionsRetryAndroidViewViewOnClickListener = (((mViewActionsRetryAndroidViewViewOnClickListener == null) ? (mViewActionsRetryAndroidViewViewOnClickListener = new FragmentMyAccountBindingImpl.OnClickListenerImpl3()) : mViewActionsRetryAndroidViewViewOnClickListener).setValue(viewActions));
                // read viewActions::launchChangePassword
                viewActionsLaunchChangePasswordAndroidViewViewOnClickListener = (((mViewActionsLaunchChangePasswordAndroidViewViewOnClickListener == null) ? (mViewActionsLaunchChangePasswordAndroidViewViewOnClickListener = new FragmentMyAccountBindingImpl.OnClickListenerImpl4()) : mViewActionsLaunchChangePasswordAndroidViewViewOnClickListener).setValue(viewActions));
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {

                // A null request leaves the email text null.
                if (request != null) {
                    // read request.email
                    requestGetEmail = request.getEmail();
                }
        }
        // Mask 0x2c covers membership (0x4), appUserMembership (0x8) and a full rebind (0x20). A
        // null membership counts as periodEnd 0. The result sets 0x200 or 0x100, and that bit
        // decides which of the blocks below run.
        if ((dirtyFlags & 0x2cL) != 0) {

                long membershipPeriodEndValue = 0L;
                if (membership != null) {
                    // read membership.periodEnd
                    membershipPeriodEndValue = membership.periodEnd;
                }


                // read membership.periodEnd == 0
                membershipPeriodEndIsZero = (membershipPeriodEndValue) == (0L);
            if((dirtyFlags & 0x2cL) != 0) {
                if(membershipPeriodEndIsZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
                dirtyFlags |= 0x1000L;
        }
        // For example, with loadingState 2 the progress view and the scroll view get 8 (GONE) and
        // the error block gets 0 (VISIBLE). With 0, only loadingProgress is visible.
        if ((dirtyFlags & 0x30L) != 0) {

                // read loadingState == 0, 1, 2
                loadingStateIsZero = (loadingState) == (0);
                loadingStateIsOne = (loadingState) == (1);
                loadingStateIsTwo = (loadingState) == (2);
            if((dirtyFlags & 0x30L) != 0) {
                if(loadingStateIsZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(loadingStateIsOne) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(loadingStateIsTwo) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read loadingState == 0 ? 0 : 8
                viewProgressBarVisibleViewVISIBLEViewGONE = ((loadingStateIsZero) ? (0) : (8));
                // read loadingState == 1 ? 0 : 8
                viewProgressBarInvisibleViewGONEViewVISIBLE = ((loadingStateIsOne) ? (0) : (8));
                // read loadingState == 2 ? 0 : 8
                viewErrorTryAgainVisibleViewVISIBLEViewGONE = ((loadingStateIsTwo) ? (0) : (8));
        }
        // This block runs for either periodEnd branch, because both need the type value. Any null
        // along the chain of membership, type and value leaves membershipMembershipTypeValue null.
        if ((dirtyFlags & 0x300L) != 0) {

                Membership.MemberShipKeyValue membershipMembershipType = null;
                Object membershipMembershipTypeValueObject = null;
                if (membership != null) {
                    // read membership.membershipType(appUserMembership)
                    membershipMembershipType = membership.membershipType(appUserMembership);
                }
                if (membershipMembershipType != null) {
                    // read membership.membershipType(appUserMembership).value
                    membershipMembershipTypeValueObject = membershipMembershipType.value;
                }
                if (membershipMembershipTypeValueObject != null) {
                    // The value field is an Object and is cast here; a value that is not a String
                    // would throw ClassCastException.
                    membershipMembershipTypeValue = (java.lang.String) membershipMembershipTypeValueObject;
                }
            // Only the branch where periodEnd is not 0 builds a description, by putting the type
            // value into the translated template.
            if ((dirtyFlags & 0x100L) != 0) {
                    // read translateKey("my.account.menu.membership.description").replace("{membership_type}", membership.membershipType(appUserMembership).value)
                    membershipDescription = Language.translateKey("my.account.menu.membership.description").replace("{membership_type}", membershipMembershipTypeValue);
            }
        }
        // For example, when periodEnd is not 0, "{date}" in the description is replaced with the
        // value from membershipEnd(). If the description is null, the dated text stays null.
        if ((dirtyFlags & 0x100L) != 0) {

                Membership.MemberShipKeyValue membershipMembershipEnd = null;
                Object membershipMembershipEndValueObject = null;
                if (membership != null) {
                    // read membership.membershipEnd()
                    membershipMembershipEnd = membership.membershipEnd();
                }
                if (membershipMembershipEnd != null) {
                    // read membership.membershipEnd().value
                    membershipMembershipEndValueObject = membershipMembershipEnd.value;
                }
                java.lang.String membershipMembershipEndValue = membershipMembershipEndValueObject != null ? (java.lang.String) membershipMembershipEndValueObject : null;

                if (membershipDescription != null) {
                    // read description.replace("{date}", membership.membershipEnd().value)
                    membershipDescriptionWithDate = membershipDescription.replace("{date}", membershipMembershipEndValue);
                }
        }
        // For example, periodEnd 0 shows just the type value, and a nonzero periodEnd shows the
        // description with the type and date filled in.
        if ((dirtyFlags & 0x2cL) != 0) {

                // read membership.periodEnd == 0 ? membershipType : description with date
                membershipText = (membershipPeriodEndIsZero) ? (membershipMembershipTypeValue) : (membershipDescriptionWithDate);
        }

        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, membershipText);
        }
        // The email row, the retry button, the membership row and the password and delete texts
        // are the five click targets.
        if ((dirtyFlags & 0x21L) != 0) {

            this.email.setOnClickListener(viewActionsLaunchChangeEmailAndroidViewViewOnClickListener);
            this.mboundView15.setOnClickListener(viewActionsRetryAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewActionsLaunchMembershipDetailsAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(viewActionsLaunchChangePasswordAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(viewActionsLaunchDeleteAccountAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, requestGetEmail);
        }
        // All three visibilities are set in the same step, so the states 0, 1 and 2 always show
        // exactly one of these views.
        if ((dirtyFlags & 0x30L) != 0) {

            this.loadingProgress.setVisibility(viewProgressBarVisibleViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(viewProgressBarInvisibleViewGONEViewVISIBLE);
            this.mboundView13.setVisibility(viewErrorTryAgainVisibleViewVISIBLEViewGONE);
        }
        // These writes run only on a full rebind, because the translation keys and the hidden
        // mboundView10 never depend on a variable.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView10.setVisibility(View.GONE);
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.mboundView14, ("common.ajax.error.default.title"), ((java.lang.String) null), ((java.lang.String) null));
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.mboundView15, ("signup.payment.try.again"), ((java.lang.String) null), ((java.lang.String) null));
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.mboundView3, ("my.account.menu.email"), ((java.lang.String) null), ((java.lang.String) null));
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.mboundView6, ("menu.account.membership"), ((java.lang.String) null), ((java.lang.String) null));
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.mboundView8, ("change.password.title"), ((java.lang.String) null), ((java.lang.String) null));
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.mboundView9, ("my.account.menu.delete.account"), ((java.lang.String) null), ((java.lang.String) null));
            net.cyritia.de.app.view.binding.TranslationAdapter.setTextUpdate(this.tvCountrySelector, ("register.country"));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Each stub holds the current ViewActions and forwards to one of its methods; this one
         * forwards to launchChangeEmail.
         */
        private MyAccountFragment.ViewActions value;
        public OnClickListenerImpl setValue(MyAccountFragment.ViewActions value) {
            this.value = value;
            // Returning null for a null target puts a null listener on the view, so onClick can
            // count on value being set.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.launchChangeEmail(arg0); 
        }
    }
    /**
     * Same pattern as above, but forwarding to launchMembershipDetails from the membership row.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private MyAccountFragment.ViewActions value;
        public OnClickListenerImpl1 setValue(MyAccountFragment.ViewActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.launchMembershipDetails(arg0); 
        }
    }
    /**
     * Forwards to launchDeleteAccount from the delete-account text.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private MyAccountFragment.ViewActions value;
        public OnClickListenerImpl2 setValue(MyAccountFragment.ViewActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.launchDeleteAccount(arg0); 
        }
    }
    /**
     * Forwards to retry from the button in the error block.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private MyAccountFragment.ViewActions value;
        public OnClickListenerImpl3 setValue(MyAccountFragment.ViewActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.retry(arg0); 
        }
    }
    /**
     * Forwards to launchChangePassword from the change-password text.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private MyAccountFragment.ViewActions value;
        public OnClickListenerImpl4 setValue(MyAccountFragment.ViewActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.launchChangePassword(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewActions
        flag 1 (0x2L): request
        flag 2 (0x4L): membership
        flag 3 (0x8L): appUserMembership
        flag 4 (0x10L): loadingState
        flag 5 (0x20L): invalidateAll
        flag 8 (0x100L): membership.periodEnd != 0
        flag 9 (0x200L): membership.periodEnd == 0
      flag mapping end*/
}
