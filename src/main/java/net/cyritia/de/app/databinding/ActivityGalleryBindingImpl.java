/*
 * Keeps the gallery views in step with a GalleryViewModel and its four ObservableBoolean fields.
 * setGvm and invalidateAll set bits in a shared dirty mask and request a rebind. A change to a
 * registered observable reaches onFieldChange, which sets that observable's own bit.
 * executeBindings then takes and clears the mask, re-reads and re-registers only the observables
 * whose group is dirty, and pushes the values to the progress bar, the set-profile button and its
 * label.
 */
package net.cyritia.de.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;

import net.cyritia.de.app.view.activity.gallery.GalleryViewModel;
import net.cyritia.de.binding.BindingAdapters;

@SuppressWarnings("unchecked")
public class ActivityGalleryBindingImpl extends ActivityGalleryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These five views have ids but no bound attributes and fill slots 4 to 8. Slots 0 to 3
        // hold the root layout and the three bound views, which the constructor untags.
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.gallery_action_button, 5);
        sViewsWithIds.put(R.id.liked_label, 6);
        sViewsWithIds.put(net.cyritia.de.app.R.id.toolbar, 7);
        sViewsWithIds.put(R.id.gallery_current_photo, 8);
    }

    public ActivityGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, which covers slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Sets 4 local observable slots. updateRegistration in executeBindings uses ids 0 to 3,
        // and changes come back through onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ProgressBar) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (net.cyritia.de.app.view.CheckableFloatingActionButton) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            , (net.cyritia.de.app.view.ZoomableViewPager) bindings[4]
            );
        this.fabProgress.setTag(null);
        this.gallerySetProfile.setTag(null);
        this.relativeLayout.setTag(null);
        this.textView5.setTag(null);
        // Stores this binding on the root, so later lookups on the same view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every group mask in executeBindings (0x31, 0x32, 0x34 and 0x38).
                // So a full invalidation re-reads and reapplies all four values, even though the
                // assignment drops any other pending bits.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 15, the id setGvm announces, is handled, and other ids return false.
        if (15 == variableId) {
            setGvm((net.cyritia.de.app.view.activity.gallery.GalleryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGvm(@Nullable net.cyritia.de.app.view.activity.gallery.GalleryViewModel Gvm) {
        this.mGvm = Gvm;
        synchronized(this) {
            // 0x10 is also in every group mask, so a new model causes all four observables to be
            // re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration: 0 for isCurrentProfile,
        // 1 for visibleView, 2 for showSetProfile and 3 for error. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeGvmIsCurrentProfile((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeGvmVisibleView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeGvmShowSetProfile((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeGvmError((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGvmIsCurrentProfile(androidx.databinding.ObservableBoolean GvmIsCurrentProfile, int fieldId) {
        switch (fieldId) {
            // ObservableBoolean.set reports its change with field id 0. Returning true marks bit
            // 0x1 and lets the library request a rebind, while other ids return false and trigger
            // nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeGvmVisibleView(androidx.databinding.ObservableBoolean GvmVisibleView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeGvmShowSetProfile(androidx.databinding.ObservableBoolean GvmShowSetProfile, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeGvmError(androidx.databinding.ObservableBoolean GvmError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask under the same lock the change handlers use, so a change
            // that arrives during a rebind stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GalleryViewModel gvm = mGvm;
        ObservableBoolean gvmIsCurrentProfile = null;
        boolean gvmIsCurrentProfileGet = false;
        Drawable gvmIsCurrentProfileDrawable = null;
        ObservableBoolean gvmVisibleView = null;
        boolean gvmVisibleViewGet = false;
        ObservableBoolean gvmShowSetProfile = null;
        boolean gvmShowSetProfileGet = false;
        ObservableBoolean gvmError = null;
        boolean gvmErrorGet = false;

        // 0x3f covers the six input bits, so nothing is read when none of them is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs for an isCurrentProfile change, a new model or a full invalidation. A null
            // model or a null observable leaves the value false, which selects ic_circle_48dp, and
            // true selects ic_fab_check.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (gvm != null) {
                        // read gvm.isCurrentProfile
                        gvmIsCurrentProfile = gvm.isCurrentProfile();
                    }
                    // Registering even a null value replaces whatever slot 0 listened to before,
                    // so an observable from an old model stops causing rebinds.
                    updateRegistration(0, gvmIsCurrentProfile);


                    if (gvmIsCurrentProfile != null) {
                        // read gvm.isCurrentProfile.get()
                        gvmIsCurrentProfileGet = gvmIsCurrentProfile.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(gvmIsCurrentProfileGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read gvm.isCurrentProfile.get() ? @drawable/ic_fab_check : @drawable/ic_circle_48dp
                    gvmIsCurrentProfileDrawable = AppCompatResources.getDrawable(gallerySetProfile.getContext(), gvmIsCurrentProfileGet ? net.cyritia.de.app.R.drawable.ic_fab_check : net.cyritia.de.app.R.drawable.ic_circle_48dp);
            }
            // With no model or no observable, false is passed on for the progress bar.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (gvm != null) {
                        // read gvm.visibleView
                        gvmVisibleView = gvm.getVisibleView();
                    }
                    updateRegistration(1, gvmVisibleView);


                    if (gvmVisibleView != null) {
                        // read gvm.visibleView.get()
                        gvmVisibleViewGet = gvmVisibleView.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (gvm != null) {
                        // read gvm.showSetProfile
                        gvmShowSetProfile = gvm.getShowSetProfile();
                    }
                    updateRegistration(2, gvmShowSetProfile);


                    if (gvmShowSetProfile != null) {
                        // read gvm.showSetProfile.get()
                        gvmShowSetProfileGet = gvmShowSetProfile.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (gvm != null) {
                        // read gvm.error
                        gvmError = gvm.getError();
                    }
                    updateRegistration(3, gvmError);


                    if (gvmError != null) {
                        // read gvm.error.get()
                        gvmErrorGet = gvmError.get();
                    }
            }
        }
        // Each view is updated only if its group's bits are set. For example, error.set(true) sets
        // only 0x8, so only the 0x38 group runs and the only call is BindingAdapters.setSrc on
        // gallerySetProfile.
        if ((dirtyFlags & 0x32L) != 0) {

            BindingAdapters.setVisibleOrGone(this.fabProgress, gvmVisibleViewGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // When both the 0x31 and 0x38 groups are dirty, as after setGvm, this drawable is set
            // first and the error-based setSrc below runs after it on the same button. The order
            // of these two steps therefore decides which is applied last.
            this.gallerySetProfile.setSrc(gvmIsCurrentProfileDrawable);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            BindingAdapters.setSrc(this.gallerySetProfile, gvmErrorGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // One showSetProfile value drives both the set-profile button and its textView5 label,
            // so the two always change together.
            BindingAdapters.setVisibleOrGone(this.gallerySetProfile, gvmShowSetProfileGet);
            BindingAdapters.setVisibleOrGone(this.textView5, gvmShowSetProfileGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gvm.isCurrentProfile
        flag 1 (0x2L): gvm.visibleView
        flag 2 (0x4L): gvm.showSetProfile
        flag 3 (0x8L): gvm.error
        flag 4 (0x10L): gvm
        flag 5 (0x20L): null
        flag 6 (0x40L): gvm.isCurrentProfile.get() is false
        flag 7 (0x80L): gvm.isCurrentProfile.get() is true
    flag mapping end*/
}
