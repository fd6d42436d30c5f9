/*
 * Concrete binding for the inbox info dialog. It maps the inflated view tree once to find the
 * three id'd views, hands them to the parent constructor, and then tracks a single dirty bit.
 * invalidateAll sets the bit and asks for a rebind, executeBindings only clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package net.elteria.component.android.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.elteria.component.android.chat.R;

public class SparkChatDialogInboxInfoBindingImpl extends SparkChatDialogInboxInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array, and slot 0 is the root. That is why
        // mapBindings is asked for 4 slots: the root plus three ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPlaceholder, 1);
        sViewsWithIds.put(R.id.ivOnlineFlag, 2);
        sViewsWithIds.put(R.id.tvDescription, 3);
    }

    public SparkChatDialogInboxInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SparkChatDialogInboxInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen by the map above, not by argument order. ivOnlineFlag comes from slot 2
        // and ivPlaceholder from slot 1.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.infoDialog.setTag(null);
        setRootTag(root);
        // By this point the field initializer has already stored the all-ones value, because Java
        // runs initializers right after the super call. This call replaces it with the single bit
        // 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
