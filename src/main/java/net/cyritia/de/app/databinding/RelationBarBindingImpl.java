/*
 * Implements RelationBarBinding by keeping a bit mask of which inputs changed and applying only
 * the affected view updates in executeBindings. Each setter stores its value, ORs its bit into
 * mDirtyFlags under the object lock and requests a rebind. setRelation also registers the User as
 * observable field 0, so its changes come back through onFieldChange. executeBindings snapshots
 * and clears the mask, derives the online state, the nickname and the placeholder drawable, and
 * then writes only the views whose flags are set. The first pass after construction also carries
 * bit 0x8, which forces every view to be set once.
 */
package net.cyritia.de.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.cyritia.de.app.R;
import net.cyritia.de.app.view.binding.ImageViewBindingAdapter;
import net.cyritia.de.app.view.binding.TranslationAdapter;

/**
 * The masks used below are derived from the flag mapping at the end of the class: 0x9 is relation
 * or the initial pass, 0xe is profileImage, isSearchingForFemale or the initial pass, and 0x8 is
 * the initial pass alone.
 */
public class RelationBarBindingImpl extends RelationBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null: the layout includes no other layouts, and no view outside the bound ones
        // needs an ID lookup.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public RelationBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the six tagged views of the layout into an array, indexed 0 to 5,
        // which the private constructor reads positionally.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RelationBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument 1 is the count of observable fields, only the relation, which uses slot 0
        // in updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (net.cyritia.de.app.view.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, leaving the
        // tag free for other uses.
        this.alarmClock.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.onlineStatus.setTag(null);
        this.userImage.setTag(null);
        this.userTitle.setTag(null);
        setRootTag(root);
        // Sets the mask to exactly 0x8, which replaces the all-ones initial value, so the first
        // executeBindings runs every branch keyed on the initial pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is overwritten, not ORed, because 0x8 already selects every view update
                // in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial-pass bit, means the views still lag behind the
            // stored variables.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for IDs this layout does not declare, so callers can tell when a variable
        // was not applied. A value of the wrong type for a known ID throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        // 57: relation, 56: profileImage, 23: isSearchingForFemale
        if (57 == variableId) {
            setRelation((net.cyritia.de.app.mvp.profile.model.User) variable);
        }
        else if (56 == variableId) {
            setProfileImage((java.lang.String) variable);
        }
        else if (23 == variableId) {
            setIsSearchingForFemale((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRelation(@Nullable net.cyritia.de.app.mvp.profile.model.User Relation) {
        // Must run before the field is stored; it moves the change listener from the previous
        // relation to the new one, or drops it when the new value is null.
        updateRegistration(0, Relation);
        this.mRelation = Relation;
        synchronized(this) {
            // Example: starting from a clean mask, this makes it 0x1. Then 0x1 & 0x9 is non-zero
            // and 0x1 & 0xe is zero, so only the relation-driven views are rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setProfileImage(@Nullable String ProfileImage) {
            this.mProfileImage = ProfileImage;
        synchronized(this) {
            // Bit 0x2 matches only the 0xe mask, so changing the image reloads the picture but
            // leaves the nickname and online views alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setIsSearchingForFemale(@Nullable Boolean IsSearchingForFemale) {
            this.mIsSearchingForFemale = IsSearchingForFemale;
        synchronized(this) {
            // Bit 0x4 also matches only 0xe, because the gender choice affects only the
            // placeholder drawable passed with the profile picture.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other local field ID falls through and reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeRelation((net.cyritia.de.app.mvp.profile.model.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRelation(net.cyritia.de.app.mvp.profile.model.User Relation, int fieldId) {
        // field id 0 stands for any property of the relation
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
        // Reading and clearing under the lock means a setter that runs during this pass sets bits
        // for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so a concurrent setter cannot change them
        // partway through this pass.
        net.cyritia.de.app.mvp.profile.model.User relation = mRelation;
        java.lang.String profileImage = mProfileImage;
        java.lang.Boolean isSearchingForFemale = mIsSearchingForFemale;
        boolean isOnline = false;
        Drawable userImageAndroidDrawableIcSiloMaleUserImageAndroidDrawableIcSiloFemale = null;
        java.lang.String userTitleRelationGetNickname = null;
        boolean isSearchingForFemaleSafeUnbox = false;
        java.lang.String onlineStatusInteractionsActive = null;
        int isOnlineRelationAndroidViewViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null relation keeps the defaults: not online and a null nickname.
                if (relation != null) {
                    // read relation.online
                    isOnline = relation.isOnline();
                    // read relation.nickname
                    userTitleRelationGetNickname = relation.getNickname();
                }
            // These bits are set on the local copy only, after the mask has been cleared, and are
            // not read again in this method.
            if((dirtyFlags & 0x9L) != 0) {
                if(isOnline) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read isOnline ? "interactions.status.active" : "interactions.status.offline"
                onlineStatusInteractionsActive = isOnline ? "interactions.status.active" : "interactions.status.offline";
                // read isOnline ? View.VISIBLE : View.GONE
                isOnlineRelationAndroidViewViewGONEViewVISIBLE = ((isOnline) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xeL) != 0) {


                // read isSearchingForFemale.nullSafeUnbox()
                isSearchingForFemaleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isSearchingForFemale);
            if((dirtyFlags & 0xeL) != 0) {
                if(isSearchingForFemaleSafeUnbox) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read isSearchingForFemale.nullSafeUnbox() ? @drawable/ic_silo_female : @drawable/ic_silo_male
                userImageAndroidDrawableIcSiloMaleUserImageAndroidDrawableIcSiloFemale = isSearchingForFemaleSafeUnbox ? AppCompatResources.getDrawable(userImage.getContext(), R.drawable.ic_silo_female) : AppCompatResources.getDrawable(userImage.getContext(), R.drawable.ic_silo_male);
        }
        // Runs only on the initial pass or after invalidateAll, because the alarm icon depends on
        // no variable. It is set as both the start and the left drawable.
        if ((dirtyFlags & 0x8L) != 0) {
               TextViewBindingAdapter.setDrawableStart(this.alarmClock, AppCompatResources.getDrawable(alarmClock.getContext(), R.drawable.ic_access_alarm));
               TextViewBindingAdapter.setDrawableLeft(this.alarmClock, AppCompatResources.getDrawable(alarmClock.getContext(), R.drawable.ic_access_alarm));
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // All three relation-driven views are written together whenever the relation or
                // the initial pass bit is set, even if only one derived value changed.
                this.mboundView3.setVisibility(isOnlineRelationAndroidViewViewGONEViewVISIBLE);
                TranslationAdapter.setTranslatedText(this.onlineStatus, onlineStatusInteractionsActive, (String) null, (String) null);
                TextViewBindingAdapter.setText(this.userTitle, userTitleRelationGetNickname);
        }
        if ((dirtyFlags & 0xeL) != 0) {
   // The drawable computed above is passed together with the image string on every profile image
   // or gender change, so both inputs reach ImageViewBindingAdapter together.
   ImageViewBindingAdapter.setProfilePicture(this.userImage, profileImage, userImageAndroidDrawableIcSiloMaleUserImageAndroidDrawableIcSiloFemale);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): relation
        flag 1 (0x2L): profileImage
        flag 2 (0x4L): isSearchingForFemale
        flag 3 (0x8L): null
        flag 4 (0x10L): relation offline
        flag 5 (0x20L): relation online
        flag 6 (0x40L): isSearchingForFemale.nullSafeUnbox() ? @drawable/ic_silo_female : @drawable/ic_silo_male
        flag 7 (0x80L): isSearchingForFemale.nullSafeUnbox() ? @drawable/ic_silo_female : @drawable/ic_silo_male
        flag 8 (0x100L): relation offline
        flag 9 (0x200L): relation online
    flag mapping end*/
}
