/*
 * Fills the liked-freetext message row from an InteractionModel and a User relation: a caption
 * translation key chosen by message direction, the freetext, the text and icon colors, and the
 * container's visibility chosen by message type. setRelation and setModel set dirty bits and
 * request a rebind. Only the relation is registered for change notifications, through local field
 * 0. executeBindings takes and clears the bits and computes values under masks 0x13 and 0x12.
 * Colors, freetext and visibility are written only when the model changed or a full rebind is
 * pending, while the caption is rewritten on any of the three bits.
 */
package net.cyritia.de.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import net.cyritia.de.app.R;

public class ItemMessageLikedFreetextBindingImpl extends ItemMessageLikedFreetextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id outside the binding tags, so mapBindings locates all four views by tag
        // and places them in slots 0 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.support.v7.widget.AppCompatImageView ivLikeIcon;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView tvCaption;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView tvFreetext;
    // bit 0: relation, bit 1: model, bit 4: full rebind
    private long mDirtyFlags = -1L;

    public ItemMessageLikedFreetextBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMessageLikedFreetextBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.ivLikeIcon = (android.support.v7.widget.AppCompatImageView) bindings[1];
        this.ivLikeIcon.setTag(null);
        this.tvCaption = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.tvCaption.setTag(null);
        this.tvFreetext = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.tvFreetext.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits with 0x10, which both masks 0x13 and 0x12 include, so
                // the next pass writes every view.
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
        // Ids 13 and 18 match the notifyPropertyChanged calls in setRelation and setModel. Ids 43
        // and 38 are stored without a rebind, and any other id returns false.
        if (13 == variableId) {
            setRelation((net.cyritia.de.app.mvp.profile.model.User) variable);
        }
        else if (18 == variableId) {
            setModel((net.cyritia.de.app.mvp.message.InteractionModel) variable);
        }
        else if (43 == variableId) {
            setViewActions((net.cyritia.de.app.mvp.message.MessageFragment.ViewActions) variable);
        }
        else if (38 == variableId) {
            setItemViewActions((net.cyritia.de.app.mvp.message.MessageFragment.ItemViewActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRelation(@Nullable net.cyritia.de.app.mvp.profile.model.User Relation) {
        // Registering the relation under local field 0 routes its change notifications to
        // onFieldChange case 0.
        updateRegistration(0, Relation);
        this.mRelation = Relation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable net.cyritia.de.app.mvp.message.InteractionModel Model) {
            // The model is not registered, so changes inside an InteractionModel show only after
            // setModel is called again or the binding is invalidated.
            this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setViewActions(@Nullable net.cyritia.de.app.mvp.message.MessageFragment.ViewActions ViewActions) {
            // The value is only stored: there is no dirty bit or rebind, and executeBindings reads
            // neither action field.
            this.mViewActions = ViewActions;
    }
    @Override
    public void setItemViewActions(@Nullable net.cyritia.de.app.mvp.message.MessageFragment.ItemViewActions ItemViewActions) {
            this.mItemViewActions = ItemViewActions;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRelation((net.cyritia.de.app.mvp.profile.model.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRelation(net.cyritia.de.app.mvp.profile.model.User Relation, int fieldId) {
        // Only fieldId 0, a whole-object change, sets bit 0. Notifications for individual relation
        // properties return false and do not rebind.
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
            // The flags are copied and cleared under the lock, so updates that arrive during the
            // pass set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.cyritia.de.app.mvp.profile.model.User relation = mRelation;
        java.lang.String captionNickname = null;
        net.cyritia.de.app.mvp.message.Direction modelDirection = null;
        int colorPrimaryTextTvFreetextColorWhite = 0;
        boolean modelDirectionEnumDotIncoming = false;
        int colorPrimaryTextTvCaptionColorWhite = 0;
        java.lang.String modelFreetext = null;
        java.lang.String nickname = null;
        net.cyritia.de.app.mvp.message.InteractionModel model = mModel;
        java.lang.String caption = null;
        net.cyritia.de.app.mvp.message.MessageType modelType = null;
        int visibility = 0;
        int colorPrimaryTextIvLikeIconColorWhite = 0;
        boolean modelTypeEnumDotLIKEDFREETEXT = false;

        // Mask 0x13 means the relation or model changed or a full rebind is pending. A
        // relation-only change (flags 0x1) still reaches the direction and caption steps, but it
        // skips the 0x12 branch, so only the caption is rewritten.
        if ((dirtyFlags & 0x13L) != 0) {


                if (relation != null) {
                    // read relation.nickname
                    nickname = relation.getNickname();
                }


                if (model != null) {
                    // read model.direction
                    modelDirection = model.direction;
                }
                // A null model or a null direction leaves the flag false, so the row is treated as
                // outgoing.
                if (modelDirection != null) {
                    // read model.direction == Direction.INCOMING
                    modelDirectionEnumDotIncoming = modelDirection.equals(net.cyritia.de.app.mvp.message.Direction.INCOMING);
                }
            if((dirtyFlags & 0x13L) != 0) {
                if(modelDirectionEnumDotIncoming) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if(modelDirectionEnumDotIncoming) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
                // read Direction.INCOMING ? "interactions.message.caption.LIKED_STATEMENT" : "interactions.message.caption.outgoing.LIKED_STATEMENT"
                caption = modelDirectionEnumDotIncoming ? "interactions.message.caption.LIKED_STATEMENT" : "interactions.message.caption.outgoing.LIKED_STATEMENT";

            // Mask 0x12 means the model changed or a full rebind is pending. For an incoming
            // model, the caption, the freetext and the like icon all get primaryColor; an outgoing
            // model gets white for all three.
            if ((dirtyFlags & 0x12L) != 0) {
                // incoming messages use the primary color, outgoing ones white
                colorPrimaryTextTvCaptionColorWhite = modelDirectionEnumDotIncoming ? getColorFromResource(tvCaption, R.color.primaryColor) : getColorFromResource(tvCaption, android.R.color.white);
                colorPrimaryTextTvFreetextColorWhite = modelDirectionEnumDotIncoming ? getColorFromResource(tvFreetext, R.color.primaryColor) : getColorFromResource(tvFreetext, android.R.color.white);
                colorPrimaryTextIvLikeIconColorWhite = modelDirectionEnumDotIncoming ? getColorFromResource(ivLikeIcon, R.color.primaryColor) : getColorFromResource(ivLikeIcon, android.R.color.white);

                if (model != null) {
                    // read model.type
                    modelType = model.type;
                    // read model.freetext
                    modelFreetext = model.freetext;
                }
                // Worked case: a LIKED_FREETEXT type gives View.VISIBLE. Any other type, or a null
                // model, gives View.GONE and hides the whole container.
                if (modelType != null) {
                    // read model.type == MessageType.LIKED_FREETEXT
                    modelTypeEnumDotLIKEDFREETEXT = modelType.equals(net.cyritia.de.app.mvp.message.MessageType.LIKED_FREETEXT);
                }
                if(modelTypeEnumDotLIKEDFREETEXT) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
                // read MessageType.LIKED_FREETEXT ? View.VISIBLE : View.GONE
                visibility = modelTypeEnumDotLIKEDFREETEXT ? View.VISIBLE : View.GONE;
            }
        }
        // This uses the same 0x12 mask as the computation above, so a pass that skipped the colors
        // never writes their zero defaults to these views.
        if ((dirtyFlags & 0x12L) != 0) {
            this.container.setVisibility(visibility);
            net.cyritia.de.app.view.binding.ImageViewBindingAdapter.setTint(this.ivLikeIcon, colorPrimaryTextIvLikeIconColorWhite);
            this.tvCaption.setTextColor(colorPrimaryTextTvCaptionColorWhite);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFreetext, modelFreetext);
            this.tvFreetext.setTextColor(colorPrimaryTextTvFreetextColorWhite);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Passes the caption translation key rather than display text, together with the
            // relation's nickname, which is null when no relation is set.
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.tvCaption, caption, captionNickname, nickname);
        }
    }
}
