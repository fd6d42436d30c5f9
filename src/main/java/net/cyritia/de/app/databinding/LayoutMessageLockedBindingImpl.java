/*
 * Shows the layout's root only while an ObservableBoolean is true, and gives its text view a lock
 * icon and a translated locked title. Setters and observer callbacks only set bits in mDirtyFlags
 * under the object lock and request a rebind. executeBindings later takes and clears those bits
 * and touches only the views whose bits were set. Bit 0x1 marks a change to the boolean and bit
 * 0x2 a full invalidation, so the icon and text are applied only after invalidateAll.
 */
package net.cyritia.de.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;
import net.cyritia.de.app.view.binding.TextViewBindingAdapters;
import net.cyritia.de.app.view.binding.TranslationAdapter;

public class LayoutMessageLockedBindingImpl extends LayoutMessageLockedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public LayoutMessageLockedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the two tagged views, the root at index 0 and the text view at
        // index 1; both null tables mean there are no included layouts and no views captured by id
        // alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutMessageLockedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value with just the
                // full-invalidation bit; 0x2 still falls inside the 0x3 mask, so visibility is
                // recomputed as well.
                mDirtyFlags = 0x2L;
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
        // Only id 20, the same id setIsLocked announces, is accepted; any other id returns false
        // and changes nothing, and a non-null value of another type throws ClassCastException.
        if (20 == variableId) {
            setIsLocked((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLocked(@Nullable androidx.databinding.ObservableBoolean IsLocked) {
        // Registering at slot 0 makes later changes to this observable reach onFieldChange with
        // local id 0; a null value leaves isLockedGet false at the next rebind, so the root
        // becomes GONE.
        updateRegistration(0, IsLocked);
        this.mIsLocked = IsLocked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsLocked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsLocked(androidx.databinding.ObservableBoolean IsLocked, int fieldId) {
        // Only a whole-object notification marks bit 0x1; returning true tells the base class a
        // rebind is needed, while any other field id returns false.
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
            // Copying and clearing in one locked step means a change arriving during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean isLocked = mIsLocked;
        boolean isLockedGet = false;
        int isLockedViewVISIBLEViewGONE = 0;

        // Either bit triggers the read. Example: setIsLocked with a true value sets 0x1, this
        // block yields VISIBLE, and the 0x2 block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (isLocked != null) {
                        // read isLocked.get()
                        isLockedGet = isLocked.get();
                    }
                    if((dirtyFlags & 0x3L) != 0) {
                        if(isLockedGet) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }

                    // the locked banner is only shown while the conversation is locked
                    isLockedViewVISIBLEViewGONE = ((isLockedGet) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setVisibility(isLockedViewVISIBLEViewGONE);
        }
        // Reached only after a full invalidation, so the lock icon tinted with secondaryColor and
        // the translated text are not reapplied on each boolean change; both trailing text
        // arguments are null.
        if ((dirtyFlags & 0x2L) != 0) {
            {
                TextViewBindingAdapters.setDrawableRight(this.mboundView1, AppCompatResources.getDrawable(mboundView1.getContext(), android.R.drawable.ic_lock_lock), getColorFromResource(this.mboundView1, R.color.secondaryColor));
                    java.lang.String conversationUnlockLockedTitle = (java.lang.String)null;
                    TranslationAdapter.setTranslatedText(this.mboundView1, "conversation.unlock.locked.title", conversationUnlockLockedTitle, conversationUnlockLockedTitle);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLocked
        flag 1 (0x2L): null
        flag 2 (0x4L): isLocked.get() ? false : true
        flag 3 (0x8L): isLocked.get() ? true : false
    flag mapping end*/
}
