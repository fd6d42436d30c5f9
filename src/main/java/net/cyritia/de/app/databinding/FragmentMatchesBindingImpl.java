/*
 * Binds the matches screen: a ViewSwitcher holding the list and an included empty-state layout,
 * bound as a child FragmentMatchesEmptyBinding. The constructor maps six slots, registers the
 * child as a contained binding, then calls invalidateAll. Bits in mDirtyFlags mark work: 0x1 when
 * the child signals a change, 0x2 when setViewActions runs, 0x4 on full invalidation.
 * executeBindings attaches the view actions to the RecyclerView as a scroll listener, then runs
 * the child's bindings. Invalidation, pending checks and the lifecycle owner are passed on to the
 * child as well.
 */
package net.cyritia.de.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import net.cyritia.de.app.R;

/**
 * The type Fragment matches binding.
 */
public class FragmentMatchesBindingImpl extends FragmentMatchesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the ViewSwitcher, includes fragment_matches_empty, whose binding is placed in
        // slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_matches_empty"},
            new int[] {3},
            new int[] {R.layout.fragment_matches_empty});
        // swipeRefresh and loading_progress are found by id into slots 4 and 5; slots 0 to 5 give
        // the array size 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 4);
        sViewsWithIds.put(R.id.loading_progress, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // requirement fulfillment flags
    private long mDirtyFlags = -1L;

    /**
     * Instantiates a new Fragment matches binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public FragmentMatchesBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMatchesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; field 0 is the contained emptyListView binding.
        super(bindingComponent, root, 1
            , (net.cyritia.de.app.databinding.FragmentMatchesEmptyBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.ViewSwitcher) bindings[1]
            );
        // Registers the included binding as a child so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.emptyListView);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.switcher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, since its bindings run from this binding's
        // executeBindings.
        emptyListView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here even when this binding's own flags are
        // clear.
        if (emptyListView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 66 is the variable id for the view actions; other ids return false.
        if (66 == variableId) {
            setViewActions((net.cyritia.de.app.mvp.matches.MatchesFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets view actions.
     *
     * @param ViewActions the view actions
     */
    @Override
    public void setViewActions(@Nullable net.cyritia.de.app.mvp.matches.MatchesFragment ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so both use it.
        emptyListView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyListView((net.cyritia.de.app.databinding.FragmentMatchesEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyListView(net.cyritia.de.app.databinding.FragmentMatchesEmptyBinding EmptyListView, int fieldId) {
        // Only fieldId 0 sets bit 0x1, which keeps hasPendingBindings true until the next
        // executeBindings.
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
            // Copying and clearing under the lock keeps bits set during binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field Declaration
        net.cyritia.de.app.mvp.matches.MatchesFragment ViewActions = mViewActions;

        // Field Setters
        if ((dirtyFlags & 0x6L) != 0) {

            // Mask 0x6 covers bits 0x2 and 0x4, so the listener is set after setViewActions or
            // invalidateAll; flags of 0x1 alone, from a child change, skip it. A null ViewActions
            // is passed on as it is.
            net.cyritia.de.app.view.binding.RecyclerBindingAdapters.setOnScrollListener(recyclerView, ViewActions);
        }
        // The child's bindings run on every pass, whatever bits were set here.
        executeBindingsOn(emptyListView);
    }
}
