/*
 * Binds the interactions layout. It locates the views, records which inputs changed as bits in
 * mDirtyFlags, and on executeBindings pushes the ViewState's adapter, the empty-text visibility
 * and the ViewActions scroll listener onto the views. Setters and observable-field callbacks only
 * set bits and request a rebind. executeBindings later copies and clears the bits under the lock
 * and updates only the views whose inputs are marked. The first pass, triggered by invalidateAll
 * from the constructor, also applies one-time setup: the translated empty text, the recycler's
 * item decoration and the refresh colors.
 */
package net.cyritia.de.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.inbox.InteractionsFragment;
import net.cyritia.de.app.mvp.inbox.model.ConversationModel;
import net.cyritia.de.app.view.LoadingStatus;
import net.cyritia.de.app.view.binding.RecyclerBindingAdapters;
import net.cyritia.de.app.view.binding.SwipeRefreshViewBindingAdapter;
import net.cyritia.de.app.view.binding.TranslationAdapter;
import net.cyritia.de.app.view.recyclerview.decoration.ProgressAwareDividerItemDecoration;
import net.cyritia.de.app.widget.SimpleDataBindingAdapter;

public class FragmentInteractionsBindingImpl extends FragmentInteractionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id: this maps empty_inbox_view to slot 5
        // and loading_progress to slot 6 of the seven-slot array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_inbox_view, 5);
        sViewsWithIds.put(R.id.loading_progress, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView3;

    /**
     * mapBindings walks root and fills seven slots, which the private constructor casts in fixed
     * order: 0 the root layout, 1 the ViewSwitcher, 2 the RecyclerView, 3 the empty-text TextView,
     * 4 the SwipeRefreshLayout, and 5 and 6 from the id map.
     */
    public FragmentInteractionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentInteractionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots, slot 0 for the interaction adapter and slot 1 for
        // the loading-status field, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (View) bindings[5]
            , (RelativeLayout) bindings[6]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[4]
            , (ViewSwitcher) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views leaves getTag free for other
        // code.
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        this.viewSwitcher.setTag(null);
        // setRootTag lets this instance be found again from root; invalidateAll then schedules the
        // complete first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing into them; 0x20 is the bit that makes
            // executeBindings recompute every output and run the one-time setup.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 45 goes to setViewState and id 43 to setViewActions; any other id returns false, so
        // the caller can tell that the variable was not applied.
        if (45 == variableId) {
            setViewState((InteractionsFragment.ViewState) variable);
        }
        else if (43 == variableId) {
            setViewActions((InteractionsFragment.ViewActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable InteractionsFragment.ViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // Bit 0x4 lies in both masks 0x37 and 0x25, so executeBindings re-reads the state's
            // adapter and loading status.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setViewActions(@Nullable InteractionsFragment.ViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            // Bit 0x8 lies only in mask 0x28, so only the scroll-listener step runs.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered through updateRegistration reports a change;
        // localFieldId is its slot, and returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewStateInteractionAdapter((net.cyritia.de.app.widget.SimpleDataBindingAdapter<net.cyritia.de.app.mvp.inbox.model.ConversationModel>) object, fieldId);
            case 1 :
                return onChangeViewStateLoadingStatus((android.databinding.ObservableField<net.cyritia.de.app.view.LoadingStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewStateInteractionAdapter(net.cyritia.de.app.widget.SimpleDataBindingAdapter<net.cyritia.de.app.mvp.inbox.model.ConversationModel> ViewStateInteractionAdapter, int fieldId) {
        // Field id 0 sets 0x1, which also reassigns the adapter to the RecyclerView; field id 39
        // sets 0x10, which lies in 0x37 but not 0x25 and so only recomputes the empty-text
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateLoadingStatus(android.databinding.ObservableField<net.cyritia.de.app.view.LoadingStatus> ViewStateLoadingStatus, int fieldId) {
        // A change with field id 0 of loadingStatus sets 0x2, which recomputes only the empty-text
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive while bindings run set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InteractionsFragment.ViewState viewState = mViewState;
        InteractionsFragment.ViewActions viewActions = mViewActions;
        LoadingStatus viewStateLoadingStatusGetValue = null;
        int itemCount = 0;
        boolean viewStateInteractionAdapterItemCountEqualsZero = false;
        boolean viewStateLoadingStatusGetValueEnd = false;
        boolean showEmptyText = false;
        int emptyTextVisibility = 0;
        SimpleDataBindingAdapter<ConversationModel> viewStateInteractionAdapter = null;
        ObservableField<LoadingStatus> viewStateLoadingStatus = null;

        // 0x37 covers every input except ViewActions: adapter changes (0x1, 0x10), loading status
        // (0x2), the view state itself (0x4) and full invalidation (0x20).
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {
                if (viewState != null) {
                    // read viewState.interactionAdapter
                    viewStateInteractionAdapter = viewState.interactionAdapter;
                }
                // Registering slot 0 again moves the change listener to the current adapter, or
                // drops it when the state or adapter is null.
                updateRegistration(0, viewStateInteractionAdapter);
            }

            if (viewState != null) {
                // read viewState.loadingStatus
                viewStateLoadingStatus = viewState.loadingStatus;
            }
            updateRegistration(1, viewStateLoadingStatus);

            if (viewStateLoadingStatus != null) {
                // read viewState.loadingStatus.get()
                viewStateLoadingStatusGetValue = viewStateLoadingStatus.get();
            }

            // read viewState.loadingStatus.get() == LoadingStatus.END
            viewStateLoadingStatusGetValueEnd = viewStateLoadingStatusGetValue == LoadingStatus.END;
            // 0x80 marks the END branch, so the next block reads the item count only when loading
            // has finished; otherwise 0x40 is set and itemCount stays 0.
            if (viewStateLoadingStatusGetValueEnd) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

        if ((dirtyFlags & 0x80L) != 0) {
                if (viewState != null) {
                    // read viewState.interactionAdapter
                    viewStateInteractionAdapter = viewState.interactionAdapter;
                }
                updateRegistration(0, viewStateInteractionAdapter);

                if (viewStateInteractionAdapter != null) {
                    // read viewState.interactionAdapter.getItemCount()
                    itemCount = viewStateInteractionAdapter.getItemCount();
                }

                // read viewState.interactionAdapter.getItemCount() == 0
                viewStateInteractionAdapterItemCountEqualsZero = itemCount == 0;
        }

        // Example: status END with 0 items gives VISIBLE; END with 3 items gives GONE, and so does
        // any other status, including the null status read from a null view state.
        if ((dirtyFlags & 0x37L) != 0) {
                // the empty text is shown only once loading has ended without any items
                showEmptyText = viewStateLoadingStatusGetValueEnd ? viewStateInteractionAdapterItemCountEqualsZero : false;
                if (showEmptyText) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                emptyTextVisibility = showEmptyText ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x37L) != 0) {
            this.mboundView3.setVisibility(emptyTextVisibility);
        }
        // Runs only on a pass after invalidateAll, so the translated text, the decoration and the
        // refresh colors are applied once per invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            TranslationAdapter.setTranslatedText(this.mboundView3, "inbox.empty", (String) null, (String) null);
            RecyclerBindingAdapters.setItemDecorator(this.recyclerView, ProgressAwareDividerItemDecoration.create());
            SwipeRefreshViewBindingAdapter.bindRefreshColor(this.swipeRefresh, this.swipeRefresh.getResources().getIntArray(R.array.swipe_scheme));
        }
        // When the view state or its adapter is null, null is passed, which detaches the current
        // adapter.
        if ((dirtyFlags & 0x25L) != 0) {
            this.recyclerView.setAdapter(viewStateInteractionAdapter);
        }
        // ViewActions is passed to setOnScrollListener as it is, including null.
        if ((dirtyFlags & 0x28L) != 0) {
            RecyclerBindingAdapters.setOnScrollListener(this.recyclerView, viewActions);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
