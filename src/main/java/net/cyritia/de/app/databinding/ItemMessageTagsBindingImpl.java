/*
 * Binds the liked-tags message item, made of a container layout, an image, a caption text and a
 * TagGroupExpandable, from an InteractionModel and the relation User. The container is visible
 * only for type LIKED_TAGS. The image tint and text color are primaryColor for INCOMING messages
 * and white otherwise. The caption key is chosen by direction and passed with the relation
 * nickname to TranslationAdapter, and the nickname and model tags go to TagBindingAdapter. The
 * relation is observed in local field 0, so its own change notifications also mark it dirty;
 * executeBindings consumes the dirty bits set by the setters.
 */
package net.cyritia.de.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.message.MessageFragment;
import net.cyritia.de.app.view.TagGroupExpandable;
import net.cyritia.de.app.view.binding.ImageViewBindingAdapter;
import net.cyritia.de.app.view.binding.TranslationAdapter;

public class ItemMessageTagsBindingImpl extends ItemMessageTagsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks a relation change, 0x2 a model change and 0x10 a full rebind. This start value
     * is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView2;

    public ItemMessageTagsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views are mapped: the container, image and caption at indexes 0 to 2, and the
        // tag group at 3. This matches the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMessageTagsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved for observing the relation User.
        super(bindingComponent, root, 1
            , (TagGroupExpandable) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tagGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 passes both the 0x12 and 0x13 masks, so a full invalidate reapplies
                // visibility, colors, caption and tags together.
                mDirtyFlags = 0x10L;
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
        // Id 13 is the relation and 18 the model, matching the ids passed to notifyPropertyChanged
        // in their setters. Any other id returns false.
        if (13 == variableId) {
            setRelation((net.cyritia.de.app.mvp.profile.model.User) variable);
        }
        else if (18 == variableId) {
            setModel((net.cyritia.de.app.mvp.message.InteractionModel) variable);
        }
        else if (43 == variableId) {
            setViewActions((MessageFragment.ViewActions) variable);
        }
        else if (38 == variableId) {
            setItemViewActions((MessageFragment.ItemViewActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRelation(@Nullable net.cyritia.de.app.mvp.profile.model.User Relation) {
        // This runs before the field is stored. It moves the slot-0 observation from the previous
        // relation to the new one, or to nothing when null, so change notifications from the new
        // User reach onFieldChange.
        updateRegistration(0, Relation);
        this.mRelation = Relation;
        synchronized(this) {
            // This sets only the relation bit. As a result, only the caption and tag bubble are
            // reapplied, not visibility or colors.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setModel(@Nullable net.cyritia.de.app.mvp.message.InteractionModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 passes both masks in executeBindings, so a model change refreshes every
            // bound property.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setViewActions(@Nullable MessageFragment.ViewActions ViewActions) {
        // Only stored, with no dirty bit or rebind, so setting this alone never refreshes the
        // views.
        this.mViewActions = ViewActions;
    }
    @Override
    public void setItemViewActions(@Nullable MessageFragment.ItemViewActions ItemViewActions) {
        this.mItemViewActions = ItemViewActions;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the relation registered in setRelation. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRelation((net.cyritia.de.app.mvp.profile.model.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRelation(net.cyritia.de.app.mvp.profile.model.User Relation, int fieldId) {
        // Only a notification with field id 0 marks the relation dirty and returns true. Other
        // field ids return false and cause no rebind.
        if (fieldId == 0) {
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
            // Snapshot and clear happen in one locked step, so bits set by setters afterwards are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.cyritia.de.app.mvp.profile.model.User relation = mRelation;
        java.lang.String relationNickname = null;
        int modelTypeEqualsLIKEDTAGSVISIBLE = 0;
        net.cyritia.de.app.mvp.message.InteractionModel model = mModel;
        java.lang.String modelTagsCaptionsCaptionLIKEDSTATEMENT = null;
        java.lang.Boolean modelDirectionEqualsINCOMING = false;
        net.cyritia.de.app.mvp.profile.model.Tag modelTags = null;
        net.cyritia.de.app.mvp.message.Direction modelDirection = null;
        java.lang.Boolean modelTypeEqualsLIKEDTAGS = false;
        int mboundView2AndroidColorWhiteMboundView2AndroidColorInt0x7f06000fColorPrimary = 0;
        int mboundView1AndroidColorWhiteMboundView1AndroidColorInt0x7f06000fColorPrimary = 0;
        net.cyritia.de.app.mvp.message.MessageType modelType = null;

        // 0x13 means relation, model or full rebind. All values are computed here even when only
        // the relation changed. The apply blocks below then use narrower masks to update only the
        // views whose inputs changed.
        if ((dirtyFlags & 0x13L) != 0) {


                // A null relation leaves the nickname null, and that null is passed on to both
                // adapters.
                if (relation != null) {
                    // read relation.nickname
                    relationNickname = relation.getNickname();
                }


                // A null model leaves direction, type and tags null. The container becomes GONE,
                // both colors white, and the outgoing caption key is chosen.
                if (model != null) {
                    // read model.direction
                    modelDirection = model.direction;
                    // read model.type
                    modelType = model.type;
                }


                // read model.direction.equals(INCOMING)
                modelDirectionEqualsINCOMING = false;
                if(modelDirection != null) {
                    // read model.direction.equals(INCOMING)
                    modelDirectionEqualsINCOMING = modelDirection.equals(net.cyritia.de.app.mvp.message.Direction.INCOMING);
                }
            if((dirtyFlags & 0x13L) != 0) {
                if(modelDirectionEqualsINCOMING) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // The branch bits are added only to the local copy, not to mDirtyFlags.
            if((dirtyFlags & 0x12L) != 0) {
                if(modelDirectionEqualsINCOMING) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read model.direction.equals(INCOMING) ? incoming caption key : outgoing caption key
                modelTagsCaptionsCaptionLIKEDSTATEMENT = ((modelDirectionEqualsINCOMING) ? ("interactions.message.caption.LIKED_STATEMENT") : ("interactions.message.caption.outgoing.LIKED_STATEMENT"));


                // read model.direction.equals(INCOMING) ? @color/primaryColor : @android:color/white
                mboundView2AndroidColorWhiteMboundView2AndroidColorInt0x7f06000fColorPrimary = ((modelDirectionEqualsINCOMING) ? (getColorFromResource(mboundView2, R.color.primaryColor)) : (getColorFromResource(mboundView2, android.R.color.white)));
                // read model.direction.equals(INCOMING) ? @color/primaryColor : @android:color/white
                mboundView1AndroidColorWhiteMboundView1AndroidColorInt0x7f06000fColorPrimary = ((modelDirectionEqualsINCOMING) ? (getColorFromResource(mboundView1, R.color.primaryColor)) : (getColorFromResource(mboundView1, android.R.color.white)));


                if (model != null) {
                    // read model.tags
                    modelTags = model.tags;
                }


                // read model.type.equals(LIKED_TAGS)
                modelTypeEqualsLIKEDTAGS = false;
                if(modelType != null) {
                    // read model.type.equals(LIKED_TAGS)
                    modelTypeEqualsLIKEDTAGS = modelType.equals(net.cyritia.de.app.mvp.message.MessageType.LIKED_TAGS);
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(modelTypeEqualsLIKEDTAGS) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read model.type.equals(LIKED_TAGS) ? View.VISIBLE : View.GONE
                modelTypeEqualsLIKEDTAGSVISIBLE = ((modelTypeEqualsLIKEDTAGS) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x12 means model or full rebind. For example, setRelation alone leaves dirtyFlags at
        // 0x1, and 0x1 & 0x12 is 0, so visibility, tint and text color stay as they were. The 0x13
        // block below still updates the caption and tags.
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView0.setVisibility(modelTypeEqualsLIKEDTAGSVISIBLE);
            // The tint is applied through ImageViewBindingAdapter.setTint with the color int
            // already resolved from resources.
            ImageViewBindingAdapter.setTint(this.mboundView1, mboundView1AndroidColorWhiteMboundView1AndroidColorInt0x7f06000fColorPrimary);
            this.mboundView2.setTextColor(mboundView2AndroidColorWhiteMboundView2AndroidColorInt0x7f06000fColorPrimary);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The caption depends on the model (the key) and the relation (the nickname), hence
            // the wider 0x13 mask. Null is passed as the middle argument.
            TranslationAdapter.setTranslatedText(this.mboundView2, modelTagsCaptionsCaptionLIKEDSTATEMENT, (java.lang.String) null, relationNickname);
            // The nickname is passed for both name arguments, together with the model's tags,
            // which are null when the model is null.
            net.cyritia.de.app.view.binding.TagBindingAdapter.setTagBubble(this.tagGroup, relationNickname, relationNickname, modelTags);
        }
    }
}
