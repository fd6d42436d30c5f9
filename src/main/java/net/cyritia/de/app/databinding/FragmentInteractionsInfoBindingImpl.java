/*
 * Fills the info card from UserModelHelper rather than from binding variables. On each pass marked
 * by invalidateAll, it reads the current search gender, picks ic_silo_female or ic_silo_male for
 * both image views, and sets two translated texts. It registers no observables and stores no
 * variables. The views therefore change only when invalidateAll runs again, starting with the call
 * in the constructor.
 */
package net.cyritia.de.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.cyritia.de.app.R;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.view.binding.TranslationAdapter;

public class FragmentInteractionsInfoBindingImpl extends FragmentInteractionsInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All five views are found by their tags, which are cleared below, so no id lookup table
        // is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;

    public FragmentInteractionsInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the card, 1 and 3 are the image views, and 2 and 4 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentInteractionsInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 reserves no observable slots, matching the empty onFieldChange.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            );
        this.infoDialog.setTag(null);
        this.ivDummyImage.setTag(null);
        this.ivDummyImage1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit that executeBindings tests, so every update depends on it.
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
        // With no registered observables, this never reports a change.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a later invalidateAll schedule its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable ivDummyImageIcSiloFemaleIvDummyImageIcSiloMaleStringEquals = null;
        java.lang.String userModelHelperGetSearchGender = null;
        boolean userModelHelperGetSearchGenderEqualsF = false;
        Drawable ivDummyImage1IcSiloFemaleIvDummyImage1IcSiloMaleStringEquals = null;

        // Example: a search gender of "f" selects ic_silo_female for both images; "m", any other
        // value or null selects ic_silo_male, because the null check yields false.
        if ((dirtyFlags & 0x1L) != 0) {
                // read UserModelHelper.get().searchGender
                userModelHelperGetSearchGender = UserModelHelper.get().getSearchGender();
                // read UserModelHelper.get().searchGender.equals("f")
                userModelHelperGetSearchGenderEqualsF = userModelHelperGetSearchGender != null ? userModelHelperGetSearchGender.equals("f") : false;
            if((dirtyFlags & 0x1L) != 0) {
                if(userModelHelperGetSearchGenderEqualsF) {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x2L;
                        dirtyFlags |= 0x8L;
                }
            }


                    // read UserModelHelper.get().searchGender.equals("f") ? @drawable/ic_silo_female : @drawable/ic_silo_male
                    ivDummyImageIcSiloFemaleIvDummyImageIcSiloMaleStringEquals = ((userModelHelperGetSearchGenderEqualsF) ? (getDrawableFromResource(ivDummyImage, R.drawable.ic_silo_female)) : (getDrawableFromResource(ivDummyImage, R.drawable.ic_silo_male)));
                    // read UserModelHelper.get().searchGender.equals("f") ? @drawable/ic_silo_female : @drawable/ic_silo_male
                    ivDummyImage1IcSiloFemaleIvDummyImage1IcSiloMaleStringEquals = ((userModelHelperGetSearchGenderEqualsF) ? (getDrawableFromResource(ivDummyImage1, R.drawable.ic_silo_female)) : (getDrawableFromResource(ivDummyImage1, R.drawable.ic_silo_male)));
        }
        // Each pass resets both images and both texts, the texts keyed by inbox.info.green and
        // inbox.info.grey.
        if ((dirtyFlags & 0x1L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivDummyImage, ivDummyImageIcSiloFemaleIvDummyImageIcSiloMaleStringEquals);
            ImageViewBindingAdapter.setImageDrawable(this.ivDummyImage1, ivDummyImage1IcSiloFemaleIvDummyImage1IcSiloMaleStringEquals);
            TranslationAdapter.setTranslatedText(this.mboundView2, "inbox.info.green", (java.lang.String)null, (java.lang.String)null);
            TranslationAdapter.setTranslatedText(this.mboundView4, "inbox.info.grey", (java.lang.String)null, (java.lang.String)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
