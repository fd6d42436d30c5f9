/*
 * Connects an IcebreakerViewModel to the icebreaker screen's send button. Setting vm, or a change
 * in its isItemSelected LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then copies and clears those flags under the lock, moves the LiveData observer in slot 0, and
 * sets the button's enabled state. The click listener and the translated label are set only on the
 * full pass. Clicks go through _internalCallbackOnClick, which reads mVm at the moment of the
 * click.
 */
package net.cyritia.de.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the icebreaker screen. The send button (slot 1) is enabled while vm.isItemSelected() holds
 * true, and a click calls vm.sendQuestion(); the question list is found by id.
 */
public class ActivityIcebreakerBindingImpl extends ActivityIcebreakerBinding implements net.cyritia.de.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView takes slot 2 of the bindings array. mapBindings is sized to 3, so slots
        // 0 and 1 hold the root and the button.
        sViewsWithIds.put(net.cyritia.de.app.R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityIcebreakerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a three-slot array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityIcebreakerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 is vm.isItemSelected().
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The tags the layout used to locate these views are cleared once the views have been
        // found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new net.cyritia.de.app.generated.callback.OnClickListener(this, 1);
        // Starts with the full-pass flag, so the first executeBindings sets the listener, the
        // label and the enabled state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x4 alone passes both the 0x7 mask and the 0x4
                // mask in executeBindings, so every binding is applied again.
                mDirtyFlags = 0x4L;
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
        // 69 is the variable id of vm. Any other id leaves the binding unchanged and returns
        // false.
        if (69 == variableId) {
            setVm((net.cyritia.de.features.icebreaker.view.IcebreakerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable net.cyritia.de.features.icebreaker.view.IcebreakerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass read vm.isItemSelected() again and move the slot-0
            // observer to the new view model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsItemSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsItemSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsItemSelected, int fieldId) {
        // For LiveData, only a whole-value change (BR._all) counts. Any other field id returns
        // false, and no rebind is requested.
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
            // Flags are copied and cleared in one locked step. A change that arrives during the
            // pass therefore sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.cyritia.de.features.icebreaker.view.IcebreakerViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsItemSelected = null;
        java.lang.Boolean vmIsItemSelectedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsItemSelectedGetValue = false;

        // 0x7 covers all three flags, so any change, including a new vm, reads the selection state
        // again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.isItemSelected()
                    vmIsItemSelected = vm.isItemSelected();
                }
                // This runs even when the LiveData is null, so a previous view model's
                // registration in slot 0 is dropped.
                updateLiveDataRegistration(0, vmIsItemSelected);


                // A null vm, a null LiveData or a null value all become false after safeUnbox. The
                // button is therefore disabled until a question is selected.
                if (vmIsItemSelected != null) {
                    // read vm.isItemSelected().getValue()
                    vmIsItemSelectedGetValue = vmIsItemSelected.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isItemSelected().getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsItemSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsItemSelectedGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mboundView1.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmIsItemSelectedGetValue);
        }
        // Only the full pass (0x4) sets the listener and the label. Swapping vm leaves them in
        // place, which works because the callback reads mVm when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, net.cyritia.de.app.language.Language.translateKey("conversation.send"));
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        net.cyritia.de.features.icebreaker.view.IcebreakerViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // A click before vm is set, or after it has been set to null, does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.sendQuestion();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isItemSelected()
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
