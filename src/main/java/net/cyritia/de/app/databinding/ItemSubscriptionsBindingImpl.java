/*
 * Binds a LinearLayout of five TextViews and fills each one from a fixed translation key; the
 * layout has no bindable variables. The public constructor collects the six views through
 * mapBindings and passes them to the private one. That constructor caches the views, clears their
 * tags and calls invalidateAll. invalidateAll sets the single dirty bit and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and applies the five keys only
 * when bit 0x1 was set, so later passes with no new invalidation change nothing.
 */
package net.cyritia.de.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSubscriptionsBindingImpl extends ItemSubscriptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-to-slot map, so mapBindings places all six views by their
        // binding tags at indices 0 to 5.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;

    public ItemSubscriptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array: one slot for the root and one for each text
        // view, matching the indices read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSubscriptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view is picked up; the root gets its binding tag
        // from setRootTag below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks the static texts dirty, so the first executeBindings writes them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x1 is the only flag this binding uses, so this
                // replaces the all-ones start value and any earlier state.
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
        // Returns true for any id and stores nothing, since this layout declares no variables.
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
            // Reading and zeroing under one lock means a concurrent invalidateAll either lands
            // before the read and is consumed here, or lands after it and sets the bit for another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // All five calls pass the same two null arguments; only the key and the target view
            // differ.
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.mboundView1, "signup.advantages", (java.lang.String) null, (java.lang.String) null);
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.mboundView2, "signup.advantage.1", (java.lang.String) null, (java.lang.String) null);
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.mboundView3, "signup.advantage.2", (java.lang.String) null, (java.lang.String) null);
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.mboundView4, "signup.advantage.3", (java.lang.String) null, (java.lang.String) null);
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.mboundView5, "signup.advantage.4", (java.lang.String) null, (java.lang.String) null);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
