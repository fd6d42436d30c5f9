/*
 * Binds three views of a photo-poke chat row (a LinearLayout root, an image view and a text view)
 * to three variables: a ChatInteractionModel, a nickname and an isPhotoPoke flag. Each setter
 * stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose inputs changed. The model's isLeft value
 * picks the tint, the text color and the translation key, while isPhotoPoke decides the root's
 * visibility. invalidateAll sets a bit that stands for every input, so the constructor's call
 * makes the first pass apply everything.
 */
package net.cyritia.de.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;

public class ItemPhotoPokeBindingImpl extends ItemPhotoPokeBinding  {

    /**
     * Both are null, so there are no included layouts and no extra views mapped by id; mapBindings
     * only fills the three root-level slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    /**
     * Bit set of pending changes: 0x1 model, 0x2 nickname, 0x4 isPhotoPoke, 0x8 everything. It
     * starts at -1 (all bits) until the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemPhotoPokeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 3 views from the root into an array whose indices 0 to 2 match the three view
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPhotoPokeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Index order matters: bindings[0] must be the LinearLayout root or the cast fails, and
        // each view's tag is cleared once it has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets all three views even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 is part of every mask tested in
                // executeBindings (0xb, 0xc and 0x9), so older bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the invalidate-all bit, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the generated variable id. Unknown ids return false so the caller knows
        // this layout has no such variable, and a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        // 35: model, 38: nickname, 21: isPhotoPoke
        if (35 == variableId) {
            setModel((net.cyritia.de.features.instantchat.model.ChatInteractionModel) variable);
        }
        else if (38 == variableId) {
            setNickname((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setIsPhotoPoke((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable net.cyritia.de.features.instantchat.model.ChatInteractionModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in masks 0xb and 0x9, so a new model refreshes the translated text, the
            // tint and the text color but not the visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setNickname(@Nullable java.lang.String Nickname) {
        this.mNickname = Nickname;
        synchronized(this) {
            // Bit 0x2 is only in mask 0xb, so a nickname change redoes the translated text
            // (re-reading isLeft) without touching the colors.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setIsPhotoPoke(@Nullable java.lang.Boolean IsPhotoPoke) {
        this.mIsPhotoPoke = IsPhotoPoke;
        synchronized(this) {
            // Bit 0x4 is only in mask 0xc, so this changes just the root's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so field changes never
        // trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets under the lock so that a setter running during this pass sets fresh
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.cyritia.de.features.instantchat.model.ChatInteractionModel model = mModel;
        java.lang.String nickname = mNickname;
        java.lang.Boolean isPhotoPoke = mIsPhotoPoke;

        java.lang.String modelIsLeftIntergalacticTranslate = null;

        boolean modelIsLeft = false;

        boolean androidxDatabindingViewDataBindingSafeUnboxIsPhotoPoke = false;

        if ((dirtyFlags & 0xbL) != 0) {



                // A null model leaves isLeft false, which selects the outgoing caption key and
                // white colors.
                if (model != null) {
                    // read model.isLeft()
                    modelIsLeft = model.isLeft();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(modelIsLeft) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(modelIsLeft) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }



            // Example: isLeft true gives interactions.message.caption.PHOTOPOKE, while false or a
            // null model gives interactions.message.caption.outgoing.PHOTOPOKE.
            modelIsLeftIntergalacticTranslate = ((modelIsLeft) ? ("interactions.message.caption.PHOTOPOKE") : ("interactions.message.caption.outgoing.PHOTOPOKE"));
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // safeUnbox turns a null Boolean into false, so when isPhotoPoke was never set the
                // root gets false.
                if (isPhotoPoke != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isPhotoPoke)
                    androidxDatabindingViewDataBindingSafeUnboxIsPhotoPoke = androidx.databinding.ViewDataBinding.safeUnbox(isPhotoPoke);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            net.cyritia.de.binding.BindingAdapters.setVisibleOrGone(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxIsPhotoPoke);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Left-side items get primaryColor for both the image tint and the text color; all
            // others get white.
            final int modelIsLeftIntegerAndroidXAppcompatWidgetAppCompatImageViewGetColorFromResourceModelIsLeftR_color_primaryColorAndroidXAppcompatWidgetAppCompatImageViewGetColorFromResourceAndroidRAndroidColorWhite = ((modelIsLeft) ? (getColorFromResource(mboundView1, R.color.primaryColor)) : (getColorFromResource(mboundView1, android.R.color.white)));
            net.cyritia.de.app.view.binding.ImageViewBindingAdapter.setTint(this.mboundView1, modelIsLeftIntegerAndroidXAppcompatWidgetAppCompatImageViewGetColorFromResourceModelIsLeftR_color_primaryColorAndroidXAppcompatWidgetAppCompatImageViewGetColorFromResourceAndroidRAndroidColorWhite);

            final int modelIsLeftIntegerAndroidXAppcompatWidgetAppCompatTextViewGetColorFromResourceModelIsLeftR_color_primaryColorAndroidXAppcompatWidgetAppCompatTextViewGetColorFromResourceAndroidRAndroidColorWhite = ((modelIsLeft) ? (getColorFromResource(mboundView2, R.color.primaryColor)) : (getColorFromResource(mboundView2, android.R.color.white)));
            this.mboundView2.setTextColor(modelIsLeftIntegerAndroidXAppcompatWidgetAppCompatTextViewGetColorFromResourceModelIsLeftR_color_primaryColorAndroidXAppcompatWidgetAppCompatTextViewGetColorFromResourceAndroidRAndroidColorWhite);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Passes the chosen key, a null second argument and the nickname to the adapter; this
            // runs after a model change, a nickname change or a full invalidation.
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.mboundView2, modelIsLeftIntergalacticTranslate, (java.lang.String) null, nickname);
        }
    }
}
