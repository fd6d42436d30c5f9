/*
 * Keeps the card's itemCallback in step with the included card binding. Setting the callback sets
 * a dirty bit and requests a rebind; executeBindings then copies the callback into page1 and runs
 * page1's own pending bindings. page1 sits in observed slot 0, so a change reported for all of its
 * fields marks this binding dirty. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * pass through to page1 as well, so both bindings are refreshed together.
 */
package net.cyritia.de.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one card of the kismet stack: the included kismet_card_item (page1, a direct child of the
 * root) gets this card's itemCallback; the adapter sets page1's profile itself.
 */
public class KismetOverviewItemBindingImpl extends KismetOverviewItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: the root at index 0 holds the include, and the included card is
        // mapped into slot 1 with layout kismet_card_item.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0
            , new String[] {"kismet_card_item"}
            , new int[] {1}
            , new int[] {net.cyritia.de.app.R.layout.kismet_card_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public KismetOverviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count, with the root at 0 and the included card at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private KismetOverviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 is the included card.
        super(bindingComponent, root, 1
            , (net.cyritia.de.app.databinding.KismetCardItemBinding) bindings[1]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.page1);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, which belongs to no variable. Setting it alone still passes the
                // 0x6 mask in executeBindings, so the first pass pushes the callback to page1:
                // after construction 0x4 & 0x6 = 0x4, which is non-zero.
                mDirtyFlags = 0x4L;
        }
        // page1 is invalidated as well, so a full refresh also rebinds the card's own expressions.
        page1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in page1 counts as pending here, even when this binding's own flags are
        // clear.
        if (page1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the itemCallback id, the same one passed to notifyPropertyChanged in
        // setItemCallback. Any other id returns false, telling the caller that the variable is not
        // part of this layout.
        if (25 == variableId) {
            setItemCallback((net.cyritia.de.features.kismet.interfaces.KismetItemCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemCallback(@Nullable net.cyritia.de.features.kismet.interfaces.KismetItemCallback ItemCallback) {
        this.mItemCallback = ItemCallback;
        synchronized(this) {
            // Bit 1 (0x2) marks the callback as changed; OR keeps any other pending bits.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        // requestRebind schedules executeBindings instead of running it now, so several changes
        // before the next frame are handled in one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that lifecycle-aware observation inside page1 uses the same owner as this
        // binding.
        page1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is page1, the single observed field passed to super.
            case 0 :
                return onChangePage1((net.cyritia.de.app.databinding.KismetCardItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePage1(net.cyritia.de.app.databinding.KismetCardItemBinding Page1, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0; other field ids return false and
        // trigger no rebind. Bit 0 lies outside the 0x6 mask, so it does not resend the callback;
        // page1 is executed on every pass anyway.
        if (fieldId == net.cyritia.de.app.BR._all) {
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
        synchronized(this) {
            // Flags are read and cleared under the lock, so a setter running at the same moment
            // sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The callback is pushed only when bit 1 (set) or bit 2 (full invalidation) is on, which
        // is the 0x6 mask below; a change in page1 alone (bit 0) skips it.
        net.cyritia.de.features.kismet.interfaces.KismetItemCallback itemCallback = mItemCallback;

        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.page1.setItemCallback(itemCallback);
        }
        // Runs page1's pending bindings on every pass, after its callback has been updated.
        executeBindingsOn(page1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page1
        flag 1 (0x2L): itemCallback
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
