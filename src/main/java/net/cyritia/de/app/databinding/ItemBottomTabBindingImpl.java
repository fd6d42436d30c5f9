/*
 * Binds one bottom-tab item: an icon image and a badge text that shows an observable counter.
 * Setters store the value, set a dirty bit and call requestRebind, and an observer on the counter
 * sets the same bit when its value changes. executeBindings later takes and clears the bits under
 * the object lock and writes only the views whose bits are set. Bit 0x1 is the counter, 0x2 the
 * icon and 0x8 the full refresh from invalidateAll, so mask 0x9 means "counter or everything" and
 * 0xa means "icon or everything".
 */
package net.cyritia.de.app.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import net.cyritia.de.app.R;

public class ItemBottomTabBindingImpl extends ItemBottomTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ItemBottomTabBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the three tagged views of the layout into an array, index 0 the
        // root, 1 the icon and 2 the badge text, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBottomTabBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 gives one observable slot; only slot 0, the badge counter, is ever
        // registered.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the marker tag that mapBindings used to find this view.
        this.icTab.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBadge.setTag(null);
        setRootTag(root);
        // Sets only bit 0x8, so the first pass also draws the badge background, which no later
        // change redoes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits, because 0x8 alone already
                // passes every mask in executeBindings.
                mDirtyFlags = 0x8L;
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
        // Routes a variable by id to its typed setter and returns false for an unknown id; a value
        // of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (6 == variableId) {
            setIcon((Drawable) variable);
        }
        else if (14 == variableId) {
            setBadgeCounter((android.databinding.ObservableInt) variable);
        }
        else if (12 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIcon(@Nullable Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setBadgeCounter(@Nullable android.databinding.ObservableInt BadgeCounter) {
        // Moves the observer to the new counter so its later changes reach onFieldChange as slot
        // 0.
        updateRegistration(0, BadgeCounter);
        this.mBadgeCounter = BadgeCounter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBadgeCounter((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBadgeCounter(android.databinding.ObservableInt BadgeCounter, int fieldId) {
        // Only field id 0 from the counter marks it dirty; other ids return false.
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
            // Reading and zeroing the flags in one locked step means a change arriving during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.String tvBadgeAndroidStringTextviewBadgeCounter = null;
        java.lang.String titleJavaLangStringValueOfBadgeCounterGet = null;
        int badgeCounterGet = 0;
        android.databinding.ObservableInt badgeCounter = mBadgeCounter;
        boolean tvBadgeViewVISIBLETvBadgeViewGONE = false;

        // Example: a counter of 3 gives the text "3" and VISIBLE; a counter of 0 or below gives
        // GONE, though the text is still set.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null counter leaves the value at 0, so the badge is hidden and its text reads
                // "0".
                if (badgeCounter != null) {
                    // read badgeCounter.get()
                    badgeCounterGet = badgeCounter.get();
                }
            // read badgeCounter.get() > 0
            tvBadgeViewVISIBLETvBadgeViewGONE = (badgeCounterGet) > (0);
            // read String.valueOf(badgeCounter.get())
            titleJavaLangStringValueOfBadgeCounterGet = java.lang.String.valueOf(badgeCounterGet);
            if((dirtyFlags & 0x9L) != 0) {
                if(tvBadgeViewVISIBLETvBadgeViewGONE) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read android:text="@{String.valueOf(badgeCounter.get())}"
            tvBadgeAndroidStringTextviewBadgeCounter = titleJavaLangStringValueOfBadgeCounterGet;
        }

        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icTab, icon);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The badge background comes from a drawable resource and depends on no variable, so
            // it is set only on a full refresh.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvBadge, getDrawableFromResource(this.tvBadge, R.drawable.colored_badge_botton_tab));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBadge, tvBadgeAndroidStringTextviewBadgeCounter);
            // The badge is visible only for a count above zero.
            this.tvBadge.setVisibility(tvBadgeViewVISIBLETvBadgeViewGONE ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
