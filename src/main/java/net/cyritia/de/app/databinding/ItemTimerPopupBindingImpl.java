/*
 * Fills the timer popup's button and two text views from fixed translation keys; the layout has no
 * bindable variables. The public constructor gathers nine views through mapBindings. It hands six
 * of them to the parent constructor in the order button, icon, imageView3, progress, spaceHolder,
 * time, and keeps the root frame and two text views itself. invalidateAll sets the only dirty bit,
 * 0x1, and requests a rebind. executeBindings clears the flags under the lock and writes the three
 * translated titles only when that bit was set.
 */
package net.cyritia.de.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;

public class ItemTimerPopupBindingImpl extends ItemTimerPopupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids go to the fixed slots 4 to 8; slots 0 to 3 are filled from the binding
        // tags of the root, the two text views and the button.
        sViewsWithIds = new android.util.SparseIntArray();
        // The progress bar is found by the platform id android.R.id.progress, not by an app id.
        sViewsWithIds.put(android.R.id.progress, 4);
        sViewsWithIds.put(R.id.imageView3, 5);
        sViewsWithIds.put(R.id.spaceHolder, 6);
        sViewsWithIds.put(R.id.icon, 7);
        sViewsWithIds.put(R.id.time, 8);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemTimerPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 covers slots 0 through 8 as used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTimerPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts must follow the parent constructor's parameter order; swapping the two
        // image-view slots would still compile but would bind icon and imageView3 to the wrong
        // views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Tags are cleared only on the button and on the views at slots 0 to 2; the id-mapped
        // views are left as they are.
        this.button.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with the single bit this binding uses.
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
        // Accepts any id without storing anything, since the layout has no variables.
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
        synchronized(this) {
            // The swap under the lock keeps an invalidation that arrives during the bind from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The button is translated through the parent's field, the two titles through the
            // private text views.
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.button, "conversation.timer.button.title", (java.lang.String) null, (java.lang.String) null);
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.mboundView1, "conversation.timer.title", (java.lang.String) null, (java.lang.String) null);
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.mboundView2, "conversation.timer.detail", (java.lang.String) null, (java.lang.String) null);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
