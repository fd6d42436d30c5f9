/*
 * Fills the announce-coins item from an AnnounceCoinsModel and routes the button's clicks to an
 * ItemDialogActions. setModel and setDialogAction set separate dirty bits and request a rebind.
 * executeBindings then rewrites the texts and the icon only when the model or the setup bit is
 * set, and the click listener only when the dialog action or the setup bit is set. No observable
 * fields are registered, so onFieldChange reports nothing, and in-place changes to the model are
 * not picked up until setModel is called again.
 */
package net.cyritia.de.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import net.cyritia.de.app.R;

public class ItemAnnounceCoinsBindingImpl extends ItemAnnounceCoinsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These are the views that have ids but no expressions, placed in slots 5 to 7. Together
        // with the tagged slots 0 to 4, they fill the 8 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(android.R.id.progress, 5);
        sViewsWithIds.put(R.id.imageView3, 6);
        sViewsWithIds.put(R.id.spaceHolder, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    private OnClickListenerImpl mDialogActionOnButtonClickedAndroidViewViewOnClickListener;

    public ItemAnnounceCoinsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAnnounceCoinsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here is observed.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.button.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setup bit 0x4 belongs to both masks 0x5 and 0x6, so setting it alone refreshes
                // the texts, the icon and the click listener.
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
        // 18 and 29 are the variable ids of model and dialogAction, and the same numbers are sent
        // to notifyPropertyChanged. Any other id returns false.
        if (18 == variableId) {
            setModel((net.cyritia.de.app.mvp.inbox.model.AnnounceCoinsModel) variable);
        }
        else if (29 == variableId) {
            setDialogAction((net.cyritia.de.app.mvp.inbox.InteractionsFragment.ItemDialogActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable net.cyritia.de.app.mvp.inbox.model.AnnounceCoinsModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setDialogAction(@Nullable net.cyritia.de.app.mvp.inbox.InteractionsFragment.ItemDialogActions DialogAction) {
        this.mDialogAction = DialogAction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is ever registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.cyritia.de.app.mvp.inbox.model.AnnounceCoinsModel model = mModel;
        net.cyritia.de.app.mvp.inbox.InteractionsFragment.ItemDialogActions dialogAction = mDialogAction;
        java.lang.String modelButton = null;
        android.view.View.OnClickListener dialogActionOnButtonClickedAndroidViewViewOnClickListener = null;
        java.lang.String modelTitle = null;
        java.lang.String modelText = null;
        // If the model is null while bit 0x5 is set, these nulls and 0 are still passed to the
        // view setters below.
        int modelDrawableRes = 0;

        // 0x5 is the model bit 0x1 plus the setup bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
                if (model != null) {
                    // read model.keyTitle
                    modelTitle = model.keyTitle;
                    // read model.keyText
                    modelText = model.keyText;
                    // read model.drawableRes
                    modelDrawableRes = model.drawableRes;
                    // read model.keyButton
                    modelButton = model.keyButton;
                }
        }
        // 0x6 is the dialogAction bit 0x2 plus the setup bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
            if (dialogAction != null) {
                // the click listener is created once and reused for every dialog action
                OnClickListenerImpl dialogActionOnButtonClickedAndroidViewViewOnClickListenerSetValueDialogAction = mDialogActionOnButtonClickedAndroidViewViewOnClickListener;
                if (dialogActionOnButtonClickedAndroidViewViewOnClickListenerSetValueDialogAction == null) {
                    dialogActionOnButtonClickedAndroidViewViewOnClickListenerSetValueDialogAction = new OnClickListenerImpl();
                    mDialogActionOnButtonClickedAndroidViewViewOnClickListener = dialogActionOnButtonClickedAndroidViewViewOnClickListenerSetValueDialogAction;
                }
                // Because dialogAction is non-null here, setValue returns the shared listener
                // itself. When dialogAction is null, the local listener variable stays null.
                dialogActionOnButtonClickedAndroidViewViewOnClickListener = dialogActionOnButtonClickedAndroidViewViewOnClickListenerSetValueDialogAction.setValue(dialogAction);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null dialogAction passes null here, which clears the button's click listener.
            this.button.setOnClickListener(dialogActionOnButtonClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The model's key strings are passed as translation keys, and drawableRes is passed as
            // an image resource id for the icon.
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.button, (java.lang.String)modelButton, (java.lang.String)null, (java.lang.String)null);
            net.cyritia.de.app.view.binding.ImageViewBindingAdapter.setImageResource(this.icon, modelDrawableRes);
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.mboundView2, (java.lang.String)modelTitle, (java.lang.String)null, (java.lang.String)null);
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.mboundView3, (java.lang.String)modelText, (java.lang.String)null, (java.lang.String)null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The current click target. Since one listener instance is kept, calling setValue
         * retargets the button without building a new listener.
         */
        private net.cyritia.de.app.mvp.inbox.InteractionsFragment.ItemDialogActions value;
        public OnClickListenerImpl setValue(net.cyritia.de.app.mvp.inbox.InteractionsFragment.ItemDialogActions value) {
            this.value = value;
            // Returns null for a null target, so the caller ends up installing no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the current ItemDialogActions.
            value.onButtonClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): dialogAction
        flag 2 (0x4L): null
    flag mapping end*/
}
