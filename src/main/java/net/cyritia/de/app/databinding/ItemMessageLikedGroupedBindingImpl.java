/*
 * Implements the grouped liked-statement row. The constructor maps four views once: the root
 * LinearLayout, an icon, the caption text and the freetext text. Setting the model or the relation
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then snapshots and clears the
 * bits under the lock and recomputes only what they cover. Bit 0x1 (relation), 0x2 (model) or 0x20
 * (full invalidation) refreshes the caption text, while only 0x2 or 0x20 refreshes visibility,
 * colours, tint and the freetext array. The User relation is also observed, so a whole-object
 * change notification marks it dirty just as a new value does.
 */
package net.cyritia.de.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.message.Direction;
import net.cyritia.de.app.mvp.message.InteractionModel;
import net.cyritia.de.app.mvp.message.MessageFragment;
import net.cyritia.de.app.mvp.message.MessageType;
import net.cyritia.de.app.mvp.profile.model.User;
import net.cyritia.de.app.view.binding.ImageViewBindingAdapter;
import net.cyritia.de.app.view.binding.TextViewBindingAdapters;
import net.cyritia.de.app.view.binding.TranslationAdapter;

/**
 * Adds the concrete view fields and the dirty-bit bookkeeping; setVariable, the setters and
 * executeBindings must all agree on what each bit means.
 */
