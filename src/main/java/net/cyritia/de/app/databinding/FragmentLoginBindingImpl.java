/*
 * Connects the login layout's views to a LoginFragment.ViewModel and refreshes them on demand. The
 * constructor maps the inflated tree into a 17-slot array, passes the typed views to the
 * superclass, and calls invalidateAll, which schedules executeBindings. Three bits in mDirtyFlags
 * track pending work: 0x1 when the model's observable boolean changes, 0x2 when setModel runs, 0x4
 * on invalidateAll. executeBindings consumes those bits. It applies translations and input
 * watchers only under 0x4, and sets one TextView's visibility from the observable boolean.
 */
package net.cyritia.de.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;
import net.cyritia.de.app.view.binding.LoginBindingAdapter;
import net.cyritia.de.app.view.binding.TranslationAdapter;

/**
 * The type Fragment login binding.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding {

	/**
	 * Stays null, so mapBindings is given no include table.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@NonNull
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Maps each view id to its slot in the bindings array; these views fill slots 10 to 16.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.login_root, 10);
		sViewsWithIds.put(R.id.ivEmail, 11);
		sViewsWithIds.put(R.id.edtEmail, 12);
		sViewsWithIds.put(R.id.ivPassword, 13);
		sViewsWithIds.put(R.id.edtPassword, 14);
		sViewsWithIds.put(R.id.loading_progress, 15);
		sViewsWithIds.put(R.id.ivLogo, 16);
	}
	// views
	@NonNull
	private final RelativeLayout mboundView0;
	@NonNull
	private final android.widget.LinearLayout mboundView1;
	@Nullable
	private final net.cyritia.de.app.databinding.FragmentLoginToolbarBinding mboundView11;
	@Nullable
	private final net.cyritia.de.app.databinding.LoginTopLogoFrameBinding mboundView12;
	@NonNull
	private final android.widget.TextView mboundView2;
	// requirement fulfillment flags
	private long mDirtyFlags = -1L;

	/**
	 * Instantiates a new Fragment login binding.
	 *
	 * @param bindingComponent the binding component
	 * @param root             the root
	 */
	public FragmentLoginBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// The slot count 17 is one more than the highest slot used, 16 for ivLogo.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
	}

	private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 is the number of observable fields this binding tracks; field 0 is the model's
		// selectedServerMatchesFirebaseApplication, registered in executeBindings.
		super(bindingComponent, root, 1
				, (androidx.appcompat.widget.AppCompatButton) bindings[6]
				, (androidx.appcompat.widget.AppCompatButton) bindings[7]
				, (net.cyritia.de.app.view.edittext.ClearableEditText) bindings[12]
				, (android.widget.EditText) bindings[14]
				, (com.google.android.material.textfield.TextInputLayout) bindings[3]
				, (com.google.android.material.textfield.TextInputLayout) bindings[4]
				, (android.widget.ImageView) bindings[11]
				, (android.widget.ImageView) bindings[16]
				, (android.widget.ImageView) bindings[13]
				, (android.widget.RelativeLayout) bindings[15]
				, (android.widget.ScrollView) bindings[10]
				, (androidx.appcompat.widget.AppCompatButton) bindings[5]
		);
		// Resets each mapped view's tag to null now that the views are held in the bindings array.
		this.btnLogin.setTag(null);
		this.btnRegister.setTag(null);
		this.inputLayoutEmail.setTag(null);
		this.inputLayoutPassword.setTag(null);
		this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (android.widget.LinearLayout) bindings[1];
		this.mboundView1.setTag(null);
		// Slots 8 and 9 may be empty, in which case the nested bindings stay null, matching their
		// @Nullable fields.
		this.mboundView11 = bindings[8] != null ? net.cyritia.de.app.databinding.FragmentLoginToolbarBinding.bind((android.view.View) bindings[8]) : null;
		this.mboundView12 = bindings[9] != null ? net.cyritia.de.app.databinding.LoginTopLogoFrameBinding.bind((android.view.View) bindings[9]) : null;
		this.mboundView2 = (android.widget.TextView) bindings[2];
		this.mboundView2.setTag(null);
		this.tvForgotPasswordButton.setTag(null);
		setRootTag(root);
		// Runs last so every field is assigned before the first bind is scheduled.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Overwrites rather than ORs, because every check in executeBindings that looks at 0x1
			// or 0x2 uses mask 0x7, which also includes 0x4.
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any set bit means executeBindings still has work; the initial value -1 has every bit
			// set.
			return mDirtyFlags != 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// 35 is the variable id for the model; any other id is reported back as not set by
		// returning false.
		if (35 == variableId) {
			setModel((net.cyritia.de.app.mvp.login.view.LoginFragment.ViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Sets model.
	 *
	 * @param Model the model
	 */
	@Override
	public void setModel(@Nullable net.cyritia.de.app.mvp.login.view.LoginFragment.ViewModel Model) {
		this.mModel = Model;
		synchronized(this) {
			// Bit 0x2 marks the model as replaced so the next executeBindings reads its observable
			// again.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(35);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				// Local field 0 is the observable registered by updateRegistration(0, ...) in
				// executeBindings.
				return onChangeModelSelectedServerMatchesFirebaseApplication((androidx.databinding.ObservableBoolean) object, fieldId);
		}
		return false;
	}

	private boolean onChangeModelSelectedServerMatchesFirebaseApplication(androidx.databinding.ObservableBoolean ModelSelectedServerMatchesFirebaseApplication, int fieldId) {
		// Only fieldId 0 marks the binding dirty; other field ids return false and schedule
		// nothing.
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
		// Copies and clears the flags under the lock, so changes that arrive during binding set
		// fresh bits for the next pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		net.cyritia.de.app.mvp.login.view.LoginFragment.ViewModel Model = mModel;
		androidx.databinding.ObservableBoolean modelSelectedServerMatchesFirebaseApplication = null;
		boolean modelSelectedServerMatchesFirebaseApplicationGet = false;
		int androidxDatabindingViewDataBindingSafeUnboxModelSelectedServerMatchesFirebaseApplicationViewGONEViewVISIBLE = 0;

		if ((dirtyFlags & 0x7L) != 0) {


			if (Model != null) {
				// read model.selectedServerMatchesFirebaseApplication
				modelSelectedServerMatchesFirebaseApplication = Model.selectedServerMatchesFirebaseApplication;
			}
			// Registers field 0 again on each pass so the listener follows the current model's
			// observable; with a null model it is given null.
			updateRegistration(0, modelSelectedServerMatchesFirebaseApplication);


			// A null model or null observable leaves the value false, which yields VISIBLE below.
			if (modelSelectedServerMatchesFirebaseApplication != null) {
				// read model.selectedServerMatchesFirebaseApplication.get()
				modelSelectedServerMatchesFirebaseApplicationGet = modelSelectedServerMatchesFirebaseApplication.get();
			}
			if((dirtyFlags & 0x7L) != 0) {
				if(modelSelectedServerMatchesFirebaseApplicationGet) {
						dirtyFlags |= 0x10L;
				}
				else {
						dirtyFlags |= 0x8L;
				}
			}


			// read safeUnbox(model.selectedServerMatchesFirebaseApplication.get())
			androidxDatabindingViewDataBindingSafeUnboxModelSelectedServerMatchesFirebaseApplicationViewGONEViewVISIBLE = (modelSelectedServerMatchesFirebaseApplicationGet) ? View.GONE : View.VISIBLE;
		}
		// Bit 0x4 comes only from invalidateAll or the initial -1, so texts, hints and error
		// watchers are applied once per full invalidation, not on model changes.
		if ((0x4L & dirtyFlags) != 0) {

			TranslationAdapter.setTranslatedText(this.btnLogin, "login.submit", (java.lang.String) null, (java.lang.String) null);
			TranslationAdapter.setTranslatedText(this.btnRegister, "login.registration.divider", (java.lang.String) null, (java.lang.String) null);
			LoginBindingAdapter.setErrorWatcher(this.inputLayoutEmail, true);
			TranslationAdapter.setHint(this.inputLayoutEmail, "login.email");
			LoginBindingAdapter.setErrorPasswordWatcher(this.inputLayoutPassword, true);
			TranslationAdapter.setHint(this.inputLayoutPassword, "login.password");
			TranslationAdapter.setTranslatedText(this.tvForgotPasswordButton, "forgot.password.request", (java.lang.String) null, (java.lang.String) null);
		}
		if ((dirtyFlags & 0x7L) != 0) {

			// For example, get() returning true hides mboundView2 with GONE, while false or a
			// missing model shows it with VISIBLE.
			this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelSelectedServerMatchesFirebaseApplicationViewGONEViewVISIBLE);
		}
	}
}
