/*
 * Binds the message form to a Profile, a searching-for-female flag and a KismetViewModel. Each
 * setter stores its value, sets a dirty bit and requests a rebind. executeBindings reads and
 * clears the bits, then uses masks to decide which steps run. It loads the profile picture with a
 * gender silhouette fallback, shows the cancel button according to the view model's messageStatus
 * LiveData, sets translated texts once, and resets the message field when the profile changes. The
 * send button is enabled from the text watcher callback whenever the message text is non-empty.
 */
package net.cyritia.de.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class KismetMessageViewBindingImpl extends KismetMessageViewBinding implements net.cyritia.de.app.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes. The two card containers have no expressions and are found
        // by id into slots 5 and 6.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.cyritia.de.app.R.id.image_profile_container, 5);
        sViewsWithIds.put(net.cyritia.de.app.R.id.materialCardView2, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback1;

    public KismetMessageViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots. Slot 0 is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private KismetMessageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields: the Profile (0) and the messageStatus LiveData (1).
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (net.cyritia.de.app.view.CircleImageView) bindings[1]
            );
        this.btnCancel.setTag(null);
        this.btnSend.setTag(null);
        this.edtTextMessage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileMessageImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new net.cyritia.de.app.generated.callback.AfterTextChanged(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 passes every mask in executeBindings (0x15, 0x1a, 0x10 and 0x11), so the
                // next pass binds everything.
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
        // 55, 23 and 27 are the ids that the matching setters pass to notifyPropertyChanged.
        // Unknown ids return false.
        if (55 == variableId) {
            setProfile((net.cyritia.de.app.mvp.profile.model.Profile) variable);
        }
        else if (23 == variableId) {
            setIsSearchingForFemale((java.lang.Boolean) variable);
        }
        else if (27 == variableId) {
            setKismet((net.cyritia.de.features.kismet.model.KismetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable net.cyritia.de.app.mvp.profile.model.Profile profile) {
        // Moves observation of local field 0 to this Profile, so that its property changes also
        // mark bit 0x1.
        updateRegistration(0, profile);
        this.mProfile = profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setIsSearchingForFemale(@Nullable java.lang.Boolean isSearchingForFemale) {
        // The flag is not observed. Only this setter can trigger a refresh of the silhouette.
        this.mIsSearchingForFemale = isSearchingForFemale;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setKismet(@Nullable net.cyritia.de.features.kismet.model.KismetViewModel kismet) {
        // The view model itself is not observed. Its messageStatus LiveData is registered during
        // the next pass, so a new view model changes which LiveData is watched.
        this.mKismet = kismet;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfile((net.cyritia.de.app.mvp.profile.model.Profile) object, fieldId);
            case 1 :
                // Local field 1 is the messageStatus LiveData registered in executeBindings.
                return onChangeKismetMessageStatus((androidx.lifecycle.MutableLiveData<net.cyritia.de.app.vo.MessageStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfile(net.cyritia.de.app.mvp.profile.model.Profile Profile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKismetMessageStatus(androidx.lifecycle.MutableLiveData<net.cyritia.de.app.vo.MessageStatus> KismetMessageStatus, int fieldId) {
        // A new LiveData value arrives as field id 0 and marks bit 0x2, so the cancel button is
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. Changes that arrive
            // during the pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.cyritia.de.app.mvp.profile.model.Profile profile = mProfile;
        java.lang.Boolean isSearchingForFemale = mIsSearchingForFemale;
        net.cyritia.de.features.kismet.model.KismetViewModel kismet = mKismet;
        java.lang.String profileRelationProfileImage = null;
        boolean isSearchingForFemaleJavaLangObjectNullBooleanFalse = false;
        boolean kismetMessageStatusGetValueEnumNetCyritiaDeAppVoMessageStatusIDLEKismetMessageStatusGetValue = false;
        androidx.lifecycle.MutableLiveData<net.cyritia.de.app.vo.MessageStatus> kismetMessageStatus = null;
        net.cyritia.de.app.vo.MessageStatus kismetMessageStatusIDLEEnumNetCyritiaDeAppVoMessageStatus = null;
        android.graphics.drawable.Drawable isSearchingForFemaleProfileMessageImageGetContextGetDrawableProfileMessageImageGetContextNetCyritiaDeAppRDrawableSilhouetteM = null;

        // 0x15 matches the profile bit, the flag bit or the initial bit.
        if ((dirtyFlags & 0x15L) != 0) {



                // With a null profile the image path stays null and only the silhouette is handed
                // to the adapter.
                if (profile != null) {
                    // read profile.relationProfileImage()
                    profileRelationProfileImage = profile.relationProfileImage();
                }


                // read safeUnbox(isSearchingForFemale)
                isSearchingForFemaleJavaLangObjectNullBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isSearchingForFemale);
            // Records which branch of the silhouette choice was taken, but only in the local copy
            // of the flags.
            if((dirtyFlags & 0x15L) != 0) {
                if(isSearchingForFemaleJavaLangObjectNullBooleanFalse) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(isSearchingForFemale) ? @drawable/silhouette_f_small : @drawable/silhouette_m_small
                isSearchingForFemaleProfileMessageImageGetContextGetDrawableProfileMessageImageGetContextNetCyritiaDeAppRDrawableSilhouetteM = ((isSearchingForFemaleJavaLangObjectNullBooleanFalse) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(profileMessageImage.getContext(), net.cyritia.de.app.R.drawable.silhouette_f_small)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(profileMessageImage.getContext(), net.cyritia.de.app.R.drawable.silhouette_m_small)));
        }

        // 0x1a matches the messageStatus bit, the view model bit or the initial bit.
        if ((dirtyFlags & 0x1aL) != 0) {

                // read kismet.messageStatus
                kismetMessageStatus = null;
                if (kismet != null) {
                    kismetMessageStatus = kismet.getMessageStatus();
                }

                // Switches observation of local field 1 to the current LiveData, or drops it when
                // the view model or its LiveData is null.
                updateLiveDataRegistration(1, kismetMessageStatus);


                // read kismet.messageStatus.getValue()
                kismetMessageStatusIDLEEnumNetCyritiaDeAppVoMessageStatus = ((kismetMessageStatus != null) ? (kismetMessageStatus.getValue()) : (null));


                // read kismet.messageStatus.getValue() == MessageStatus.IDLE
                kismetMessageStatusGetValueEnumNetCyritiaDeAppVoMessageStatusIDLEKismetMessageStatusGetValue = ((kismetMessageStatusIDLEEnumNetCyritiaDeAppVoMessageStatus) == (net.cyritia.de.app.vo.MessageStatus.IDLE));
        }

        if ((dirtyFlags & 0x1aL) != 0) {

            // The cancel button receives true only when the status is IDLE.
            net.cyritia.de.binding.BindingAdapters.setVisibleOrInvisible(this.btnCancel, kismetMessageStatusGetValueEnumNetCyritiaDeAppVoMessageStatusIDLEKismetMessageStatusGetValue);
        }
        // Only the initial bit passes this mask, so the translated texts and the text watcher are
        // applied just after invalidateAll or on the very first pass.
        if ((dirtyFlags & 0x10L) != 0) {

            // Setting the content description is guarded by the platform level check. The text
            // itself is set regardless.
            if(getBuildSdkInt() >= 4) {
                this.btnSend.setContentDescription(net.cyritia.de.app.language.Language.translateKey("conversation.send"));
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSend, net.cyritia.de.app.language.Language.translateKey("conversation.send"));
            this.edtTextMessage.setHint(net.cyritia.de.app.language.Language.translateKey("kismet.input.placeholder"));
            // Only the after-text hook is attached. The before, on-change and inverse-binding
            // hooks are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtTextMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback1, (androidx.databinding.InverseBindingListener)null);
        }
        // 0x11 runs on a profile change or on the first pass, so the message field is reset each
        // time a new profile is bound.
        if ((dirtyFlags & 0x11L) != 0) {

            net.cyritia.de.app.view.binding.TextViewBindingAdapters.setArray(this.edtTextMessage, (java.lang.String[]) net.cyritia.de.app.util.DataBindingUtils.resetOnChanges(profile, null));
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Runs whenever the profile or the flag changes, with the image path and the chosen
            // silhouette computed above.
            net.cyritia.de.app.view.binding.ImageViewBindingAdapter.setProfilePicture(this.profileMessageImage, profileRelationProfileImage, isSearchingForFemaleProfileMessageImageGetContextGetDrawableProfileMessageImageGetContextNetCyritiaDeAppRDrawableSilhouetteM);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
            // sourceId is not checked, because mCallback1 is the only callback. A null Editable
            // leaves the send button unchanged.
            if ((btnSend != null) && (callbackArg_0 != null)) {
                java.lang.CharSequence charSequence = null;
                // read s.length()
                charSequence = callbackArg_0;
                charSequence.length();
                // Empty text (length 0) disables the send button, while "Hi" (length 2) enables
                // it.
                btnSend.setEnabled((charSequence.length()) > (0));
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): kismet.messageStatus
        flag 2 (0x4L): isSearchingForFemale
        flag 3 (0x8L): kismet
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(isSearchingForFemale) ? silhouette_f_small : silhouette_m_small (false)
        flag 6 (0x40L): safeUnbox(isSearchingForFemale) ? silhouette_f_small : silhouette_m_small (true)
    flag mapping end*/
}
