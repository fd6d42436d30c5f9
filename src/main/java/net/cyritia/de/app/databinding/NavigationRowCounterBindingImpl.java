/*
 * Shows a badge count in the TextView of the navigation_row_counter layout. setBadgeCounter
 * registers the ObservableInt as local field 0 and marks bit 0x1, while invalidateAll marks bit
 * 0x2. A later set on the observed counter comes back through onFieldChange and marks 0x1 again.
 * executeBindings clears the bits under the lock and, when either bit is present, writes the
 * current value as text and makes the TextView visible only for a value above zero.
 */
package net.cyritia.de.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class NavigationRowCounterBindingImpl extends NavigationRowCounterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }


  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  private long mDirtyFlags = -1L;

  public NavigationRowCounterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two views are mapped: index 0 is the root LinearLayout and index 1 the counter TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  @SuppressWarnings("unchecked")
  private NavigationRowCounterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: the observed badge counter.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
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
    if (2 == variableId) {
      setBadgeCounter((ObservableInt) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setBadgeCounter(@Nullable ObservableInt BadgeCounter) {
    // Registration comes first so the change listener moves from the old counter to the new one
    // before the field is replaced.
    updateRegistration(0, BadgeCounter);
    this.mBadgeCounter = BadgeCounter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only local field 0 exists, so any other id reports no change.
        return onChangeBadgeCounter((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBadgeCounter(ObservableInt BadgeCounter, int fieldId) {
    // Field id 0 is how ObservableInt reports a set of its whole value; returning true lets the
    // base class schedule a rebind.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableInt badgeCounter = mBadgeCounter;
    java.lang.String badgeCounterGetAndroidStringString = null;
    int badgeCounterGetInt0 = 0;
    boolean badgeCounterGetInt0PrimitiveBoolean = false;
    int badgeCounterInt0ViewVISIBLEViewINVISIBLE = 0;

    // Mask 0x3 covers a counter change or a full refresh.
    if ((dirtyFlags & 0x3L) != 0) {

        // A null counter is treated as 0, so the badge shows "0" and is invisible.
        if (badgeCounter != null) {
          // read badgeCounter.get()
          badgeCounterGetInt0 = badgeCounter.get();
        }


        // read badgeCounter.get() > 0
        badgeCounterGetInt0PrimitiveBoolean = badgeCounterGetInt0 > 0;


        // Example: a value of 7 gives text "7" and VISIBLE; 0 or -2 gives INVISIBLE, which keeps
        // the badge's space in the row, unlike GONE.
        badgeCounterGetAndroidStringString = java.lang.String.valueOf(badgeCounterGetInt0);
      if ((dirtyFlags & 0x3L) != 0) {
        if (badgeCounterGetInt0PrimitiveBoolean) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }


        // read badgeCounter.get() > 0 ? View.VISIBLE : View.INVISIBLE
        badgeCounterInt0ViewVISIBLEViewINVISIBLE = badgeCounterGetInt0PrimitiveBoolean ? View.VISIBLE : View.INVISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(badgeCounterInt0ViewVISIBLEViewINVISIBLE);
        TextViewBindingAdapter.setText(this.mboundView1, badgeCounterGetAndroidStringString);
    }
  }
  }
