/*
 * Wires the bottom panel's three buttons to the item callback and sets translated content
 * descriptions on the discard and smile buttons. The constructor maps the four views, creates one
 * click listener per button with source ids 1 to 3, and invalidates, so the first executeBindings
 * attaches the listeners and descriptions. On a click, _internalCallbackOnClick routes the source
 * id to a per-button method. That method reads mItemCallback at that moment and calls
 * requestDiscard, showMessage or sendSmile, doing nothing while the callback is null. Two dirty
 * bits are kept: 0x1 for the callback and 0x2 for the one-time setup.
 */
package net.cyritia.de.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class KismetBottomPanelBindingImpl extends KismetBottomPanelBinding implements net.cyritia.de.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Each listener is created once and reused on every bind; the id it carries picks the branch
     * in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public KismetBottomPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the grid at index 0 and the three buttons at 1 to 3, all placed by their
        // binding tags since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private KismetBottomPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent's parameter order: discard, discoverMessage,
        // gridLayout, smile.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.gridlayout.widget.GridLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            );
        this.discard.setTag(null);
        this.discoverMessage.setTag(null);
        this.gridLayout.setTag(null);
        this.smile.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new net.cyritia.de.app.generated.callback.OnClickListener(this, 3);
        mCallback5 = new net.cyritia.de.app.generated.callback.OnClickListener(this, 1);
        mCallback6 = new net.cyritia.de.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the setup bit; the callback bit 0x1 comes from setItemCallback.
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
        // 25 is the same property id that setItemCallback reports; any other id returns false and
        // leaves all state unchanged.
        if (25 == variableId) {
            setItemCallback((net.cyritia.de.features.kismet.interfaces.KismetItemCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemCallback(@Nullable net.cyritia.de.features.kismet.interfaces.KismetItemCallback ItemCallback) {
        // The field is written before the property notification, so anyone reacting to the
        // notification reads the new value.
        this.mItemCallback = ItemCallback;
        synchronized(this) {
            // ORs in 0x1, so a pending 0x2 from invalidateAll is kept rather than overwritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.cyritia.de.features.kismet.interfaces.KismetItemCallback itemCallback = mItemCallback;
        // Only the setup bit triggers work here. For example, if setItemCallback(cb) runs after
        // setup, the flags are 0x1, this test finds 0x2 clear and no view changes, yet the next
        // discard click still calls cb.requestDiscard, because the listeners read mItemCallback
        // when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            // When getBuildSdkInt() is below 4, only the content descriptions are skipped; the
            // listeners are still attached.
            if (getBuildSdkInt() >= 4) {
                // The descriptions are fetched from Language.translateKey only on a setup pass, so
                // a new translation shows only after another invalidateAll.
                this.discard.setContentDescription(net.cyritia.de.app.language.Language.translateKey("kismet.info.delete.title"));
                this.smile.setContentDescription(net.cyritia.de.app.language.Language.translateKey("kismet.info.send.title"));
            }
            // discard gets source id 1, discoverMessage 2 and smile 3.
            this.discard.setOnClickListener(mCallback5);
            this.discoverMessage.setOnClickListener(mCallback6);
            this.smile.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemCallback
        net.cyritia.de.features.kismet.interfaces.KismetItemCallback itemCallback = mItemCallback;
        // itemCallback != null
        boolean itemCallbackJavaLangObjectNull = false;



        // The callback was read once into a local, so this null check and the call below use the
        // same object even if setItemCallback runs in between.
        itemCallbackJavaLangObjectNull = (itemCallback) != (null);
        if (itemCallbackJavaLangObjectNull) {




            // Passes the clicked view through unchanged.
            itemCallback.requestDiscard(callbackArg_0);
        }
    }
    /**
     * Same pattern for the discoverMessage button, forwarding to showMessage.
     */
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemCallback != null
        boolean itemCallbackJavaLangObjectNull = false;
        // itemCallback
        net.cyritia.de.features.kismet.interfaces.KismetItemCallback itemCallback = mItemCallback;



        itemCallbackJavaLangObjectNull = (itemCallback) != (null);
        if (itemCallbackJavaLangObjectNull) {




            itemCallback.showMessage(callbackArg_0);
        }
    }
    /**
     * Same pattern for the smile button, forwarding to sendSmile.
     */
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemCallback != null
        boolean itemCallbackJavaLangObjectNull = false;
        // itemCallback
        net.cyritia.de.features.kismet.interfaces.KismetItemCallback itemCallback = mItemCallback;



        itemCallbackJavaLangObjectNull = (itemCallback) != (null);
        if (itemCallbackJavaLangObjectNull) {




            itemCallback.sendSmile(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The ids match those given to the listeners in the constructor; any other id matches no
        // case and does nothing.
        switch(sourceId) {
            case 3: {
                _internalCallbackOnClick3(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
            case 1: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemCallback
        flag 1 (0x2L): null
    flag mapping end*/
}
