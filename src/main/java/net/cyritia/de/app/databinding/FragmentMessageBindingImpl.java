/*
 * Binds the message screen's views to a ViewState and a ViewActions object. Setters and
 * observable-field callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes a snapshot of those bits, clears them, reads just the state parts whose bits are set
 * and pushes them into the views. The isLocked, showPremium and adapter values are watched through
 * local field slots 0 to 2, so their changes come back through onFieldChange. Clicks and text
 * edits arrive through the callback objects built in the constructor and are routed by source id
 * to the current ViewActions or to the send button.
 */
package net.cyritia.de.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import net.cyritia.de.app.R;

public class FragmentMessageBindingImpl extends FragmentMessageBinding implements net.cyritia.de.app.generated.callback.AfterTextChanged.Listener, net.cyritia.de.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These are views that have ids but no binding expression, placed in array slots 5 to 13.
        // Slots 0 to 4 are the views with expressions that the constructor sets up, so together
        // they fill the 14 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 5);
        sViewsWithIds.put(R.id.bottom_bar, 6);
        sViewsWithIds.put(R.id.message_parent_layout, 7);
        sViewsWithIds.put(R.id.emojis_panel, 8);
        sViewsWithIds.put(R.id.emojis_list, 9);
        sViewsWithIds.put(R.id.emojis_backspace, 10);
        sViewsWithIds.put(R.id.space, 11);
        sViewsWithIds.put(R.id.emoji, 12);
        sViewsWithIds.put(R.id.loading_progress, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public FragmentMessageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills a 14-element array. The private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching slot ids 0, 1 and 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[6]
            , (android.support.v7.widget.AppCompatImageButton) bindings[4]
            , (com.vanniktech.emoji.EmojiEditText) bindings[3]
            , (com.vanniktech.emoji.EmojiTextView) bindings[12]
            , (android.support.v7.widget.AppCompatImageButton) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.support.v7.widget.AppCompatButton) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.support.v4.widget.Space) bindings[11]
            , (com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[5]
            );
        // The tags used to find these views are cleared once the views have been captured.
        this.btnSendButton.setTag(null);
        this.edtTextMessage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.premiumButton.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new net.cyritia.de.app.generated.callback.AfterTextChanged(this, 2);
        mCallback12 = new net.cyritia.de.app.generated.callback.OnClickListener(this, 3);
        mCallback10 = new net.cyritia.de.app.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets bit 0x20, which belongs to every mask tested in executeBindings
        // (0x2f, 0x2b, 0x2c, 0x30). That single bit therefore forces a full first binding,
        // including the one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits, and nothing is lost by that, because
                // 0x20 alone already triggers every branch.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means some setter or observed field has flagged a change that
            // executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 and 43 are the variable ids of viewState and viewActions, the same numbers sent to
        // notifyPropertyChanged. Any other id returns false, so the caller learns that this layout
        // has no such variable.
        if (45 == variableId) {
            setViewState((net.cyritia.de.app.mvp.message.MessageFragment.ViewState) variable);
        }
        else if (43 == variableId) {
            setViewActions((net.cyritia.de.app.mvp.message.MessageFragment.ViewActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable net.cyritia.de.app.mvp.message.MessageFragment.ViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // Bit 0x8 is in masks 0x2f, 0x2b and 0x2c, so a new ViewState causes isLocked, the
            // premium visibility and the adapter to be read again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setViewActions(@Nullable net.cyritia.de.app.mvp.message.MessageFragment.ViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            // Bit 0x10 appears only in mask 0x30, so a new ViewActions just rebinds the scroll
            // listener. The click handlers read mViewActions at click time and need no rebind.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is isLocked, 1 is showPremium
        // and 2 is the adapter. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewStateIsLocked((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewStateShowPremium((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewStateAdapter((net.cyritia.de.app.mvp.message.MessageAdapter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewStateIsLocked(android.databinding.ObservableBoolean ViewStateIsLocked, int fieldId) {
        // Only fieldId 0, a change to the whole observable, marks isLocked dirty. Any other field
        // id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateShowPremium(android.databinding.ObservableBoolean ViewStateShowPremium, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateAdapter(net.cyritia.de.app.mvp.message.MessageAdapter ViewStateAdapter, int fieldId) {
        // As with the booleans, the adapter is only marked dirty for fieldId 0.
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
        // The bits are copied and cleared under the lock. Changes made while the views are
        // updating then set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used only when their branch is skipped. In that case the matching
        // view setters below are also skipped, because they test the same masks.
        int viewStateShowPremiumViewViewVISIBLEViewViewGONE = 0;
        boolean viewStateIsLockedGet = false;
        net.cyritia.de.app.mvp.message.MessageFragment.ViewState viewState = mViewState;
        net.cyritia.de.app.mvp.message.MessageFragment.ViewActions viewActions = mViewActions;
        android.databinding.ObservableBoolean viewStateShowPremium = null;
        android.databinding.ObservableBoolean viewStateIsLocked = null;
        net.cyritia.de.app.mvp.message.MessageAdapter viewStateAdapter = null;
        boolean viewStateShowPremiumGet = false;

        // 0x2f gathers every bit that needs viewState's fields read: isLocked 0x1, showPremium
        // 0x2, adapter 0x4, viewState 0x8 and setup 0x20.
        if ((dirtyFlags & 0x2fL) != 0) {
                if ((dirtyFlags & 0x2bL) != 0) {
                    if (viewState != null) {
                        // read viewState.isLocked
                        viewStateIsLocked = viewState.isLocked;
                    }
                    // Re-registering slot 0 on each pass moves the listener to whatever isLocked
                    // object the current ViewState holds, so replacing the ViewState also moves
                    // the observation.
                    updateRegistration(0, viewStateIsLocked);
                    if(viewStateIsLocked != null) {
                        // read viewState.isLocked.get()
                        viewStateIsLockedGet = viewStateIsLocked.get();
                    }
                    // Bits 0x200 and 0x100 are set only on the local copy, to decide below whether
                    // showPremium must be read. A null ViewState or a null isLocked counts as
                    // unlocked.
                    if(viewStateIsLockedGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x2cL) != 0) {
                    if (viewState != null) {
                        // read viewState.adapter
                        viewStateAdapter = viewState.adapter;
                    }
                    updateRegistration(2, viewStateAdapter);
                }
        }
        // showPremium is only read while the conversation is locked
        if ((dirtyFlags & 0x200L) != 0) {
                if (viewState != null) {
                    // read viewState.showPremium
                    viewStateShowPremium = viewState.showPremium;
                }
                // When the screen is unlocked, this block is skipped in the current pass, so
                // showPremium stays false locally and is neither read nor registered.
                updateRegistration(1, viewStateShowPremium);
                if(viewStateShowPremium != null) {
                    // read viewState.showPremium.get()
                    viewStateShowPremiumGet = viewStateShowPremium.get();
                }
        }
        // For example, isLocked true with showPremium true gives VISIBLE, isLocked true with
        // showPremium false gives GONE, and isLocked false gives GONE whatever showPremium holds.
        if ((dirtyFlags & 0x2bL) != 0) {
                // read (viewState.isLocked) ? (viewState.showPremium) : (false)
                boolean showPremiumButton = (viewStateIsLockedGet) ? (viewStateShowPremiumGet) : (false);
                if(showPremiumButton) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                viewStateShowPremiumViewViewVISIBLEViewViewGONE = (showPremiumButton) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // This is the one-time setup, run only when 0x20 is set, that is after invalidateAll. It
        // attaches the click and text listeners, disables sending until text appears, and sets the
        // premium button's label from a translation key.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnSendButton.setOnClickListener(mCallback12);
            this.btnSendButton.setEnabled(false);
            // Only the after-text-changed hook is supplied; the before, on-change and
            // inverse-binding hooks are passed as null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtTextMessage, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback11, (android.databinding.InverseBindingListener)null);
            this.premiumButton.setOnClickListener(mCallback10);
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.premiumButton, "interactions.unlock.button", (java.lang.String)null, (java.lang.String)null);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            this.premiumButton.setVisibility(viewStateShowPremiumViewViewVISIBLEViewViewGONE);
        }
        // The adapter comes from viewState.adapter and is null when viewState is null; it is
        // reapplied when the adapter slot changes, viewState changes or setup runs.
        if ((dirtyFlags & 0x2cL) != 0) {
            this.recyclerView.setAdapter(viewStateAdapter);
        }
        // 0x30 combines viewActions 0x10 with setup 0x20, so the scroll listener follows the
        // current ViewActions, including a null one.
        if ((dirtyFlags & 0x30L) != 0) {
            net.cyritia.de.app.view.binding.RecyclerBindingAdapters.setOnScrollListener(this.recyclerView, viewActions);
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // the send button is only enabled while there is text to send
        if (this.btnSendButton != null && callbackArg_0 != null) {
            this.btnSendButton.setEnabled(callbackArg_0.length() > 0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is the premium button and 3 the send button. With no ViewActions set, either
        // click does nothing.
        switch(sourceId) {
            case 1: {
                // viewActions
                net.cyritia.de.app.mvp.message.MessageFragment.ViewActions viewActions = mViewActions;
                // viewActions != null
                boolean viewActionsJavaLangObjectNull = false;

                viewActionsJavaLangObjectNull = (viewActions) != (null);
                if (viewActionsJavaLangObjectNull) {

                    viewActions.openPremiumDialog();
                }
                break;
            }
            case 3: {
                // viewActions
                net.cyritia.de.app.mvp.message.MessageFragment.ViewActions viewActions = mViewActions;
                // viewActions != null
                boolean viewActionsJavaLangObjectNull = false;

                viewActionsJavaLangObjectNull = (viewActions) != (null);
                if (viewActionsJavaLangObjectNull) {

                    viewActions.sendMessage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState.isLocked
        flag 1 (0x2L): viewState.showPremium
        flag 2 (0x4L): viewState.adapter
        flag 3 (0x8L): viewState
        flag 4 (0x10L): viewActions
        flag 5 (0x20L): null
        flag 6 (0x40L): premium button hidden
        flag 7 (0x80L): premium button shown
        flag 8 (0x100L): viewState.isLocked is false
        flag 9 (0x200L): viewState.isLocked is true
    flag mapping end*/
}
