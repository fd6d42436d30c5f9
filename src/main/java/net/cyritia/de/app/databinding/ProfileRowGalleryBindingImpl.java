/*
 * A concrete binding for profile_row_gallery that locates its eleven views once, at construction,
 * and has no bindable variables or observed fields. The static table maps ten view ids to slots 1
 * to 10 of the array that mapBindings fills, and slot 0 holds the root ConstraintLayout. The
 * private constructor casts each slot into the parent's fields. The dirty-flag methods fill in
 * ViewDataBinding's contract, but executeBindings only clears the flag, so a rebind changes no
 * view.
 */
package net.cyritia.de.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import net.cyritia.de.app.R;
import net.cyritia.de.app.view.indicator.CirclePageIndicator;

public class ProfileRowGalleryBindingImpl extends ProfileRowGalleryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    // There are no included layouts, so mapBindings has no nested bindings to resolve.
    sIncludes = null;
    // Each entry gives the array index where mapBindings stores the view with that id. These
    // indices must match the casts in the private constructor; for example, R.id.pager goes to
    // slot 2 and is cast to ViewPager.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.placeholder, 1);
    sViewsWithIds.put(R.id.pager, 2);
    sViewsWithIds.put(R.id.circleIndicator, 3);
    sViewsWithIds.put(R.id.titleCamera, 4);
    sViewsWithIds.put(R.id.galleryUserdata, 5);
    sViewsWithIds.put(R.id.ic_camera, 6);
    sViewsWithIds.put(R.id.profile_title, 7);
    sViewsWithIds.put(R.id.profile_city, 8);
    sViewsWithIds.put(R.id.btnUpdatePictures, 9);
    sViewsWithIds.put(R.id.btnRequestPicture, 10);
  }

  public ProfileRowGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the array size: slot 0 for the root plus slots 1 to 10 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ProfileRowGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is zero because nothing is observed. The argument order must follow
    // the parent constructor, which is why slot 10 (btnRequestPicture) comes first.
    super(bindingComponent, root, 0
        , (ExtendedFloatingActionButton) bindings[10]
        , (ExtendedFloatingActionButton) bindings[9]
        , (CirclePageIndicator) bindings[3]
        , (LinearLayout) bindings[5]
        , (ImageView) bindings[6]
        , (ViewPager) bindings[2]
        , (ImageView) bindings[1]
        , (TextView) bindings[8]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        );
    this.profileHeaderPicturesLayout.setTag(null);
    // setRootTag records this binding on root once every field has been captured.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this binding uses; any nonzero value makes hasPendingBindings
        // report true until executeBindings runs.
        mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change notice can mark anything dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flag, because there are no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
}
