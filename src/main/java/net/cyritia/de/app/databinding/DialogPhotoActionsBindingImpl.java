/*
 * Concrete binding for dialog_photo_actions. The public constructor maps the layout's five views,
 * the LinearLayout root and four buttons, into an array. The private constructor assigns those
 * views and marks the binding dirty, and executeBindings later writes translated labels onto the
 * four buttons. The steps share the mDirtyFlags bit set, guarded by synchronizing on this.
 * invalidateAll sets bit 0x2, hasPendingBindings reports any set bit, and executeBindings takes
 * and clears the flags before acting on them.
 */
package net.cyritia.de.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogPhotoActionsBindingImpl extends DialogPhotoActionsBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no extra id-only views
     * to map.
     */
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
    private final android.widget.LinearLayout mboundView0;

    public DialogPhotoActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the array mapBindings fills: index 0 is the root and indices 1 to 4 are
        // the buttons used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogPhotoActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices run opposite to the parameter order, so bindings[4] becomes btnCancel and
        // bindings[1] becomes btnTakePhoto. The 0 means no observable fields are watched, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views now that each is held in a
        // field.
        this.btnCancel.setTag(null);
        this.btnFacebook.setTag(null);
        this.btnLibrary.setTag(null);
        this.btnTakePhoto.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved from there. invalidateAll
        // then schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces the all-ones starting value with
                // only bit 0x2, the flag for the constant button labels.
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
        // Any other id returns false, so callers can tell the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // 6 is the generated id of the clickListener variable
        if (6 == variableId) {
            setClickListener((net.cyritia.de.app.mvp.profile.presenter.MyProfilePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable net.cyritia.de.app.mvp.profile.presenter.MyProfilePresenter ClickListener) {
        // Only stores the presenter; executeBindings never reads it, so no dirty bit is raised
        // here.
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a flag set while the updates below run
        // is kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll, dirtyFlags is 0x2, so all four labels are set. A later pass with no
        // new invalidation finds 0 and skips them. Each call passes a translation key and null for
        // the ArbExtraVars and CountryGroup arguments.
        if ((dirtyFlags & 0x2L) != 0) {
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.btnCancel, "dialog.button.cancel", (net.cyritia.de.app.language.ArbExtraVars)null, (net.cyritia.de.app.settings.preferences.CountryGroup)null);
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.btnFacebook, "photo.upload.button.facebook", (net.cyritia.de.app.language.ArbExtraVars)null, (net.cyritia.de.app.settings.preferences.CountryGroup)null);
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.btnLibrary, "photo.upload.button.choose.from.library", (net.cyritia.de.app.language.ArbExtraVars)null, (net.cyritia.de.app.settings.preferences.CountryGroup)null);
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.btnTakePhoto, "photo.upload.button.take.photo", (net.cyritia.de.app.language.ArbExtraVars)null, (net.cyritia.de.app.settings.preferences.CountryGroup)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
