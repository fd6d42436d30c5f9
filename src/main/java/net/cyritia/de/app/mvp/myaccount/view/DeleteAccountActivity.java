/*
 * Deletes the signed-in account once the user enters the password and picks a reason from a list
 * read from a bundled JSON asset. onCreate injects dependencies through the application component,
 * binds the layout and fills the reason spinner. updateClicked checks the password length; for any
 * membership type other than NO_ABO and PRE_ACTIVE it asks for confirmation first.
 * requestDeleteAccount sends the request. deleteAccountCallback either shows an error and returns
 * to FORM, or shows SUCCESS and logs out after a short delay.
 */
package net.cyritia.de.app.mvp.myaccount.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.spark.common.BaseActivity;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.inject.Inject;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.R;
import net.cyritia.de.app.databinding.ActivityDeleteAccountBinding;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.UiNavigator;
import net.cyritia.de.app.mvp.login.model.RequestModelHelper;
import net.cyritia.de.app.networking.BaseCallback;
import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.networking.model.BaseModel;
import net.cyritia.de.app.networking.model.UserModel;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.util.AccountUtils;
import net.cyritia.de.app.util.KeyboardUtil;
import net.cyritia.de.app.view.spinner.SpinnerAdapterWithHint;

import retrofit2.Response;

/**
 * Delete account screen - contain two fields: password and picker
 */

public class DeleteAccountActivity extends BaseActivity {

    /**
     * Milliseconds between a successful deletion and the logout; the SUCCESS state stays on screen
     * during this time.
     */
    private static final int DELAY = 2000;
    @Inject
    EmsApi emsApi;

    @Inject
    UserModelHelper userModelHelper;

