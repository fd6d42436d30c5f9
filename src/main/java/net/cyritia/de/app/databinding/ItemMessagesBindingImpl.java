/*
 * Binds one chat list row: a date line, a bubble frame, a time label, a locked panel with its
 * title, and a content container holding seven included message layouts. The model drives the
 * row's gravity, the bubble drawable and tint, the date and time texts, and is forwarded to every
 * include; viewState.isLocked swaps the locked panel for the content and sets whether the row is
 * clickable, while viewState.relation is forwarded to six includes. Setters and observer callbacks
 * OR bits into mDirtyFlags, and executeBindings takes and clears them, writes only the groups
 * whose bits are set, then runs each include's pending bindings. A click on the row calls
 * openPremiumDialog on the item view actions.
 */
package net.cyritia.de.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import net.cyritia.de.app.R;

public class ItemMessagesBindingImpl extends ItemMessagesBinding implements net.cyritia.de.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 binding slots: 0 to 6 are this layout's own views and 7 to 13 the included layouts,
        // all of which belong to the view at index 5. The three parallel arrays give each
        // include's layout name, its slot and its layout resource, matched by position.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(5, 
            new String[] {"item_message_text", "item_message_smile", "item_message_liked_freetext", "item_message_liked_grouped", "item_photo_poke", "item_message_tags", "item_message_liked_photo"},
            new int[] {7, 8, 9, 10, 11, 12, 13},
            new int[] {net.cyritia.de.app.R.layout.item_message_text, net.cyritia.de.app.R.layout.item_message_smile, net.cyritia.de.app.R.layout.item_message_liked_freetext, net.cyritia.de.app.R.layout.item_message_liked_grouped, net.cyritia.de.app.R.layout.item_photo_poke, net.cyritia.de.app.R.layout.item_message_tags, net.cyritia.de.app.R.layout.item_message_liked_photo});
        // No views are collected by id alone; every bound view is found by its tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * The included bindings follow the include table's order, slots 7 to 13; each receives the
     * model, and all but mboundView52 receive the relation.
     */
    @Nullable
    private final net.cyritia.de.app.databinding.ItemMessageTextBinding mboundView51;
    @Nullable
    private final net.cyritia.de.app.databinding.ItemMessageSmileBinding mboundView52;
    @Nullable
    private final net.cyritia.de.app.databinding.ItemMessageLikedFreetextBinding mboundView53;
    @Nullable
    private final net.cyritia.de.app.databinding.ItemMessageLikedGroupedBinding mboundView54;
    @Nullable
    private final net.cyritia.de.app.databinding.ItemPhotoPokeBinding mboundView55;
    @Nullable
    private final net.cyritia.de.app.databinding.ItemMessageTagsBinding mboundView56;
    @Nullable
    private final net.cyritia.de.app.databinding.ItemMessageLikedPhotoBinding mboundView57;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ItemMessagesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemMessagesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: slot 0 is viewState.isLocked, slot 1 the User held in
        // viewState.relation, slot 2 the relation field itself.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (net.cyritia.de.app.databinding.ItemMessageTextBinding) bindings[7];
        // setContainedBinding links the include to this binding, so a rebind the include requests
        // is routed through this one.
        setContainedBinding(this.mboundView51);
        this.mboundView52 = (net.cyritia.de.app.databinding.ItemMessageSmileBinding) bindings[8];
        setContainedBinding(this.mboundView52);
        this.mboundView53 = (net.cyritia.de.app.databinding.ItemMessageLikedFreetextBinding) bindings[9];
        setContainedBinding(this.mboundView53);
        this.mboundView54 = (net.cyritia.de.app.databinding.ItemMessageLikedGroupedBinding) bindings[10];
        setContainedBinding(this.mboundView54);
        this.mboundView55 = (net.cyritia.de.app.databinding.ItemPhotoPokeBinding) bindings[11];
        setContainedBinding(this.mboundView55);
        this.mboundView56 = (net.cyritia.de.app.databinding.ItemMessageTagsBinding) bindings[12];
        setContainedBinding(this.mboundView56);
        this.mboundView57 = (net.cyritia.de.app.databinding.ItemMessageLikedPhotoBinding) bindings[13];
        setContainedBinding(this.mboundView57);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Tags the root with this binding so a later bind or lookup on that view returns it.
        setRootTag(root);
        // listeners
        mCallback8 = new net.cyritia.de.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 marks a full rebind of this binding only, so each include is invalidated
                // explicitly as well.
                mDirtyFlags = 0x80L;
        }
        mboundView51.invalidateAll();
        mboundView52.invalidateAll();
        mboundView53.invalidateAll();
        mboundView54.invalidateAll();
        mboundView55.invalidateAll();
        mboundView56.invalidateAll();
        mboundView57.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending if this binding or any include has work; the include checks
        // run only once this binding's own flags are clear.
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView52.hasPendingBindings()) {
            return true;
        }
        if (mboundView53.hasPendingBindings()) {
            return true;
        }
        if (mboundView54.hasPendingBindings()) {
            return true;
        }
        if (mboundView55.hasPendingBindings()) {
            return true;
        }
        if (mboundView56.hasPendingBindings()) {
            return true;
        }
        if (mboundView57.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids route to the matching setter; unknown ids return false, and a wrong-typed value for
        // a known id fails with ClassCastException.
        if (18 == variableId) {
            setModel((net.cyritia.de.app.mvp.message.InteractionModel) variable);
        }
        else if (45 == variableId) {
            setViewState((net.cyritia.de.app.mvp.message.MessageFragment.ViewState) variable);
        }
        else if (38 == variableId) {
            setItemViewActions((net.cyritia.de.app.mvp.message.MessageFragment.ItemViewActions) variable);
        }
        else if (31 == variableId) {
            setViewAction((net.cyritia.de.app.mvp.message.MessageFragment.ViewActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable net.cyritia.de.app.mvp.message.InteractionModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Model bit 0x8; executeBindings tests it through mask 0x88.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setViewState(@Nullable net.cyritia.de.app.mvp.message.MessageFragment.ViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // View-state bit 0x10 is in both masks 0x91 and 0x96, so a new ViewState re-reads
            // isLocked and relation and moves their observer registrations.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setItemViewActions(@Nullable net.cyritia.de.app.mvp.message.MessageFragment.ItemViewActions ItemViewActions) {
        this.mItemViewActions = ItemViewActions;
        synchronized(this) {
            // Bit 0x20 is tested only by mask 0xa0.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setViewAction(@Nullable net.cyritia.de.app.mvp.message.MessageFragment.ViewActions ViewAction) {
        // Stored only: no dirty bit is set, and executeBindings never reads mViewAction.
        this.mViewAction = ViewAction;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed to each include too, so the whole row shares one lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView52.setLifecycleOwner(lifecycleOwner);
        mboundView53.setLifecycleOwner(lifecycleOwner);
        mboundView54.setLifecycleOwner(lifecycleOwner);
        mboundView55.setLifecycleOwner(lifecycleOwner);
        mboundView56.setLifecycleOwner(lifecycleOwner);
        mboundView57.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration in executeBindings; unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewStateIsLocked((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewStateRelationGet((net.cyritia.de.app.mvp.profile.model.User) object, fieldId);
            case 2 :
                return onChangeViewStateRelation((android.databinding.ObservableField<net.cyritia.de.app.mvp.profile.model.User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewStateIsLocked(android.databinding.ObservableBoolean ViewStateIsLocked, int fieldId) {
        // fieldId 0 means the whole object changed; specific property ids are ignored, and the
        // same rule holds in the two handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateRelationGet(net.cyritia.de.app.mvp.profile.model.User ViewStateRelationGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateRelation(android.databinding.ObservableField<net.cyritia.de.app.mvp.profile.model.User> ViewStateRelation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock; setters that run during this pass add bits for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.cyritia.de.app.mvp.message.InteractionModel model = mModel;
        net.cyritia.de.app.mvp.message.MessageFragment.ViewState viewState = mViewState;
        net.cyritia.de.app.mvp.message.MessageFragment.ItemViewActions itemViewActions = mItemViewActions;
        int textColor = 0;
        net.cyritia.de.app.mvp.profile.model.User ViewStateRelationGet = null;
        int modelShowDateViewVISIBLEViewGONE = 0;
        int ViewStateIsLockedViewVISIBLEViewGONE = 0;
        boolean ViewStateIsLockedGet = false;
        int ViewStateIsLockedViewGONEViewVISIBLE = 0;
        int modelDirectionGravity = 0;
        boolean modelDirectionEqualsINCOMING = false;
        net.cyritia.de.app.mvp.message.Direction modelDirection = null;
        java.lang.String getTimeLineText = null;
        boolean modelShowDate = false;
        java.lang.String modelTime1 = null;
        int modelBubbleDrawable = 0;
        int layoutIncomingMsgOutgoingMsgColorColorPrimaryColorAccent = 0;
        android.databinding.ObservableBoolean ViewStateIsLocked = null;
        android.databinding.ObservableField<net.cyritia.de.app.mvp.profile.model.User> ViewStateRelation1 = null;


        // 0x88 is the model bit 0x8 or the full-rebind bit 0x80.
        if ((dirtyFlags & 0x88L) != 0) {



                // With a null model every value keeps its default: a null direction counts as not
                // incoming, showDate false hides the date line, and both texts are null.
                if (model != null) {
                    // read model.direction
                    modelDirection = model.direction;
                    // read model.getTime()
                    modelTime1 = model.getTime();
                    // read model.showDate
                    modelShowDate = model.showDate;
                    // read model.timeLineText()
                    getTimeLineText = model.timeLineText();
                }


                // read model.direction.equals(INCOMING)
                modelDirectionEqualsINCOMING = (modelDirection != null ? modelDirection.equals(net.cyritia.de.app.mvp.message.Direction.INCOMING) : false);
            // Direction decides four values below: an INCOMING message gets gravity LEFT,
            // msg_incoming, a bubble_light tint and secondary_text_light text; any other
            // direction, null included, gets RIGHT, msg_outgoing, bubble_dark and white.
            if((dirtyFlags & 0x88L) != 0) {
                if(modelDirectionEqualsINCOMING) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
            }
            // showDate true makes the date line VISIBLE; false makes it GONE so it takes no space.
            if((dirtyFlags & 0x88L) != 0) {
                if(modelShowDate) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read model.showDate ? View.VISIBLE : View.GONE
                modelShowDateViewVISIBLEViewGONE = ((modelShowDate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.direction.equals(INCOMING) ? Gravity.LEFT : Gravity.RIGHT
                modelDirectionGravity = ((modelDirectionEqualsINCOMING) ? (android.view.Gravity.LEFT) : (android.view.Gravity.RIGHT));
                // read model.direction.equals(INCOMING) ? R.drawable.msg_incoming : R.drawable.msg_outgoing
                modelBubbleDrawable = ((modelDirectionEqualsINCOMING) ? (R.drawable.msg_incoming) : (R.drawable.msg_outgoing));
                // read model.direction.equals(INCOMING) ? @android:color/secondary_text_light : @android:color/white
                textColor = ((modelDirectionEqualsINCOMING) ? (getColorFromResource(mboundView6, android.R.color.secondary_text_light)) : (getColorFromResource(mboundView6, android.R.color.white)));
                // read model.direction.equals(INCOMING) ? @color/bubble_light : @color/bubble_dark
                layoutIncomingMsgOutgoingMsgColorColorPrimaryColorAccent = ((modelDirectionEqualsINCOMING) ? (getColorFromResource(mboundView2, R.color.bubble_light)) : (getColorFromResource(mboundView2, R.color.bubble_dark)));
        }
        // 0x97 covers every view-state bit plus 0x80, so the view-state reads below run on any of
        // them.
        if ((dirtyFlags & 0x97L) != 0) {


            // 0x91 is the isLocked bit, the viewState bit or a full rebind.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (viewState != null) {
                        // read viewState.isLocked
                        ViewStateIsLocked = viewState.isLocked;
                    }
                    // Registers slot 0 on the current ObservableBoolean so a later set on it
                    // reaches onChangeViewStateIsLocked; passing null drops the earlier
                    // registration.
                    updateRegistration(0, ViewStateIsLocked);


                    if (ViewStateIsLocked != null) {
                        // read viewState.isLocked.get()
                        ViewStateIsLockedGet = ViewStateIsLocked.get();
                    }
                // Example: isLocked true makes the locked panel VISIBLE and the content container
                // GONE; false, or a null viewState, does the reverse.
                if((dirtyFlags & 0x91L) != 0) {
                    if(ViewStateIsLockedGet) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewState.isLocked.get() ? View.VISIBLE : View.GONE
                    ViewStateIsLockedViewVISIBLEViewGONE = ((ViewStateIsLockedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewState.isLocked.get() ? View.GONE : View.VISIBLE
                    ViewStateIsLockedViewGONEViewVISIBLE = ((ViewStateIsLockedGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x96 is relation.get(), relation, the viewState bit or a full rebind.
            if ((dirtyFlags & 0x96L) != 0) {

                    if (viewState != null) {
                        // read viewState.relation
                        ViewStateRelation1 = viewState.relation;
                    }
                    // Both the field (slot 2) and the User it holds (slot 1) are observed, so
                    // replacing the User or a change inside it both bring the code back here;
                    // re-reading moves the slot 1 registration onto the new User.
                    updateRegistration(2, ViewStateRelation1);


                    if (ViewStateRelation1 != null) {
                        // read viewState.relation.get()
                        ViewStateRelationGet = ViewStateRelation1.get();
                    }
                    updateRegistration(1, ViewStateRelationGet);
            }
        }
        // The model-driven writes; every include receives the same model within this pass.
        if ((dirtyFlags & 0x88L) != 0) {

            this.mboundView0.setGravity(modelDirectionGravity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, getTimeLineText);
            this.mboundView1.setVisibility(modelShowDateViewVISIBLEViewGONE);
            this.mboundView2.setBackgroundResource(modelBubbleDrawable);
            net.cyritia.de.app.view.binding.ViewBindingAdapter.setBackgroundTint(this.mboundView2, layoutIncomingMsgOutgoingMsgColorColorPrimaryColorAccent);
            this.mboundView51.setModel(model);
            this.mboundView52.setModel(model);
            this.mboundView53.setModel(model);
            this.mboundView54.setModel(model);
            this.mboundView55.setModel(model);
            this.mboundView56.setModel(model);
            this.mboundView57.setModel(model);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelTime1);
            this.mboundView6.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // The locked flag is the clickable argument, so the row takes clicks only while
            // locked, though the listener stays attached either way.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, mCallback8, ViewStateIsLockedGet);
            this.mboundView3.setVisibility(ViewStateIsLockedViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(ViewStateIsLockedViewGONEViewVISIBLE);
        }
        // Only a full rebind sets this bit: the lock title's icon, tint color and translation key
        // are constants, so they are written once after creation or after invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

            net.cyritia.de.app.view.binding.TextViewBindingAdapters.setDrawableRight(this.mboundView4, getDrawableFromResource(this.mboundView4, android.R.drawable.ic_lock_lock), getColorFromResource(this.mboundView4, net.cyritia.de.app.R.color.secondaryColor));
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.mboundView4, "conversation.unlock.locked.title", (java.lang.String) null, (java.lang.String) null);
        }
        // mboundView52 is the only include not given the relation.
        if ((dirtyFlags & 0x96L) != 0) {

            this.mboundView51.setRelation(ViewStateRelationGet);
            this.mboundView53.setRelation(ViewStateRelationGet);
            this.mboundView54.setRelation(ViewStateRelationGet);
            this.mboundView55.setRelation(ViewStateRelationGet);
            this.mboundView56.setRelation(ViewStateRelationGet);
            this.mboundView57.setRelation(ViewStateRelationGet);
        }
        // 0xa0 is the itemViewActions bit or a full rebind; only mboundView55 and mboundView57
        // take the actions.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.mboundView55.setItemViewActions(itemViewActions);
            this.mboundView57.setItemViewActions(itemViewActions);
        }
        // Runs each include's pending bindings now, so values handed to them above reach their
        // views in this same pass.
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView52);
        executeBindingsOn(mboundView53);
        executeBindingsOn(mboundView54);
        executeBindingsOn(mboundView55);
        executeBindingsOn(mboundView56);
        executeBindingsOn(mboundView57);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at click time, so the latest setItemViewActions value is used and with none set the
        // click does nothing; sourceId goes unchecked because only one callback exists.
        net.cyritia.de.app.mvp.message.MessageFragment.ItemViewActions itemViewActions = mItemViewActions;
        // itemViewActions != null
        boolean itemViewActionsJavaLangObjectNull = false;



        itemViewActionsJavaLangObjectNull = (itemViewActions) != (null);
        if (itemViewActionsJavaLangObjectNull) {



            itemViewActions.openPremiumDialog();
        }
    }
    // 0x1: viewState.isLocked, 0x2: viewState.relation.get(), 0x4: viewState.relation,
    // 0x8: model, 0x10: viewState, 0x20: itemViewActions, 0x80: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
