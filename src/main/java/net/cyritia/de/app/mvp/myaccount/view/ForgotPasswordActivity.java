/*
 * Screen for requesting a password reset email. onCreate injects the EmsApi service, binds the
 * layout and prefills the email field from the start intent, where a text watcher keeps the send
 * button enabled only while AccountUtils.validateEmail accepts the text. A tap routed through
 * ViewActions sends the current text to service.resetPassword, and the outcome is shown as a
 * translated toast.
 */
package net.cyritia.de.app.mvp.myaccount.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.spark.common.BaseActivity;

import javax.inject.Inject;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.R;
import net.cyritia.de.app.databinding.ActivityForgotPasswordBinding;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.networking.BaseCallback;
import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.networking.model.BaseModel;
import net.cyritia.de.app.util.AccountUtils;

import retrofit2.Response;

public class ForgotPasswordActivity extends BaseActivity {

    /**
     * Extra key written by getStartIntent and read back in onCreate to prefill the email field.
     */
    public static final String EMAIL_ADDRESS = "email_address";
    @Inject
    EmsApi service;
    ActivityForgotPasswordBinding binding;

    public TextWatcher validateEmailWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Runs after every edit, including the setText in onCreate, so the button's state
            // always matches the field's current text.
            boolean isValid = AccountUtils.validateEmail(editable.toString());
            binding.btnNewPassword.setEnabled(isValid);
        }
    };

    /**
     * The email may be null; onCreate then sets empty text, and the button follows whatever
     * validateEmail returns for that.
     */
    public static Intent getStartIntent(Context context, String email) {
        Intent intent = new Intent(context, ForgotPasswordActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EMAIL_ADDRESS, email);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before any tap can reach sendEmailRequest, since service stays null until it is
        // injected.
        BaseApplication.getInstance().getApplicationComponent().inject(this);
        setTitle(Language.translateKey("forgot.password.title"));

        // binding has to be assigned before the watcher is added, because afterTextChanged reads
        // binding.btnNewPassword.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
        binding.setViewActions(new ViewActions());
        binding.edtEmail.addTextChangedListener(validateEmailWatcher);
        // Setting the text after the watcher is attached fires it once, so the button starts in
        // the right state for the prefilled email.
        binding.edtEmail.setText(getIntent().getStringExtra(EMAIL_ADDRESS));
    }

    @Override
    protected Toolbar getToolbar() {
        return findViewById(R.id.toolbar);
    }

    public void sendEmailRequest(String email) {
        // Success gives a short toast with the translated instructions. onError shows a short
        // translated error toast.
        service.resetPassword(email).enqueue(new BaseCallback<BaseModel>() {
            @Override
            public void onSuccess(Response<BaseModel> response) {
                onResetRequestSuccess();
            }

            @Override
            public void onError(ResponseErrorModel errorModel) {
                Toast.makeText(ForgotPasswordActivity.this, Language.translateKey("common.ajax.error.default.title"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void onResetRequestSuccess() {
        Toast.makeText(this, Language.translateKey("forgot.password.info.instructions"), Toast.LENGTH_SHORT).show();
    }

    /**
     * Click target handed to the binding in onCreate; it sends whatever the field holds at tap
     * time without validating it again.
     */
    public class ViewActions {
        public void sendEmailReset(View v) {
            sendEmailRequest(binding.edtEmail.getText().toString());
        }
    }
}
