/*
 * Concrete help-screen binding that pushes translated labels into the header text and the three
 * buttons, and shows or hides the knowledge base button from a boolean. Setter and rebind share
 * the mDirtyFlags bitmask, guarded by synchronized(this): bit 0x1 marks the flag as changed and
 * bit 0x2 marks a full refresh. Setters and invalidateAll only set bits and call requestRebind.
 * executeBindings later takes and clears the mask and applies only the parts whose bits were set.
 * Construction ends with invalidateAll, so the first rebind fills every view.
 */
package net.cyritia.de.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentHelpAppBindingImpl extends FragmentHelpAppBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Both are null: the layout has no includes and no views found only by plain id, so
    // mapBindings locates all five views through their binding tags.
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final ScrollView mboundView0;

  @NonNull
  private final TextView mboundView1;

  /**
   * Starts with every bit set; invalidateAll in the constructor then replaces it with just the
   * full-refresh bit.
   */
  private long mDirtyFlags = -1L;

  public FragmentHelpAppBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the length of the bindings array; the private constructor reads indices 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentHelpAppBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local fields means no observable object is tracked, which matches onFieldChange always
    // returning false.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[3]
        , (AppCompatButton) bindings[2]
        , (AppCompatButton) bindings[4]
        );
    // Clearing the tags removes the markers that mapBindings used to find these views.
    this.fragmentMainBtnContactUs.setTag(null);
    this.fragmentMainBtnKnowledgeBase.setTag(null);
    this.fragmentMainBtnMyTickets.setTag(null);
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root view, so a later bind on the same view can return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the 0x2 bit is set, yet the 0x3 tests in executeBindings still match it, so the
        // visibility is recomputed along with the texts.
        mDirtyFlags = 0x2L;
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
      // Id 17 is routed to the knowledge base flag; any other id returns false, so the caller
      // learns the variable does not belong to this layout. The cast unboxes, so passing null for
      // id 17 throws NullPointerException.
      if (17 == variableId) {
        setIsKnowledgeBaseAvailable((boolean) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setIsKnowledgeBaseAvailable(boolean IsKnowledgeBaseAvailable) {
    this.mIsKnowledgeBaseAvailable = IsKnowledgeBaseAvailable;
    synchronized(this) {
      // OR keeps any full-refresh bit that is already pending.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property observers of this binding before the rebind runs.
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during the rebind sets bits
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isKnowledgeBaseAvailable = mIsKnowledgeBaseAvailable;
    int isKnowledgeBaseAvailableViewVISIBLEViewGONE = 0;

    // 0x3 covers a changed flag (0x1) or a full refresh (0x2). Example: after
    // setIsKnowledgeBaseAvailable(false) the mask is 0x1, so the button becomes GONE.
    if ((dirtyFlags & 0x3L) != 0) {
            dirtyFlags = isKnowledgeBaseAvailable
                    ? (dirtyFlags | 0x8L)
                    : (dirtyFlags | 0x4L);
        isKnowledgeBaseAvailableViewVISIBLEViewGONE = isKnowledgeBaseAvailable
                    ? View.VISIBLE
                    : View.GONE;
    }
    // Runs only on a full refresh: the texts come from fixed keys and do not depend on the flag,
    // so a flag change alone leaves them as they are.
    if ((dirtyFlags & 0x2L) != 0) {
      net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.fragmentMainBtnContactUs, "zendesk_help_contact_us", null, null);
      net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.fragmentMainBtnKnowledgeBase, "zendesk_knowledge", null, null);
      net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.fragmentMainBtnMyTickets, "zendesk_help_my_tickets", null, null);
      net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.mboundView1, "zendesk_help_header", null, null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.fragmentMainBtnKnowledgeBase.setVisibility(isKnowledgeBaseAvailableViewVISIBLEViewGONE);
    }
  }
}