    ActivityDeleteAccountBinding dataBinding;
    String [] reasonsArray;
    ViewActions viewActions = new ViewActions();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must run before anything uses emsApi or userModelHelper. This class extends
        // BaseActivity, not InjectorActivity, so it calls the component itself.
        BaseApplication.getInstance().getApplicationComponent().inject(this);

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_delete_account);

        dataBinding.setViewState(ViewState.FORM);
        dataBinding.setViewActions(viewActions);
        // Starts false, and only spinnerListener sets it to true, so the layout can tell whether a
        // reason has been picked.
        dataBinding.setIsSpinnerSelected(false);

        // If the asset cannot be read, this returns an empty array and the spinner has no reasons
        // to offer.
        reasonsArray = getArrayFromJson(this);
        SpinnerAdapterWithHint spinnerAdapter = new SpinnerAdapterWithHint(this,
                android.R.layout.simple_spinner_item,reasonsArray, "delete.account.choose.reason");

        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        dataBinding.spReasons.setAdapter(spinnerAdapter);
        // Starts on the position equal to the adapter's count. spinnerListener ignores positions
        // at or above that count, so this starting selection does not mark a reason as chosen.
        dataBinding.spReasons.setSelection(spinnerAdapter.getCount());
        dataBinding.spReasons.setOnItemSelectedListener(dataBinding.getViewActions().spinnerListener);

        if( getSupportActionBar() != null ) {
            getSupportActionBar().setTitle(Language.translateKey("delete.account.header"));
        }
    }

    @Override
    protected Toolbar getToolbar() {
        return (Toolbar) findViewById(R.id.toolbar);
    }

    /**
     * Parse reasons list from json
     *
     * @return array of reasons
     */
    private String[] getArrayFromJson(Context context) {
        // Expects a JSON object whose "reasons" member is an array of strings; for example,
        // {"reasons":["a","b"]} gives ["a","b"]. try-with-resources closes the reader and stream
        // on both the normal and the exception path.
        try (InputStream inputStream = context.getAssets().open("delete-reason.json");
             BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
            Gson gson = new Gson();
            JsonObject jsonObject = gson.fromJson(reader, JsonObject.class);

            JsonArray jsonArray = jsonObject.getAsJsonArray("reasons");

            String [] reasonsArray = new String [jsonArray.size()];

            for (int i=0;i<jsonArray.size();i++) {
                reasonsArray[i] = jsonArray.get(i).getAsString();
            }
            return reasonsArray;
        } catch (Exception e) {
            e.printStackTrace();
            return new String[0];
        }
    }

    BaseCallback deleteAccountCallback = new BaseCallback<BaseModel>() {
        @Override
        public void onSuccess(Response<BaseModel> response) {
            dataBinding.setViewState(ViewState.SUCCESS);
            logout();
        }

        @Override
        public void onError(ResponseErrorModel errorModel) {
            String error;
            // Checks the whole chain for null. Only a body with an errors list counts as failed
            // validation; anything else shows the generic error.
            if (errorModel == null || errorModel.errorBody == null ||
                    errorModel.errorBody.getErrors() == null) {
                error = Language.translateKey("common.ajax.error.default.title");
            } else {
                error = Language.translateKey("account.delete.validation.failed");
            }
            Toast.makeText(DeleteAccountActivity.this, error, Toast.LENGTH_SHORT).show();
            dataBinding.setViewState(ViewState.FORM);
        }
    };

    public class ViewActions {

        public AdapterView.OnItemSelectedListener spinnerListener = new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position < dataBinding.spReasons.getAdapter().getCount()) {
                    dataBinding.setIsSpinnerSelected(true);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };

        public void updateClicked(View v) {
            if (ChangePasswordValidator.checkPassword(dataBinding.edtPassword)) {
                UserModel.MembershipType membershipType = userModelHelper.get().membershipType;
                // NO_ABO and PRE_ACTIVE members go straight to the request. All other types must
                // first confirm a dialog that shows the subscription notice.
                if (membershipType.equals(UserModel.MembershipType.NO_ABO) ||
                        membershipType.equals(UserModel.MembershipType.PRE_ACTIVE)) {
                    onDeleteClicked();
                } else {
                    new AlertDialog.Builder(v.getContext())
                            .setTitle(Language.translateKey("delete.account.header"))
                            .setMessage(Language.translateKey("delete.account.gplay.subscription"))
                            .setPositiveButton(Language.translateKey("delete.account.button"), (dialog, which) -> {
                                onDeleteClicked();
                                dialog.dismiss();
                            })
                            .setNegativeButton(Language.translateKey("dialog.button.cancel"), (dialog, which) -> {
                                dialog.dismiss();
                            })
                            .create()
                            .show();
                }
            } else {
                // A password shorter than MIN_PASSWORD_LENGTH stops here, with an error on the
                // field and no request sent.
                dataBinding.tilPassword.setError(Language.translateKey("account.error.password"));
            }
        }

        private void onDeleteClicked() {
            RequestModelHelper requestModel = RequestModelHelper.Companion.fetch();
            // The reason is looked up in reasonsArray by the spinner's current position, so that
            // position must be a valid index into the parsed list. The email comes from the stored
            // request model, not from an input field.
            String reason = reasonsArray[dataBinding.spReasons.getSelectedItemPosition()];
            requestDeleteAccount(
                    requestModel.getEmail(),
                    dataBinding.edtPassword.getText().toString(),
                    reason
            );
        }
    }

    void requestDeleteAccount(String email, String password, String reason) {
        KeyboardUtil.hideKeyboard(this);
        dataBinding.setViewState(ViewState.SUBMITTING);
        emsApi.deleteAccount(0, reason, email, password).enqueue(deleteAccountCallback);
    }

    /**
     * Logout user from account
     */
    void logout() {
        // After DELAY, the task clears the session and starts the pre-registration flow. It then
        // finishes this activity and those below it in the task that share its affinity.
        new Handler()
                .postDelayed(
                        () -> {
                            AccountUtils.doLogout(this);
                            new UiNavigator(this).startPreRegistrationFlow();
                            ActivityCompat.finishAffinity(DeleteAccountActivity.this);
                        },
                        DELAY);
    }
}
