/*
 * Pushes an InteractionModel onto a single chat text view: the message body becomes its text, the
 * direction picks its text color and the message type decides whether the view is shown at all.
 * Each setter stores its bound variable, but only setModel and invalidateAll mark bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, and writes the view only when the model bit 0x2 or the full-rebind bit 0x10 is among them.
 * The relation, view actions and item view actions are kept but feed no view here.
 */
package net.cyritia.de.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemMessageTextBindingImpl extends ItemMessageTextBinding  {

    /**
     * Both tables are null, telling mapBindings there are no included layouts and no extra id-only
     * views to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemMessageTextBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array with one slot, which the private
        // constructor reads as the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMessageTextBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; its single slot is numbered 0 in
        // onFieldChange and belongs to the relation.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.AppCompatTextView) bindings[0]
            );
        // The marker tag is cleared once the view has been mapped into the bindings array.
        this.tvchat.setTag(null);
        // Tags the root with this binding so a later lookup on that view can find it.
        setRootTag(root);
        // Queues a first full bind so the view reflects the current model even if no setter is
        // ever called; with the model still null that means null text, white color and GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x10 alone makes executeBindings recompute every
                // expression.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit counts, including the relation bit 0x1 that executeBindings does not test.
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
        // Unknown ids leave variableSet false so the caller can tell this layout has no such
        // variable; a value of the wrong type for a known id fails with ClassCastException.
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
        // Stores only: no dirty bit is set and no rebind is requested, so a new relation alone
        // changes nothing on screen.
        this.mRelation = Relation;
    }
    @Override
    public void setModel(@Nullable net.cyritia.de.app.mvp.message.InteractionModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding hear that the model property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setViewActions(@Nullable net.cyritia.de.app.mvp.message.MessageFragment.ViewActions ViewActions) {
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
    private boolean onChangeRelation(net.cyritia.de.app.mvp.profile.model.User RelationObject, int fieldId) {
        // Only fieldId 0, meaning the whole observed object changed, marks bit 0x1; any specific
        // property id is ignored and returns false.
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
            // Snapshot-and-clear under the lock, so a setter running during this pass sets fresh
            // bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMessageBody = null;
        net.cyritia.de.app.mvp.message.InteractionModel model = mModel;
        boolean modelIncoming = false;
        net.cyritia.de.app.mvp.message.Direction modelDirection = null;
        net.cyritia.de.app.mvp.message.MessageType modelType = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelTypeEqualsMESSAGE = false;
        int tvchatAndroidColorWhiteTvchatAndroidColorSecondaryTextLight = 0;
        int tvchatVisibility = 0;

        // 0x12 is the model bit 0x2 plus the full-rebind bit 0x10.
        if ((dirtyFlags & 0x12L) != 0) {



                // A null model leaves direction, type and body null, so the text is cleared, the
                // color falls to white and the view is GONE.
                if (model != null) {
                    // read model.direction
                    modelDirection = model.direction;
                    // read model.type
                    modelType = model.type;
                    // read model.messageBody
                    modelMessageBody = model.messageBody;
                }


                // read model.direction.equals(INCOMING)
                modelIncoming = (modelDirection != null ? modelDirection.equals(net.cyritia.de.app.mvp.message.Direction.INCOMING) : false);
            if((dirtyFlags & 0x12L) != 0) {
                if(modelIncoming) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read model.type.equals(MESSAGE)
                androidxDatabindingViewDataBindingSafeUnboxModelTypeEqualsMESSAGE = (modelType != null ? modelType.equals(net.cyritia.de.app.mvp.message.MessageType.MESSAGE) : false);
            if((dirtyFlags & 0x12L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelTypeEqualsMESSAGE) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // Example: an INCOMING message gets secondary_text_light; any other direction, or
                // none, gets white.
                tvchatAndroidColorWhiteTvchatAndroidColorSecondaryTextLight = ((modelIncoming) ? (getColorFromResource(tvchat, android.R.color.secondary_text_light)) : (getColorFromResource(tvchat, android.R.color.white)));
                // Only MessageType.MESSAGE shows the view; every other type, or null, sets GONE so
                // it takes no space in the row.
                tvchatVisibility = ((androidxDatabindingViewDataBindingSafeUnboxModelTypeEqualsMESSAGE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // All three writes share the 0x12 test, so they are applied together or not at all.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvchat, modelMessageBody);
            this.tvchat.setTextColor(tvchatAndroidColorWhiteTvchatAndroidColorSecondaryTextLight);
            this.tvchat.setVisibility(tvchatVisibility);
        }
    }
    // 0x1: relation, 0x2: model, 0x10: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
