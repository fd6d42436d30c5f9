/*
 * Drives the loading_state views from a Resource. Each setter stores its variable, marks a dirty
 * bit and requests a rebind. executeBindings later reads and clears those bits in one synchronized
 * step and pushes text and visibility into the views. Bit 0x1 stands for the callback, 0x2 for the
 * resource, and 0x4 for a full refresh set by invalidateAll; a full refresh also attaches the
 * retry click listener and its translated label. A click on retry goes through the OnClickListener
 * built in the constructor to _internalCallbackOnClick, which calls whatever RetryCallback is
 * current at that moment.
 */
package net.cyritia.de.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.cyritia.de.app.common.RetryCallback;
import net.cyritia.de.app.generated.callback.OnClickListener;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.view.binding.TranslationAdapter;
import net.cyritia.de.app.vo.Resource;
import net.cyritia.de.app.vo.Status;
import net.cyritia.de.binding.BindingAdapters;

public class LoadingStateBindingImpl extends LoadingStateBinding implements OnClickListener.Listener {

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
  private final android.view.View.OnClickListener mRetryClickListener;

  /**
   * Starts with every bit set; the constructor's invalidateAll immediately narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public LoadingStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four views are mapped: index 0 is the root LinearLayout, 1 the progress bar, 2 the retry
    // button and 3 the error text, matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LoadingStateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.ProgressBar) bindings[1]
        , (android.widget.Button) bindings[2]
        );
    // Clears the tags the layout used to identify these views during mapping.
    this.errorMsg.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.progressBar.setTag(null);
    this.retry.setTag(null);
    setRootTag(root);
    // listeners
    mRetryClickListener = new OnClickListener(this, 1);
    // Schedules the first pass, which is the only one carrying bit 0x4 unless invalidateAll is
    // called again.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 4L;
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
    // Ids 5 and 59 are the same ids the two setters pass to notifyPropertyChanged; any other id
    // makes this return false.
    if (5 == variableId) {
      setCallback((RetryCallback) variable);
    }
    else if (59 == variableId) {
      setResource((Resource) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setCallback(@Nullable RetryCallback Callback) {
    this.mCallback = Callback;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setResource(@Nullable Resource Resource) {
    this.mResource = Resource;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the pending bits under the lock, so a setter running during this pass marks
    // fresh bits for the next pass instead of losing them.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Resource resource = mResource;
    Status resourceStatus = null;
    String resourceMessage = null;
    boolean resourceIsNull = false;
    boolean resourceStatusError = false;
    boolean resourceStatusLoading = false;
    boolean resourceMessageNull = false;
    String errorMsgText = null;

    // Mask 0x6 means the resource changed or a full refresh is pending. A callback-only change
    // (0x1) updates no views, because the click path reads mCallback at click time.
    if ((dirtyFlags & 0x6L) != 0) {
        // A null resource leaves status and message null and resourceIsNull false, so false is
        // passed for the root layout's visibility below.
        if (resource != null) {
          // read resource.status
          resourceStatus = resource.getStatus();
          // read resource.isNull
          resourceIsNull = resource.isNull();
          // read resource.message
          resourceMessage = resource.getMessage();
        }
        // read resource.status == Status.ERROR
        resourceStatusError = resourceStatus == Status.ERROR;
        // read resource.status == Status.LOADING
        resourceStatusLoading = resourceStatus == Status.LOADING;
        resourceMessageNull = resourceMessage == null;
        if (resourceMessageNull) {
              dirtyFlags |= 0x10L;
        }
        else {
              dirtyFlags |= 0x8L;
        }

      // Example: status ERROR with a null message shows the translation of
      // common.ajax.error.default.title; status ERROR with message "Timeout" shows "Timeout" as
      // is.
      if (resourceMessageNull) {
        // read Language.translateKey("common.ajax.error.default.title")
        errorMsgText = Language.translateKey("common.ajax.error.default.title");
      }
      else {
        // read resource.message
        errorMsgText = resourceMessage;
      }
    }

    // Error text and retry follow status ERROR, the progress bar follows LOADING, and the root
    // follows resource.isNull(), each through BindingAdapters.setVisibleOrGone.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.errorMsg, errorMsgText);
      BindingAdapters.setVisibleOrGone(this.errorMsg, resourceStatusError);
      BindingAdapters.setVisibleOrGone(this.mboundView0, resourceIsNull);
      BindingAdapters.setVisibleOrGone(this.progressBar, resourceStatusLoading);
      BindingAdapters.setVisibleOrGone(this.retry, resourceStatusError);
    }
    // Only a full refresh attaches the listener and the retry label, since neither depends on the
    // bound variables.
    if ((dirtyFlags & 0x4L) != 0) {
      this.retry.setOnClickListener(mRetryClickListener);
      TranslationAdapter.setTranslatedText(this.retry, "signup.payment.try.again", (String) null, (String) null);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Copied to a local so the value checked is the value called; with no callback set, the click
    // is ignored.
    RetryCallback callback = mCallback;
    if (callback != null) {
        callback.retry();
    }
  }
  }
