/*
 * Keeps the sidebar badge's text view in step with two variables: its visibility follows an
 * ObservableBoolean and its click listener follows a View.OnClickListener. The setters and the
 * observable's change callback only set bits in mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits under the lock, then touches only the view properties
 * whose bits were set. Bit 0x1 marks the boolean and 0x2 the listener. 0x4 is a full invalidation
 * that both masks include, so the first pass after construction applies both.
 */
package net.cyritia.de.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public class ProfileSidebarBadgeBindingImpl extends ProfileSidebarBadgeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // No view ids are mapped; mapBindings still fills slot 0 with the root LinearLayout and slot 1
    // with the TextView, as the constructor's casts expect.
    sViewsWithIds = null;
  }

  public ProfileSidebarBadgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the array size, one slot for the root and one for the badge text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ProfileSidebarBadgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, used by updateRegistration(0, ...) to observe the visibility boolean.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Sets 0x4, so the first executeBindings applies both the listener and the visibility even
    // before any setter runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls within both 0x5 and 0x6, forcing every property to be re-applied.
        mDirtyFlags = 0x4L;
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
    // These are the two variable ids this binding accepts, the same ids its setters pass to
    // notifyPropertyChanged; any other id returns false, telling the caller the variable was not
    // taken.
    if (42 == variableId) {
      setOnClickListener((View.OnClickListener) variable);
    }
    else if (3 == variableId) {
      setBadgeVisibility((androidx.databinding.ObservableBoolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }
  @Override
  public void setBadgeVisibility(@Nullable ObservableBoolean BadgeVisibility) {
    // Slot 0 moves the observer from any previous boolean to this one, so changes to the new value
    // reach onFieldChange with localFieldId 0.
    updateRegistration(0, BadgeVisibility);
    this.mBadgeVisibility = BadgeVisibility;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only slot 0 exists; any other slot reports no change.
        return onChangeBadgeVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBadgeVisibility(androidx.databinding.ObservableBoolean BadgeVisibility, int fieldId) {
    // fieldId 0 is the whole-object change that an ObservableBoolean reports when set; any other
    // id is ignored and returns false.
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
      // Copying and clearing under the lock means a setter running during this pass sets fresh
      // bits for the next pass instead of having them lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    androidx.databinding.ObservableBoolean badgeVisibility = mBadgeVisibility;
    int badgeVisibilityVisibilityViewINVISIBLE = 0;
    boolean javaLangBooleanbadgeVisibilityGet = false;

    // 0x5 covers the boolean's own bit and a full invalidation. For example, after
    // setBadgeVisibility alone dirtyFlags is 0x1, so only this block and the setVisibility below
    // run.
    if ((dirtyFlags & 0x5L) != 0) {

                // A null ObservableBoolean reads as false, which gives View.INVISIBLE.
                if (badgeVisibility != null) {
                    javaLangBooleanbadgeVisibilityGet = badgeVisibility.get();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(javaLangBooleanbadgeVisibilityGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // badgeVisibility.get() ? View.VISIBLE : View.INVISIBLE
            badgeVisibilityVisibilityViewINVISIBLE = ((javaLangBooleanbadgeVisibilityGet) ? View.VISIBLE : View.INVISIBLE);
    }
    // 0x6 means the listener bit or a full invalidation.
    if ((dirtyFlags & 0x6L) != 0) {
      this.mboundView1.setOnClickListener(onClickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // INVISIBLE rather than GONE keeps the badge's space in the layout while it is hidden.
      this.mboundView1.setVisibility(badgeVisibilityVisibilityViewINVISIBLE);
    }
  }
}