public class ItemMessageLikedGroupedBindingImpl extends ItemMessageLikedGroupedBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views looked up only
     * by id, so mapBindings finds the four views by their binding tags alone.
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
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;

    public ItemMessageLikedGroupedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 4 slots indexed by each view's binding tag, and the
        // private constructor casts these into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMessageLikedGroupedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single local observable field: slot 0 holds the User relation registered in
        // setRelation.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Records this binding on the root so that a later DataBindingUtil lookup on that view
        // returns this instance.
        setRootTag(root);
        // Starts with the full-invalidation bit, so the first executeBindings pass fills every
        // view, including those only the model branch touches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. 0x20 is part of both masks used in
                // executeBindings (0x23 and 0x22), so this one bit forces every block to run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by onChangeRelation, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These integers are the variable ids for this layout, and each matches the id its setter
        // passes to notifyPropertyChanged (18 for model, 13 for relation). An unknown id returns
        // false, which tells the caller the layout lacks that variable.
        if (18 == variableId) {
            setModel((InteractionModel) variable);
        }
        else if (13 == variableId) {
            setRelation((User) variable);
        }
        else if (45 == variableId) {
            setViewState((MessageFragment.ViewState) variable);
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

    @Override
    public void setModel(@Nullable InteractionModel Model) {
        // The model itself is not observed: only assigning through this setter sets bit 0x2, so
        // changes to the current model's fields appear only after another call here or
        // invalidateAll.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setRelation(@Nullable User Relation) {
        // Moves observation in slot 0 from the previous User to the new one before storing it, so
        // change notifications from the new object reach onFieldChange.
        updateRegistration(0, Relation);
        this.mRelation = Relation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setViewState(@Nullable MessageFragment.ViewState ViewState) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mViewState = ViewState;
    }
    @Override
    public void setViewActions(@Nullable MessageFragment.ViewActions ViewActions) {
        this.mViewActions = ViewActions;
    }
    @Override
    public void setItemViewActions(@Nullable MessageFragment.ItemViewActions ItemViewActions) {
        this.mItemViewActions = ItemViewActions;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot id returns false, meaning no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRelation((User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRelation(User Relation, int fieldId) {
        // Only field id 0, the data-binding id for a change to all properties, marks the relation
        // dirty. A notification for a single property id returns false and schedules no rebind.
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
        // Takes and clears the bits in one locked step, so a setter running during this pass keeps
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works on one consistent model
        // and relation.
        InteractionModel model = mModel;
        User relation = mRelation;
        String captionKey = null;
        int freetextColor = 0;
        int iconTint = 0;
        int captionColor = 0;
        String relationNickname = null;
        String[] modelFreetexts = null;
        int rootVisibility = 0;
        Direction modelDirection = null;
        MessageType modelType = null;
        boolean modelDirectionEqualsIncoming = false;
        boolean modelTypeEqualsLikedFreetextGroup = false;

        // Mask 0x23 covers relation (0x1), model (0x2) and full invalidation (0x20). For example,
        // a relation-only change gives 0x1 & 0x23 = 0x1, so the nickname and caption key are
        // recomputed while the 0x22 block below is skipped.
        if ((dirtyFlags & 0x23L) != 0) {
                if (model != null) {
                    // read model.direction
                    modelDirection = model.direction;
                }
                if (relation != null) {
                    // read relation.nickname
                    relationNickname = relation.getNickname();
                }

                // read model.direction.equals(Direction.INCOMING)
                if (modelDirection != null) {
                    // With a null model or direction this stays false, so the row falls back to
                    // the outgoing caption key and white colours.
                    modelDirectionEqualsIncoming = modelDirection.equals(Direction.INCOMING);
                }
            if((dirtyFlags & 0x23L) != 0) {
                if(modelDirectionEqualsIncoming) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(modelDirectionEqualsIncoming) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }

                // The key is computed from the model but applied under the 0x23 mask, together
                // with the nickname, through TranslationAdapter.setTranslatedText.
                captionKey = ((modelDirectionEqualsIncoming) ? ("interactions.message.caption.LIKED_STATEMENT") : ("interactions.message.caption.outgoing.LIKED_STATEMENT"));

            if ((dirtyFlags & 0x22L) != 0) {
                // Incoming rows use R.color.primaryColor for caption, freetext and icon tint, and
                // outgoing rows use white. None of these depends on the relation, so they are
                // recomputed only on a model change or full invalidation.
                captionColor = ((modelDirectionEqualsIncoming) ? (getColorFromResource(mboundView2, R.color.primaryColor)) : (getColorFromResource(mboundView2, android.R.color.white)));
                freetextColor = ((modelDirectionEqualsIncoming) ? (getColorFromResource(mboundView3, R.color.primaryColor)) : (getColorFromResource(mboundView3, android.R.color.white)));
                iconTint = ((modelDirectionEqualsIncoming) ? (getColorFromResource(mboundView1, R.color.primaryColor)) : (getColorFromResource(mboundView1, android.R.color.white)));

                if(model != null) {
                    // read model.type
                    modelType = model.type;
                    // read model.freetexts
                    modelFreetexts = model.freetexts;
                }

                // read model.type.equals(MessageType.LIKED_FREETEXT_GROUP)
                if (modelType != null) {
                    // A null model or type leaves this false, which hides the root below with
                    // View.GONE.
                    modelTypeEqualsLikedFreetextGroup = modelType.equals(MessageType.LIKED_FREETEXT_GROUP);
                }
            if((dirtyFlags & 0x22L) != 0) {
                if(modelTypeEqualsLikedFreetextGroup) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read model.type.equals(MessageType.LIKED_FREETEXT_GROUP) ? View.VISIBLE : View.GONE
                rootVisibility = ((modelTypeEqualsLikedFreetextGroup) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // Guarded by 0x22 because on a relation-only pass these locals keep their zero defaults;
        // writing them then would reset visibility and colours.
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView0.setVisibility(rootVisibility);
            ImageViewBindingAdapter.setTint(this.mboundView1, iconTint);
            this.mboundView2.setTextColor(captionColor);
            // The freetexts array goes to TextViewBindingAdapters.setArray, and it is null when
            // the model is null.
            TextViewBindingAdapters.setArray(this.mboundView3, modelFreetexts);
            this.mboundView3.setTextColor(freetextColor);
        }
        if ((dirtyFlags & 0x23L) != 0) {
                // Runs on model or relation changes because the text combines the model's caption
                // key with the relation's nickname; a null relation passes a null nickname.
                TranslationAdapter.setTranslatedText(this.mboundView2, captionKey, (String) null, relationNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
