/*
 * Binds a ViewState and a ViewActions object onto the change-email screen. Each setter stores its
 * value, sets a dirty bit (0x1 state, 0x2 actions) and requests a rebind, and invalidateAll sets
 * 0x4 for a full refresh. executeBindings snapshots and clears the bits under the instance lock.
 * It then toggles the form, progress and success visibilities from the state, wires the save
 * button to the actions object, and on full refreshes applies the translated texts and hints. No
 * variable is observed, so only the setters or invalidateAll cause a refresh.
 */
package net.cyritia.de.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.cyritia.de.app.R;

public class ActivityChangeEmailBindingImpl extends ActivityChangeEmailBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // toolbar, edtEmail and edtPassword are placed at indices 7, 8 and 9 of the ten-slot bindings
    // array; the other slots, 0 to 6, come from the bound views.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.edtEmail, 8);
    sViewsWithIds.put(R.id.edtPassword, 9);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ScrollView mboundView1;
  @NonNull
  private final androidx.appcompat.widget.AppCompatButton mboundView4;
  @NonNull
  private final android.widget.ProgressBar mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  /**
   * Cached so that rebinding reuses one listener object and only swaps its target.
   */
  @Nullable
  private OnClickListenerImpl mViewActionsUpdateClickedAndroidViewViewOnClickListener;

  public ActivityChangeEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityChangeEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[9]
        , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ScrollView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.ProgressBar) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.tilEmail.setTag(null);
    this.tilPassword.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value with 0x4, which then passes the 0x5, 0x6 and 0x4 tests, so
    // the first pass sets every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  @SuppressWarnings("unchecked")
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids other than 67 and 66 fall through and return false.
    if (67 == variableId) {
      setViewState((net.cyritia.de.app.mvp.changeemail.view.ChangeEmailActivity.ViewState) variable);
    }
    else if (66 == variableId) {
      setViewActions((net.cyritia.de.app.mvp.changeemail.view.ChangeEmailActivity.ViewActions) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewState(@Nullable net.cyritia.de.app.mvp.changeemail.view.ChangeEmailActivity.ViewState ViewState) {
    this.mViewState = ViewState;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(67);
    // The rebind is only scheduled, so setting both variables back to back produces a single pass.
    super.requestRebind();
  }
  public void setViewActions(@Nullable net.cyritia.de.app.mvp.changeemail.view.ChangeEmailActivity.ViewActions ViewActions) {
    this.mViewActions = ViewActions;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(66);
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
      dirtyFlags = mDirtyFlags;
      // Clearing the flags inside the lock keeps any bit that a setter raises during the pass for
      // a later pass.
      mDirtyFlags = 0;
    }
    net.cyritia.de.app.mvp.changeemail.view.ChangeEmailActivity.ViewState viewState = mViewState;
    boolean viewStateFORM = false;
    boolean viewStateSUCCESS = false;
    boolean viewStateSUBMITTING = false;
    android.view.View.OnClickListener viewActionsUpdateClickedAndroidViewViewOnClickListener = null;
    net.cyritia.de.app.mvp.changeemail.view.ChangeEmailActivity.ViewActions viewActions = mViewActions;
    int viewsVisibilityViewStateFORMViewStateSUCCESS = 0;
    int viewsVisibilityViewStateFORM = 0;
    int viewsVisibilityViewStateSUBMITTING = 0;

    // Each comparison is an identity check against one enum constant, so at most one of the three
    // is true. A null state makes all three false and hides the form, the progress bar and the
    // success text.
    if ((dirtyFlags & 0x5L) != 0) {


        // read viewState == ViewState.FORM
        viewStateFORM = (viewState) == (net.cyritia.de.app.mvp.changeemail.view.ChangeEmailActivity.ViewState.FORM);
        // read viewState == ViewState.SUCCESS
        viewStateSUCCESS = (viewState) == (net.cyritia.de.app.mvp.changeemail.view.ChangeEmailActivity.ViewState.SUCCESS);
        // read viewState == ViewState.SUBMITTING
        viewStateSUBMITTING = (viewState) == (net.cyritia.de.app.mvp.changeemail.view.ChangeEmailActivity.ViewState.SUBMITTING);
        if ((dirtyFlags & 0x5L) != 0) {
          if(viewStateFORM) {
                  dirtyFlags |= 0x100L;
          }
          else {
                  dirtyFlags |= 0x80L;
          }
        }
        if ((dirtyFlags & 0x5L) != 0) {
          if(viewStateSUCCESS) {
                  dirtyFlags |= 0x40L;
          }
          else {
                  dirtyFlags |= 0x20L;
          }
        }
        if ((dirtyFlags & 0x5L) != 0) {
          if(viewStateSUBMITTING) {
                  dirtyFlags |= 0x10L;
          }
          else {
                  dirtyFlags |= 0x8L;
          }
        }


        // read viewState == ViewState.FORM ? View.VISIBLE : View.GONE
        viewsVisibilityViewStateFORM = ((viewStateFORM) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read viewState == ViewState.SUCCESS ? View.VISIBLE : View.GONE
        viewsVisibilityViewStateFORMViewStateSUCCESS = ((viewStateSUCCESS) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read viewState == ViewState.SUBMITTING ? View.VISIBLE : View.GONE
        viewsVisibilityViewStateSUBMITTING = ((viewStateSUBMITTING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // With null actions the listener stays null, and the button's click listener is cleared
      // further down.
      if (viewActions != null) {
        // read viewActions::updateClicked
        viewActionsUpdateClickedAndroidViewViewOnClickListener = (((mViewActionsUpdateClickedAndroidViewViewOnClickListener == null) ? (mViewActionsUpdateClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewActionsUpdateClickedAndroidViewViewOnClickListener).setValue(viewActions));
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // For example, SUBMITTING hides the scroll form, shows the progress bar and hides the
      // success text; FORM shows only the form.
      this.mboundView1.setVisibility(viewsVisibilityViewStateFORM);
      this.mboundView5.setVisibility(viewsVisibilityViewStateSUBMITTING);
      // Despite the variable's name, the success text is visible only in the SUCCESS state.
      this.mboundView6.setVisibility(viewsVisibilityViewStateFORMViewStateSUCCESS);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      this.mboundView4.setOnClickListener(viewActionsUpdateClickedAndroidViewViewOnClickListener);
    }
    // The texts and hints are translation keys that do not depend on any variable, so they are
    // applied only on a full refresh.
    if ((dirtyFlags & 0x4L) != 0) {

      net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.mboundView4, "change.email.save.button", (java.lang.String) null, (java.lang.String) null);
      net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.mboundView6, "change.email.save.success", (java.lang.String) null, (java.lang.String) null);
      net.cyritia.de.app.view.binding.TranslationAdapter.setHint(this.tilEmail, "change.email.new.placeholder");
      net.cyritia.de.app.view.binding.TranslationAdapter.setHint(this.tilPassword, "change.password.info.old.confirm");
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private net.cyritia.de.app.mvp.changeemail.view.ChangeEmailActivity.ViewActions value;
    /**
     * Returns null when given null, so a cleared target would also clear the view's listener.
     */
    public OnClickListenerImpl setValue(net.cyritia.de.app.mvp.changeemail.view.ChangeEmailActivity.ViewActions value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the tapped view to the current ViewActions target.
      this.value.updateClicked(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
