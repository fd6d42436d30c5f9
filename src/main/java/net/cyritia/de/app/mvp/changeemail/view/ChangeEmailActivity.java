/*
 * Runs the change-email screen. A tap on update sends the form through ChangeEmailValidator, and
 * only a fully valid form hides the keyboard, switches the bound view state to SUBMITTING and
 * sends the entered address through the injected service. The shared callback then moves the view
 * to SUCCESS and records the new address, or shows a toast and returns to FORM. The service is
 * null until the application component injects it in onCreate.
 */
package net.cyritia.de.app.mvp.changeemail.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.spark.common.BaseActivity;

import javax.inject.Inject;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.R;
import net.cyritia.de.app.databinding.ActivityChangeEmailBinding;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.login.model.RequestModelHelper;
import net.cyritia.de.app.networking.BaseCallback;
import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.util.KeyboardUtil;

import retrofit2.Response;

public class ChangeEmailActivity extends BaseActivity {

	private ActivityChangeEmailBinding binding;

	private final ChangeEmailValidator validator = new ChangeEmailValidator();
	private final RequestModelHelper requestModelHelper = RequestModelHelper.Companion.fetch();

	@Inject
	EmsApi service;

	/**
	 * One callback instance is reused for every request, so each result switches the same
	 * binding's view state.
	 */
	BaseCallback<Void> changeEmailCallback = new BaseCallback<Void>() {
		@Override
		public void onSuccess(Response<Void> response) {
			binding.setViewState(ViewState.SUCCESS);
			// The address is read from the field again when the response arrives, so any text
			// typed while the request was in flight is what gets recorded.
			requestModelHelper.setNewEmail(binding.edtEmail.getText().toString());
		}

		@Override
		public void onError(ResponseErrorModel errorModel) {
			Toast.makeText(ChangeEmailActivity.this,
				Language.translateKey("common.ajax.error.default.title"),
				Toast.LENGTH_SHORT).show();
			binding.setViewState(ViewState.FORM);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Injection runs before the layout is bound, so the service is set before any click
		// handler can run.
		BaseApplication.getInstance().getApplicationComponent().inject(this);

		binding = DataBindingUtil.setContentView(this, R.layout.activity_change_email);
		// Starting in FORM keeps the form editable until a submit switches the state.
		binding.setViewState(ViewState.FORM);
		binding.setViewActions(new ViewActions());
		setTitle(Language.translateKey("my.account.menu.email"));
	}

	@Override
	protected Toolbar getToolbar() {
		return findViewById(R.id.toolbar);
	}

	private void requestEmailChange() {
		KeyboardUtil.hideKeyboard(this);
		binding.setViewState(ChangeEmailActivity.ViewState.SUBMITTING);
		// The request is queued asynchronously; the view stays in SUBMITTING until one of the
		// callback methods resets it.
		service.changeEmail(binding.edtEmail.getText().toString())
			.enqueue(changeEmailCallback);
	}

	public enum ViewState {
		FORM,
		SUBMITTING,
		SUCCESS
	}

	public class ViewActions {

		/**
		 * Errors are set on both input layouts by the validator; when any check fails, nothing is
		 * sent and those errors remain visible.
		 */
		public void updateClicked(View v) {
			if (validator.checkConditionsAndSetErrors(binding.edtEmail, binding.tilEmail,
				binding.edtPassword, binding.tilPassword)) {
				requestEmailChange();
			}
		}
	}
}
