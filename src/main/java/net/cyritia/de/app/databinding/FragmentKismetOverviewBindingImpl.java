/*
 * Concrete kismet overview binding that keeps the views in step with an end flag and an observed
 * LiveData of the kismet resource. The setters and LiveData changes set bits in mDirtyFlags under
 * synchronized(this): 0x1 for the LiveData, 0x2 for the end flag and 0x8 for a full refresh.
 * executeBindings takes and clears the mask, then recomputes only what the set bits touch. The end
 * flag drives the empty and item visibility, the current resource status (LOADING or not) drives
 * the progress bar, and a full refresh rewrites the translated texts. The constructor ends with
 * invalidateAll, so every part is applied once.
 */
package net.cyritia.de.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import net.cyritia.de.app.R;
import net.cyritia.de.app.common.RetryCallback;
import net.cyritia.de.app.vo.Resource;
import net.cyritia.de.app.vo.Status;
import net.cyritia.de.features.kismet.model.Kismet;

public class FragmentKismetOverviewBindingImpl extends FragmentKismetOverviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The recycler view has a plain id rather than a binding tag, so mapBindings places it at slot
    // 7 using this map, and the constructor reads it from bindings[7].
    sViewsWithIds.put(R.id.recyclerView, 7);
  }

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  private long mDirtyFlags = -1L;
  public FragmentKismetOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: the tagged views at 0 to 6 and the recycler view at 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentKismetOverviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 local field: slot 0 holds the observed kismet LiveData, which onFieldChange routes to
    // onChangeKismet.
    super(bindingComponent, root, 1
        , (AppCompatButton) bindings[4]
        , (FrameLayout) bindings[0]
        , (LinearLayout) bindings[1]
        , (FrameLayout) bindings[6]
        , (ProgressBar) bindings[5]
        , (RecyclerView) bindings[7]
        );
    this.buttonEmptyMatches.setTag(null);
    this.container.setTag(null);
    this.empty.setTag(null);
    this.kismetItem.setTag(null);
    this.loadMoreBar.setTag(null);
    // These two text views have no public field; they are kept only to receive the empty-state
    // texts.
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone still satisfies the 0xa and 0x9 tests in executeBindings, so a full refresh
        // reapplies the visibilities and the progress bar as well as the texts.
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
    boolean variableSet = true;
      // Ids 16, 60 and 27 go to the end flag, retry callback and LiveData setters, and any other
      // id returns false. The boolean cast unboxes, so passing null for id 16 throws
      // NullPointerException.
      if (16 == variableId) {
        setIsEnd((boolean) variable);
      }
      else if (60 == variableId) {
        setRetryCallback((net.cyritia.de.app.common.RetryCallback) variable);
      }
      else if (27 == variableId) {
        setKismet((androidx.lifecycle.LiveData<net.cyritia.de.app.vo.Resource<net.cyritia.de.features.kismet.model.Kismet>>) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setIsEnd(boolean IsEnd) {
    this.mIsEnd = IsEnd;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setRetryCallback(RetryCallback RetryCallback) {
    this.mRetryCallback = RetryCallback;
  }

  @Override
  public void setKismet(LiveData<Resource<Kismet>> Kismet) {
    // Moves observation in local field 0 to this LiveData, so its value changes reach
    // onFieldChange.
    updateLiveDataRegistration(0, (LiveData<Resource<Kismet>>) Kismet);
    this.mKismet = Kismet;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeKismet((LiveData<Resource<Kismet>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeKismet(LiveData<Resource<Kismet>> Kismet, int fieldId) {
    // Only fieldId 0 marks the LiveData bit; any other field id is ignored.
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Returning true tells the base class a rebind is needed.
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock keeps bits set by a concurrent setter for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isEnd = mIsEnd;
    androidx.lifecycle.LiveData<net.cyritia.de.app.vo.Resource<net.cyritia.de.features.kismet.model.Kismet>> kismet = mKismet;
    boolean loadMoreBarLoading = false;
    net.cyritia.de.app.vo.Resource<net.cyritia.de.features.kismet.model.Kismet> kismetGetValue = null;
    int isEndViewGONEViewVISIBLE = 0;
    int emptyIsEndViewVISIBLEViewGONE = 0;

    // 0xa is the end flag bit (0x2) or a full refresh (0x8). Example: setIsEnd(true) gives mask
    // 0x2, so empty becomes VISIBLE and the item frame GONE.
    if ((dirtyFlags & 0xaL) != 0) {
            dirtyFlags = isEnd
                    ? (dirtyFlags | 0x20L)
                    : (dirtyFlags | 0x10L);
        
            dirtyFlags = isEnd
                    ? (dirtyFlags | 0x40L)
                    : (dirtyFlags | 0x80L);
        isEndViewGONEViewVISIBLE = isEnd ? View.GONE : View.VISIBLE;
        emptyIsEndViewVISIBLEViewGONE = isEnd ? View.VISIBLE : View.GONE;
    }
    // 0x9 is the LiveData bit (0x1) or a full refresh (0x8).
    if ((dirtyFlags & 0x9L) != 0) {


        // A null LiveData leaves the value null, which then yields a null status rather than an
        // exception.
        if (kismet != null) {
            // read kismet.getValue()
            kismetGetValue = kismet.getValue();
        }

        // A missing value and any status other than LOADING both give false. Example: a resource
        // whose status is LOADING gives true.
        loadMoreBarLoading = (kismetGetValue != null ? kismetGetValue.getStatus() : null) == Status.LOADING;
    }
    // The texts come from fixed keys, so only a full refresh rewrites them.
    if ((dirtyFlags & 0x8L) != 0) {
      net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.buttonEmptyMatches, "kismet.empty.my.matches", null, null);
      net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.mboundView2, "kismet.empty.title", null, null);
      net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.mboundView3, "kismet.empty.description", null, null);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.empty.setVisibility(emptyIsEndViewVISIBLEViewGONE);
      this.kismetItem.setVisibility(isEndViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // Runs only when the LiveData bit or a full refresh is pending, so setIsEnd alone leaves the
      // bar as it was.
      net.cyritia.de.binding.BindingAdapters.setVisibleOrGone(this.loadMoreBar, loadMoreBarLoading);
    }
  }
}
