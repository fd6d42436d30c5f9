/*
 * Concrete holder for the profile_row_gallery_old layout that only finds views; there are no
 * variables or expressions to bind. Views are located once by id into a nine-slot array and handed
 * to the parent constructor. After that the dirty-flag cycle still runs, but executeBindings only
 * clears the flags.
 */
package net.cyritia.de.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.cyritia.de.app.R;
import net.cyritia.de.app.view.indicator.CirclePageIndicator;

public class ProfileRowGalleryOldBindingImpl extends ProfileRowGalleryOldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 come from this id map; slot 0 is the root, which needs no entry.
        sViewsWithIds.put(R.id.placeholder, 1);
        sViewsWithIds.put(R.id.pager, 2);
        sViewsWithIds.put(R.id.circleIndicator, 3);
        sViewsWithIds.put(R.id.ic_camera, 4);
        sViewsWithIds.put(R.id.titleCamera, 5);
        sViewsWithIds.put(R.id.profile_title, 6);
        sViewsWithIds.put(R.id.profile_city, 7);
        sViewsWithIds.put(R.id.btnUpdatePictures, 8);
    }

    private long mDirtyFlags = -1L;

    public ProfileRowGalleryOldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: one for the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ProfileRowGalleryOldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[8]
                , (CirclePageIndicator) bindings[3]
                , (ImageView) bindings[4]
                , (ViewPager) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[7]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
        );
        // Only the root's tag is cleared here; the other views were found by id.
        this.profileHeaderPicturesLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 stands for a full refresh, the only kind of refresh this binding
            // has.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock is the whole pass, and it is what turns
            // hasPendingBindings false once the binding has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
