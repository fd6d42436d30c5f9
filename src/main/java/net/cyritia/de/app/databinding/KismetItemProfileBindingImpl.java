/*
 * Concrete binding for the profile item layout. It has no variables of its own and only
 * coordinates two nested bindings: the bottom panel and the gallery row. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to both nested
 * bindings, with the gallery row first. mDirtyFlags only records that some change happened, and no
 * individual bit is tested when bindings run.
 */
package net.cyritia.de.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class KismetItemProfileBindingImpl extends KismetItemProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root CoordinatorLayout, hosts the bottom panel include in slot 3. Slot 1,
        // the CollapsingToolbarLayout, hosts the gallery row include in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"kismet_bottom_panel"}
            , new int[] {3}
            , new int[] {net.cyritia.de.app.R.layout.kismet_bottom_panel});
        sIncludes.setIncludes(1
            , new String[] {"profile_row_gallery"}
            , new int[] {2}
            , new int[] {net.cyritia.de.app.R.layout.profile_row_gallery});
        sViewsWithIds = new SparseIntArray();
        // The toolbar and the container have no expressions. They are found by id into slots 4 and
        // 5.
        sViewsWithIds.put(net.cyritia.de.app.R.id.profileBar, 4);
        sViewsWithIds.put(net.cyritia.de.app.R.id.profile_container, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public KismetItemProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private KismetItemProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields, one for each nested binding: include is 0 and the gallery
        // row is 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (net.cyritia.de.app.databinding.KismetBottomPanelBinding) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (net.cyritia.de.app.databinding.ProfileRowGalleryBinding) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            );
        // Each nested binding is linked to this one as its container before the first
        // invalidation.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.profileGalleryRow);
        this.toolbarLayout.setTag(null);
        setRootTag(root);
        // Called last, once every nested binding is linked, so invalidation reaches both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 belongs to no variable. Any non-zero value makes hasPendingBindings
                // true, and that is enough to trigger a pass.
                mDirtyFlags = 0x4L;
        }
        profileGalleryRow.invalidateAll();
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending here, even when this binding's
        // own flags are clear.
        if (profileGalleryRow.hasPendingBindings()) {
            return true;
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding holds no variables, so the value is dropped and true is returned for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        profileGalleryRow.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids are the reverse of the card item binding: here 0 is the bottom panel and 1 is
        // the gallery row.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((net.cyritia.de.app.databinding.KismetBottomPanelBinding) object, fieldId);
            case 1 :
                return onChangeProfileGalleryRow((net.cyritia.de.app.databinding.ProfileRowGalleryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(net.cyritia.de.app.databinding.KismetBottomPanelBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileGalleryRow(net.cyritia.de.app.databinding.ProfileRowGalleryBinding ProfileGalleryRow, int fieldId) {
        // A change from the gallery row sets bit 0x2. As with the panel, only field id 0 counts.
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
        synchronized(this) {
            // The flags are cleared without being read, because the only work left is running the
            // nested bindings.
            mDirtyFlags = 0;
        }
        // The gallery row's bindings run before the bottom panel's.
        executeBindingsOn(profileGalleryRow);
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): profileGalleryRow
        flag 2 (0x4L): null
    flag mapping end*/
}
