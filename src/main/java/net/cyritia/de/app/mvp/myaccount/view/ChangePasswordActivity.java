/*
 * Lets a signed-in user change the password and keeps the stored credentials in step. ViewState
 * drives the data-bound layout. The text watcher enables the update button only when
 * ChangePasswordValidator accepts both fields. updateClicked calls requestChangePassword, which
 * moves to SUBMITTING and sends the request; changePasswordCallback then moves to SUCCESS, or back
 * to FORM on error. The new password is kept in a field between request and callback so that
 * success can store it.
 */
package net.cyritia.de.app.mvp.myaccount.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import javax.inject.Inject;

import net.cyritia.de.app.R;
import net.cyritia.de.app.dagger.component.ApplicationComponent;
import net.cyritia.de.app.databinding.ActivityChangePasswordBinding;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.UiNavigator;
import net.cyritia.de.app.mvp.login.model.RequestModelHelper;
import net.cyritia.de.app.networking.BaseCallback;
import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.networking.model.BaseModel;
import net.cyritia.de.app.util.KeyboardUtil;
import net.cyritia.de.app.view.activity.InjectorActivity;
import net.cyritia.de.app.view.edittext.EditTextPasswordHelper;

import retrofit2.Response;

public class ChangePasswordActivity extends InjectorActivity {

    public static final String CHANGE_PASSWORD_TITLE = "change.password.title";
    private UiNavigator uiNavigator;

    @Inject
    EmsApi emsApi;
    ActivityChangePasswordBinding dataBinding;
    private String newPassword = "";

    @SuppressWarnings("unused")
    public ChangePasswordActivity() {
        super();
        // nothing to do
    }

    /**
     * Sets emsApi directly, for construction that does not go through injectDependencies.
     */
    ChangePasswordActivity(EmsApi emsApi) {
        super();
        this.emsApi = emsApi;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);

        // The screen starts in FORM. The binding also gets the stored request model for its own
        // expressions.
        dataBinding.setViewState(ViewState.FORM);
        dataBinding.setViewActions(new ViewActions());
        dataBinding.setRequest(RequestModelHelper.Companion.fetch());

        setTitle(Language.translateKey(CHANGE_PASSWORD_TITLE));

        uiNavigator = new UiNavigator(this);

    }

    @Override
    protected Toolbar getToolbar() {
        return (Toolbar) findViewById(R.id.toolbar);
    }

    /**
     * onSuccess relies on requestChangePassword having stored newPassword first. It rewrites the
     * stored credentials with the saved email and that password, then saves them, so the stored
     * pair reflects the change.
     */
    BaseCallback changePasswordCallback = new BaseCallback<BaseModel>() {
        @Override
        public void onSuccess(Response<BaseModel> response) {
            dataBinding.setViewState(ViewState.SUCCESS);
            RequestModelHelper helper = RequestModelHelper.Companion.fetch();
            helper.setCredentials(helper.getEmail(), newPassword);
            helper.save();
        }

        @Override
        public void onError(ResponseErrorModel errorModel) {
            String error;
            // Any error body carrying an errors list is reported as a wrong old password.
            // Everything else, including a missing body, gets the generic error text.
            if (errorModel.errorBody != null && errorModel.errorBody.getErrors() != null) {
                error = Language.translateKey("change.password.info.old.wrong");
            } else {
                error = Language.translateKey("common.ajax.error.default.title");
            }
            Toast.makeText(ChangePasswordActivity.this, error, Toast.LENGTH_SHORT).show();
            dataBinding.setViewState(ViewState.FORM);
        }
    };

    public class ViewActions {
        public TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example with the six-character minimum: old "secret1" and new "secret1" keep the
                // button disabled because they are equal. New "secret12" enables it. Either field
                // under six characters disables it.
                dataBinding.btnUpdatePassword.setEnabled(
                        ChangePasswordValidator.checkPassword(
                                dataBinding.edtPasswordOld, dataBinding.edtPasswordNew
                        )
                );
            }
        };

        public void updateClicked(View v) {
            // The new password goes first and the old one second, the same order
            // requestChangePassword and changePassword use.
            requestChangePassword(
                    dataBinding.edtPasswordNew.getText().toString(),
                    dataBinding.edtPasswordOld.getText().toString()
            );
        }

        public void forgotPasswordClicked(View v) {
            uiNavigator.startForgotPasswordActivity(
                    RequestModelHelper.Companion.fetch().getEmail()
            );
        }

        public void showPasswordOldClicked(View view) {
            EditTextPasswordHelper.switchPassword(dataBinding.edtPasswordOld, dataBinding.ivPasswordOld);
        }

        public void showPasswordNewClicked(View view) {
            EditTextPasswordHelper.switchPassword(dataBinding.edtPasswordNew, dataBinding.ivPasswordNew);
        }

    }

    void requestChangePassword(String newPassword, String oldPassword) {
        // Stored before the call is enqueued so that onSuccess can save it.
        this.newPassword = newPassword;
        KeyboardUtil.hideKeyboard(this);
        dataBinding.setViewState(ViewState.SUBMITTING);
        emsApi.changePassword(
                newPassword,
                oldPassword).enqueue(changePasswordCallback);
    }

    @Override
    protected void injectDependencies(ApplicationComponent component) {
        component.inject(this);
    }

    /**
     * FORM takes input and SUBMITTING covers the request in flight. SUCCESS is entered only from
     * onSuccess, while onError returns to FORM.
     */
    public enum ViewState {
        FORM,
        SUBMITTING,
        SUCCESS
    }
}
