/*
 * Shows an email and password form, copies the typed values into a model the presenter hands out,
 * gets an hCaptcha token, and passes the model to the injected presenter for registration. The
 * presenter is injected in onAttach, before onCreateView attaches this view and binds its model to
 * the layout. onPause asks the presenter to save the model, and onDetach detaches the view. The
 * presenter calls back through the view methods to show or hide a spinner, set or clear field
 * errors, toast server errors, or start the personality test.
 */
package net.cyritia.de.app.mvp.registration.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.material.textfield.TextInputLayout;
import com.hcaptcha.sdk.HCaptcha;

import javax.inject.Inject;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.R;
import net.cyritia.de.app.databinding.FragmentRegisterBinding;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.UiNavigator;
import net.cyritia.de.app.mvp.registration.model.RegisterRequestModel;
import net.cyritia.de.app.mvp.registration.presenter.RegisterPresenter;
import net.cyritia.de.app.util.KeyboardUtil;

import timber.log.Timber;

public class RegisterFragment extends Fragment implements RegisterMvpView {

    /**
     * Prefix joined with a field name to look up translated error text, as setPasswordError does
     * with "password".
     */
    private static final String ERROR_PREFIX = "registration.error.";
    private static final String LOGIN_RESET_WEBTEST_CONFIRMATION = "login.reset.webtest.confirmation";
    private static final String LOGIN_PERSONALITYTEST_YES = "login.personalitytest.yes";
    private static final String LOGIN_PERSONALITYTEST_NO = "login.personalitytest.no";

    private static final String LANGUAGE_LOGIN_USERNAME_ERROR = "account.error.email";

    private TextInputLayout tilEmail;
    private EditText edtEmail;

    private TextInputLayout tilPassword;
    private EditText edtPassword;

    private ProgressDialog progressDialog;
    private RegisterRequestModel model;
    private UiNavigator uiNavigator;

    @Inject
    RegisterPresenter registerMvpPresenter;

    public static RegisterFragment newInstance() {
        return new RegisterFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        FragmentRegisterBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register, container, false);

        View root = binding.getRoot();

        registerMvpPresenter.attachView(this);

        uiNavigator = new UiNavigator(getActivity());

        edtEmail = (EditText) root.findViewById(R.id.edtEmail);
        tilEmail = (TextInputLayout) root.findViewById(R.id.input_layout_email);
        edtPassword = (EditText) root.findViewById(R.id.edtPassword);
        edtPassword.setOnEditorActionListener(onEditorActionListener);

        tilPassword = (TextInputLayout) root.findViewById(R.id.input_layout_password);

        Button btnRegister = (Button) root.findViewById(R.id.btnRegister);
        btnRegister.setImeOptions(EditorInfo.IME_ACTION_SEND);
        btnRegister.setOnClickListener(registerButtonListener);

        // One dialog is built per view and reused by showProgress and hideProgress; onDestroyView
        // dismisses it so it does not outlive the view.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("");
        progressDialog.setTitle("");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);

        requireActivity().setTitle("");

        // The presenter's model object is kept in model, so updateModel writes into the same
        // object the layout is bound to.
        binding.setModel(model = registerMvpPresenter.getModel());

        return root;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Injection must happen here because onCreateView uses registerMvpPresenter straight away.
        BaseApplication.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Gives the presenter a chance to save the model each time the fragment pauses.
        registerMvpPresenter.saveModel();
    }

    @Override
    public void onDestroyView() {
        progressDialog.dismiss();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        registerMvpPresenter.detachView();
        super.onDetach();
    }

    @Override
    public void showProgress() {
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void setUsernameError(final String message) {
        tilEmail.requestFocus();
        // A null message falls back to the translated generic email error; any other text, even an
        // empty one, is shown as given.
        tilEmail.setError(message == null ? Language.translateKey(LANGUAGE_LOGIN_USERNAME_ERROR) : message);
    }

    @Override
    public void setPasswordError() {
        tilPassword.requestFocus();
        tilPassword.setError(Language.translateKey(RegisterFragment.ERROR_PREFIX, "password"));
    }

    @Override
    public void clearUsernameError() {
        tilEmail.setError(null);
    }

    @Override
    public void clearPasswordError() {
        tilPassword.setError(null);
    }

    @Override
    public void showServerError(final String errorDesc) {
        Toast.makeText(getActivity(), errorDesc, Toast.LENGTH_LONG).show();
    }

    /**
     * The host activity is finished after the test starts, so back navigation does not return to
     * registration.
     */
    @Override
    public void launchPsyTest() {
        uiNavigator.startPsyTest();
        requireActivity().finish();
    }

    @Override
    public void showResetWebTestDialogWarning() {
        // Yes calls launchPsyTest and no only closes the dialog; the title is left blank.
        new AlertDialog.Builder(requireActivity())
            .setMessage(Language.translateKey(RegisterFragment.LOGIN_RESET_WEBTEST_CONFIRMATION))
            .setNegativeButton(Language.translateKey(RegisterFragment.LOGIN_PERSONALITYTEST_NO), (di, i) -> di.dismiss())
            .setPositiveButton(Language.translateKey(RegisterFragment.LOGIN_PERSONALITYTEST_YES), (di, i) -> launchPsyTest())
            .setTitle("").create().show();
    }

    /**
     * Called at the start of register, so the model sent matches the text on screen even if the
     * user never left a field.
     */
    private void updateModel() {
        final String username = edtEmail.getText().toString();
        final String password = edtPassword.getText().toString();
        model.setEmail(username);
        model.setPassword(password);
    }

    private final View.OnClickListener registerButtonListener = view -> {
        KeyboardUtil.hideKeyboard(getActivity());
        register();
    };

    /**
     * Both the keyboard's done and send actions submit. Returning false leaves the event
     * unconsumed, so the editor's default handling still runs.
     */
    private final TextView.OnEditorActionListener onEditorActionListener = (view, actionId, keyEvent) -> {

        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND) {
            register();
        }

        return false;
    };

    /**
     * The model is filled first, then the captcha runs asynchronously. Only on success is its
     * token stored on the model and the registration handed to the presenter; a failure is just
     * logged with its status code text.
     */
    public void register() {
        updateModel();
        HCaptcha.getClient(requireActivity())
            .verifyWithHCaptcha(BaseApplication.getCaptchaKey())
            .addOnSuccessListener(response -> {
                model.hcaptchaToken = response.getTokenResult();
                registerMvpPresenter.performRegistration(model);
            }).addOnFailureListener(e -> {
                if (e != null) {
                    Timber.d("Error message: %s", CommonStatusCodes.getStatusCodeString(e.getStatusCode()));
                }
        });
    }
}
