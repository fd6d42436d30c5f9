/*
 * Fills the photo upload binding from an inflated layout and sets translated text on its buttons
 * and labels. The constructor maps eleven views into an array, hands them to the superclass and
 * calls invalidateAll, which sets the single dirty bit 0x1. The next executeBindings clears that
 * bit and writes each translation key to its view. With no variables and no observed fields, the
 * text is only written again after another invalidateAll.
 */
package net.cyritia.de.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;
import net.cyritia.de.app.view.binding.TranslationAdapter;

public class ActivityPhotoUploadBindingImpl extends ActivityPhotoUploadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions get fixed slots 7 to 10, after the root at 0 and
        // the six bound views at 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.top_view_background, 8);
        sViewsWithIds.put(R.id.bottom_view_background, 9);
        sViewsWithIds.put(R.id.imageView2, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityPhotoUploadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root layout, 1 to 6 the text views and buttons, and 7 to 10 the
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[9]
            , (AppCompatButton) bindings[4]
            , (AppCompatButton) bindings[3]
            , (AppCompatButton) bindings[5]
            , (Guideline) bindings[7]
            , (ImageView) bindings[10]
            , (View) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        // Tags are cleared only on the views that were found through binding tags, not on the
        // id-only views.
        this.btnCameraRoll.setTag(null);
        this.btnFacebook.setTag(null);
        this.btnTakePicture.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPhotoUploadMain.setTag(null);
        this.tvProfileUploadDetail.setTag(null);
        this.tvSkip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, so it stands for all the text.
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
        // The layout declares no variables, so nothing is stored, and the result is true for any
        // id.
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
            // The flags are copied and cleared under the lock, so an invalidateAll during the bind
            // schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {
            TranslationAdapter.setTranslatedText(this.btnCameraRoll, "photo.upload.button.camera.roll", null, null);
            TranslationAdapter.setTranslatedText(this.btnFacebook, "photo.upload.button.facebook", null, null);
            TranslationAdapter.setTranslatedText(this.btnTakePicture, "photo.upload.button.take.photo", null, null);
            TranslationAdapter.setTranslatedText(this.tvPhotoUploadMain, "photo.upload.main", null, null);
            // The detail text goes through setTextUpdate with just a key, unlike the other views,
            // which use setTranslatedText.
            TranslationAdapter.setTextUpdate(this.tvProfileUploadDetail, "photo.upload.detail");
            TranslationAdapter.setTranslatedText(this.tvSkip, "photo.upload.button.skip", null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
