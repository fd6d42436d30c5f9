/*
 * Runs the login screen. In onCreateView it builds a Dagger subcomponent from the fragment
 * arguments, injects itself, binds the layout and attaches itself to LoginPresenter; in
 * onViewCreated it tries an automatic login with stored credentials before it shows the form.
 * Input from the login button or the keyboard goes through doLogin to performLogin, and the
 * presenter answers through the LoginMvpView methods: progress, field errors, captcha, country
 * picker, test dialogs or navigation. isTransactionSafe and isTransactionPending are shared by
 * onResume, onPause and showCaptcha. The server spinner saves its index to default shared
 * preferences, and updateToolbar reads that index back.
 */
package net.cyritia.de.app.mvp.login.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.material.textfield.TextInputLayout;
import com.hcaptcha.sdk.HCaptcha;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.R;
import net.cyritia.de.app.dagger.module.LoginModule;
import net.cyritia.de.app.databinding.FragmentLoginBinding;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.UiNavigator;
import net.cyritia.de.app.mvp.deeplink.Deeplink;
import net.cyritia.de.app.mvp.deeplink.DeeplinkNavigator;
import net.cyritia.de.app.mvp.login.model.LoginModel;
import net.cyritia.de.app.mvp.login.model.LoginRequest;
import net.cyritia.de.app.mvp.login.model.RequestModelHelper;
import net.cyritia.de.app.mvp.login.model.SetupList;
import net.cyritia.de.app.mvp.login.presenter.LoginPresenter;
import net.cyritia.de.app.mvp.preregistration.view.CountryListAdapter;
import net.cyritia.de.app.mvp.profile.model.Profile;
import net.cyritia.de.app.networking.BaseCallback;
import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.push.PushUtils;
import net.cyritia.de.app.util.KeyboardUtil;
import net.elteria.component.android.chat.inbox.domain.WebSocketService;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

/**
 * The presenter drives this view through LoginMvpView. The four injected fields stay null until
 * onCreateView runs the injection, so nothing that uses them may run before that.
 */
public class LoginFragment extends Fragment implements LoginMvpView {
    @Inject
    EmsApi emsApi;
    @Inject
    LoginPresenter loginMvpPresenter;
    @Inject
    WebSocketService webSocketChatModel;
    @Inject
    DeeplinkNavigator deeplinkNavigator;
    /**
     * Argument keys written by newInstance and read by the getters below; they also feed the
     * Deeplink passed to LoginModule.
     */
    public static final String PREVIOUS_OPENED_ACTIVITY = "previousOpenedActivity";
    public static final String SENDER_ID = "senderId";
    public static final String DEEPLINK_PATH = "deeplinkPath";
    /**
     * Language keys resolved through Language.translateKey when errors, toasts and dialog buttons
     * are shown.
     */
    private static final String LANGUAGE_LOGIN_PASSWORD_ERROR = "account.error.password";
    private static final String LANGUAGE_LOGIN_USERNAME_ERROR = "account.error.email";
    private static final String LOGIN_PERSONALITYTEST_NO = "login.personalitytest.no";
    private static final String LOGIN_PERSONALITYTEST_YES = "login.personalitytest.yes";
    private static final String LOGIN_RESET_WEBTEST_CONFIRMATION = "login.reset.webtest.confirmation";
    private static final String LOGIN_INVALID_CREDENTIALS = "login.error.invalid.credentials";
    private AutoCompleteTextView edtEmail;
    private EditText edtPassword;
    private TextInputLayout tilEmail;
    private TextInputLayout tilPassword;
    private RelativeLayout progressDialog;
    /**
     * The in-flight auto-login profile request, kept so that onPause can cancel it.
     */
    private Call<Profile> profileCall;
    private View loginRoot;
    private UiNavigator uiNavigator;
    private View ivLogo;
    /**
     * True from onResume until onPause. showCaptcha starts the captcha only while this is true.
     */
    private boolean isTransactionSafe;
    /**
     * Set when showCaptcha is called while the fragment is paused, so that onResume can start the
     * captcha then.
     */
    private boolean isTransactionPending;
    /**
     * Token from the last successful captcha. doLogin sends it with every later request and sends
     * null until a captcha has succeeded.
     */
    private String captchaToken;
    private Toolbar toolbar;
    /**
     * Bound to the layout in onCreateView; updatePushNotice changes its observable field.
     */
    private final ViewModel viewModel = new ViewModel();

    /**
     * Returns null when there are no arguments or the key is absent.
     */
    public String getSenderId() {
        if (getArguments() != null) {
            return getArguments().getString(SENDER_ID, null);
        }
        return null;
    }

    /**
     * The value "NONE" marks that no earlier activity is open. For example, newInstance("NONE",
     * ...) gives false, and any other value gives true; with no arguments at all the result is
     * false.
     */
    public boolean hasActivityInStack() {
        if (getArguments() != null) {
            return !getArguments().getString(PREVIOUS_OPENED_ACTIVITY).equals("NONE");
        }
        return false;
    }

    public String getDeeplinkPath() {
        if (getArguments() != null) {
            return getArguments().getString(DEEPLINK_PATH);
        }
        return null;
    }

    /**
     * Writes into an ObservableBoolean, so the bound layout updates without rebinding.
     */
    private void updatePushNotice(final Context context) {
        viewModel.selectedServerMatchesFirebaseApplication.set(new PushUtils(context).doesSelectedServerMatchFirebaseApplication());
    }

    /**
     * Stores the three values as fragment arguments rather than in fields, because the framework
     * keeps arguments when it recreates the fragment.
     */
    public static LoginFragment newInstance(String previousOpenedActivity, String senderId, String deeplinkPath) {
        Bundle args = new Bundle();
        args.putString(PREVIOUS_OPENED_ACTIVITY, previousOpenedActivity);
        args.putString(SENDER_ID, senderId);
        args.putString(DEEPLINK_PATH, deeplinkPath);

        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void doLogin() {
        doLogin(null);
    }

    /**
     * appDomain is null for a normal login, or the app domain of the entry picked in
     * showCountryPicker. Email and password are read fresh from the fields on each call, and the
     * last captcha token and the package name go with them.
     */
    private void doLogin(Integer appDomain) {
        KeyboardUtil.hideKeyboard(getActivity());
        loginMvpPresenter.performLogin(new LoginRequest(edtEmail.getText().toString(), edtPassword.getText().toString(), appDomain, captchaToken, BaseApplication.getInstance().getPackageName()));
    }

    /**
     * Only logs the error. For an ApiException the numeric status code is turned into its readable
     * name through CommonStatusCodes.
     */
    private void handleError(Exception e) {
        if (e instanceof ApiException) {
            Timber.e("Error message: %s", CommonStatusCodes.getStatusCodeString(((ApiException) e).getStatusCode()));
        } else {
            Timber.e("Unknown type of error: %s", e.getMessage());
        }
    }

    /**
     * Returns the host activity instead of the base context, and null while the fragment is
     * detached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the pending auto-login profile request when the screen leaves the foreground.
        if (profileCall != null) {
            profileCall.cancel();
        }
        // From here until onResume, showCaptcha only marks the captcha as pending.
        isTransactionSafe = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection has to come first, because the presenter is used on the next lines. The
        // Deeplink is built from the arguments so that the presenter can send the user to the
        // linked screen after login.
        BaseApplication.getInstance().getApplicationComponent()
            .plus(new LoginModule(new Deeplink(hasActivityInStack(), getSenderId(), getDeeplinkPath())))
            .inject(this);
        final FragmentLoginBinding binding = FragmentLoginBinding.inflate(inflater, container, false);
        // Paired with detachView in onDetach.
        loginMvpPresenter.attachView(this);
        uiNavigator = new UiNavigator(getActivity());

        binding.btnLogin.setOnClickListener(loginListener);
        binding.btnRegister.setOnClickListener(registerListener);

        edtEmail = binding.edtEmail;
        tilEmail = binding.inputLayoutEmail;
        // tilPassword is not assigned yet at this point, so clearErrors relies on its null checks.
        clearErrors();

        final ImageView ivPassword = binding.ivPassword;
        final ImageView ivEmail = binding.ivEmail;
        int color = ContextCompat.getColor(requireContext(), R.color.secondaryColor);
        ivPassword.setColorFilter(color);
        ivEmail.setColorFilter(color);
        edtPassword = binding.edtPassword;
        tilPassword = binding.inputLayoutPassword;

        // The keyboard's Done or Send action starts the login. Returning false does not consume
        // the event, so the default editor-action handling still runs.
        edtPassword.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if ((actionId == EditorInfo.IME_ACTION_DONE) || (actionId == EditorInfo.IME_ACTION_SEND)) {
                doLogin();
            }
            return false;
        });

        loginRoot = binding.loginRoot;
        // The form stays hidden until tryAutoLogin decides whether it is needed.
        loginRoot.setVisibility(View.GONE);

        ivLogo = binding.ivLogo;

        progressDialog = binding.loadingProgress;
        final TextView tvForgotPasswordButton = binding.tvForgotPasswordButton;

        tvForgotPasswordButton.setOnClickListener(view -> launchForgotPasswordActivity());

        binding.setModel(viewModel);

        // The toolbar is optional in the layout; the menu and the server spinner are set up only
        // when it is present.
        toolbar = binding.getRoot().findViewById(R.id.toolbar);
        if (toolbar != null) {
            setUpToolbar();
        }

        // Sets the first push-notice state before the view is returned.
        updatePushNotice(requireContext());
        return binding.getRoot();
    }

    private final View.OnClickListener loginListener = view -> doLogin();

    private final View.OnClickListener registerListener = view -> launchRegistrationActivity();

    /**
     * Attaches the suggestion adapter to the email field. Picking a suggestion fills the password
     * field and clears focus from the whole view.
     */
    private void setUpTestEmailAutoComplete() {
        edtEmail.setAdapter(new TestEmailAutoCompleteAdapter());
        edtEmail.setOnItemClickListener((adapterView, view, i, l) -> {
            edtPassword.setText("PASSWORD_PLACEHOLDER");

            if (getView() != null) {
                getView().clearFocus();
            }
        });
    }

    private class TestEmailAutoCompleteAdapter extends ArrayAdapter<String> implements Filterable {
        private final List<String> resultList;

        TestEmailAutoCompleteAdapter() {
            super(requireContext(), android.R.layout.simple_dropdown_item_1line);
            resultList = Arrays.asList("fast.reg", "c.vb", "testmail.example");
        }

        @Override
        public int getCount() {
            String[] emailStrings = edtEmail.getText().toString().split("@");
            if (emailStrings.length > 1 && resultList.contains(emailStrings[1])) {
                return 0;
            }
            return resultList.size();
        }

        @Override
        public String getItem(int position) {
            return edtEmail.getText().toString().split("@")[0] + "@" + resultList.get(position);
        }

        @Override
        public Filter getFilter() {
            // Returns a new Filter on each call. It always publishes the full fixed list, so the
            // adapter redraws and getCount decides what is shown.
            return new Filter() {
                @Override
                protected FilterResults performFiltering(final CharSequence constraint) {
                    final FilterResults filterResults = new FilterResults();
                    filterResults.values = resultList;
                    filterResults.count = resultList.size();
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    if (results != null && results.count > 0) {
                        notifyDataSetChanged();
                    } else {
                        notifyDataSetInvalidated();
                    }
                }
            };
        }
    }

    /**
     * Called only when the layout has a toolbar, and it expects that toolbar to contain a spinner
     * with the spinner id.
     */
    private void setUpToolbar() {
        toolbar.inflateMenu(R.menu.activity_login);
        toolbar.setOnMenuItemClickListener(onMenuItemClickListener);

        Spinner spinner = toolbar.findViewById(R.id.spinner);
        spinner.setOnItemSelectedListener(onServersItemSelected);
    }

    /**
     * Whether stored credentials are usable is decided by RequestModelHelper, not by this
     * fragment.
     */
    private boolean credentialsCheck() {
        return RequestModelHelper.fetch().isValid();
    }

    /**
     * REGISTERED opens the navigation activity, and the two unfinished-test states open their
     * dialogs. Any other status leads to no action here.
     */
    private void handleSuccessState(LoginModel.RegistrationStatus psyTestState) {
        if (psyTestState == LoginModel.RegistrationStatus.REGISTERED) {
            uiNavigator.startNavigationActivity(webSocketChatModel);
        } else {
            switch (psyTestState) {
                case TEST_NOT_FINISHED:
                    showContinueTestDialog();
                    break;
                case TEST_NOT_FINISHED_LIITA:
                    showResetWebTestDialog();
                    break;
            }
        }
    }

    /**
     * Saves the chosen position under "selected_server_index" with apply(), which commits the edit
     * asynchronously, and then refreshes the push-notice flag.
     */
    private final AdapterView.OnItemSelectedListener onServersItemSelected = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            PreferenceManager.getDefaultSharedPreferences(requireContext())
                .edit()
                .putInt("selected_server_index", position)
                .apply();
            updatePushNotice(requireContext());
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    /**
     * Handles only the debug-settings item. Returning false for other items leaves them to the
     * default menu handling.
     */
    private final Toolbar.OnMenuItemClickListener onMenuItemClickListener = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            if (item.getItemId() == R.id.action_debug_settings) {
                uiNavigator.startDebugSettings();
                return true;
            }
            return false;
        }
    };

    /**
     * With valid stored credentials the form is hidden and the own small profile is fetched. Its
     * status string selects the next screen or dialog. On error the presenter loads the email with
     * a null argument and handles the error. Without valid credentials the form is shown at once.
     */
    private void tryAutoLogin() {
        if (credentialsCheck()) {
            hideView();
            profileCall = emsApi.getOwnSmallProfile();
            profileCall.enqueue(new BaseCallback<Profile>() {
                @Override
                public void onSuccess(Response<Profile> response) {
                    if (response.body() != null) {
                        // valueOf needs the exact name of an enum constant and throws
                        // IllegalArgumentException for any other string.
                        LoginModel.RegistrationStatus status = LoginModel.RegistrationStatus.valueOf(response.body().getStatus());
                        handleSuccessState(status);
                    } else {
                        Timber.e("Response body is null");
                    }
                }

                @Override
                public void onError(ResponseErrorModel errorModel) {
                    loginMvpPresenter.loadEmailFromDisc(null);
                    loginMvpPresenter.onResponseError(errorModel);
                }
            });
        } else {
            showView();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here because hideView and showView need the views assigned in onCreateView and the
        // fragment's root from getView().
        tryAutoLogin();
    }

    /**
     * Puts the saved server back into the spinner, marks the fragment safe, and starts a captcha
     * that was requested while the fragment was paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (toolbar != null) {
            updateToolbar();
        }

        isTransactionSafe = true;
        if (isTransactionPending) {
            showCaptcha();
        }
    }

    /**
     * Uses the integer resource default_server_index when no server has been saved yet.
     */
    private void updateToolbar() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        int defaultServer = requireContext().getResources().getInteger(R.integer.default_server_index);
        int selectedServerIndex = prefs.getInt("selected_server_index", defaultServer);
        Spinner spinner = toolbar.findViewById(R.id.spinner);
        spinner.setSelection(selectedServerIndex);
    }

    @Override
    public void launchForgotPasswordActivity() {
        uiNavigator.startForgotPasswordActivity(edtEmail.getText().toString());
    }

    /**
     * Finishes the host activity after opening the update screen, so the user cannot go back to
     * the login.
     */
    @Override
    public void showUpgradeScreen(String updateUrl) {
        uiNavigator.showForceUpdateActivity(updateUrl);
        requireActivity().finish();
    }

    /**
     * Starts the whole stack of activities that deeplinkNavigator maps from the path and sender,
     * then finishes the host activity.
     */
    @Override
    public void launchActivityFromDeepLink(String deeplinkPath, String senderId) {
        requireActivity().startActivities(deeplinkNavigator.mapLink(deeplinkPath, senderId));
        requireActivity().finish();
    }

    /**
     * While paused it only sets the pending flag. Otherwise it clears the flag as soon as the
     * captcha is requested, not when it ends. On success the token is stored, the root is made
     * visible again, and login is called directly with a null app domain. On failure the error is
     * only logged.
     */
    @Override
    public void showCaptcha() {
        if (isTransactionSafe) {
            HCaptcha.getClient(requireActivity())
                .verifyWithHCaptcha(BaseApplication.getCaptchaKey())
                .addOnSuccessListener(response -> {
                    captchaToken = response.tokenResult;
                    if (getView() != null) {
                        getView().setVisibility(View.VISIBLE);
                    }
                    loginMvpPresenter.performLogin(
                        new LoginRequest(
                            edtEmail.getText().toString(),
                            edtPassword.getText().toString(),
                            null,
                            response.tokenResult,
                            BaseApplication.getInstance().getPackageName()
                        )
                    );
                })
                .addOnFailureListener(this::handleError);
            isTransactionPending = false;
        } else {
            isTransactionPending = true;
        }
    }

    @Override
    public void setEmail(String email) {
        edtEmail.setText(email);
        // Drops focus from the email field after it has been filled, if it had focus.
        if (edtEmail.isFocused()) {
            edtEmail.clearFocus();
        }
    }

    @Override
    public void launchNavigationActivity() {
        uiNavigator.startNavigationActivity(webSocketChatModel);
        // finishAffinity closes this activity and every activity below it with the same affinity,
        // so the back button cannot return to the login.
        ActivityCompat.finishAffinity(requireActivity());
    }

    @Override
    public void launchPsyTestActivity() {
        uiNavigator.startPsyTest();
        requireActivity().finish();
    }

    @Override
    public void launchRegistrationActivity() {
        KeyboardUtil.hideKeyboard(getActivity());
        uiNavigator.startPreRegistrationFlow();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Detaches at onDetach, not when the view is destroyed, so the presenter keeps its
        // reference for the whole time the fragment is attached.
        loginMvpPresenter.detachView();
    }

    /**
     * When the user picks a row, the login is sent again with that row's app domain, along with
     * the current fields and captcha token.
     */
    @Override
    public void showCountryPicker(final List<SetupList> setupList) {
        CountryListAdapter adapter = new CountryListAdapter(getContext(), setupList);
        CountryPickerDialog.showDialog(
                requireActivity(),
                adapter
            )
            .setListener((dialog, which) -> doLogin(setupList.get(which).getAppdomain()));
    }

    @Override
    public void showProgress() {
        progressDialog.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressDialog.setVisibility(View.GONE);
    }

    /**
     * Moves focus to the field and shows the translated error on its TextInputLayout; clearErrors
     * removes it again.
     */
    @Override
    public void setUsernameError() {
        tilEmail.requestFocus();
        tilEmail.setError(Language.translateKey(LANGUAGE_LOGIN_USERNAME_ERROR));
    }

    @Override
    public void setPasswordError() {
        tilPassword.requestFocus();
        tilPassword.setError(Language.translateKey(LANGUAGE_LOGIN_PASSWORD_ERROR));
    }

    /**
     * The dialog is always built but shown only while the fragment is resumed. Yes asks the
     * presenter to reset the test; No or cancel logs out and shows the form.
     */
    @Override
    public void showResetWebTestDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setMessage(Language.translateKey(LOGIN_RESET_WEBTEST_CONFIRMATION))
            .setPositiveButton(Language.translateKey(LOGIN_PERSONALITYTEST_YES), (dialog, which) -> loginMvpPresenter.requestResetPsytest())
            .setNegativeButton(Language.translateKey(LOGIN_PERSONALITYTEST_NO), (dialog, which) -> psyTestDismissed())
            .setOnCancelListener(dialog -> psyTestDismissed());

        if (isResumed()) {
            builder.show();
        }
    }

    @Override
    public void backToPreviousScreen() {
        requireActivity().finish();
    }

    @Override
    public void showContinueTestDialog() {
        // Does nothing when the fragment is not resumed.
        if (!isResumed()) {
            return;
        }

        new AlertDialog.Builder(requireActivity()).setMessage(Language.translateKey("login.personalitytest.message"))
            .setPositiveButton(Language.translateKey(LOGIN_PERSONALITYTEST_YES), (dialog, which) -> launchPsyTestActivity())
            .setNegativeButton(Language.translateKey(LOGIN_PERSONALITYTEST_NO), (dialog, which) -> psyTestDismissed())
            .setOnCancelListener(dialog -> psyTestDismissed())
            .show();
    }

    /**
     * Logs out before showing the form, so that a later auto-login does not resume the unfinished
     * session.
     */
    private void psyTestDismissed() {
        BaseApplication.getInstance().logout();
        showView();
    }

    @Override
    public void showAuthorisationFailed() {
        Toast.makeText(getContext(), Language.translateKey(LOGIN_INVALID_CREDENTIALS), Toast.LENGTH_LONG).show();
        tilEmail.requestFocus();
    }

    @Override
    public void clearErrors() {
        // The null checks allow calls before the layouts are assigned, as happens in onCreateView.
        if (tilEmail != null) {
            tilEmail.setError(null);
        }

        if (tilPassword != null) {
            tilPassword.setError(null);
        }
    }

    /**
     * On Android 12 (API S) and above only the logo is hidden. On older versions the fragment root
     * is shown again and the window background is set to white. hideView does the reverse of each
     * branch.
     */
    @Override
    public void showView() {
        loginRoot.setVisibility(View.VISIBLE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ivLogo.setVisibility(View.GONE);
        } else {
            if (getView() != null) {
                getView().setVisibility(View.VISIBLE);
            }
            requireActivity().getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }
    }

    /**
     * Covers the form while auto-login runs. On older versions the whole fragment root is hidden
     * and the splash drawable is put behind it.
     */
    private void hideView() {
        loginRoot.setVisibility(View.GONE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ivLogo.setVisibility(View.VISIBLE);
        } else {
            if (getView() != null) {
                getView().setVisibility(View.GONE);
            }
            requireActivity().getWindow().setBackgroundDrawableResource(R.drawable.background_splash);
        }
    }

    /**
     * The flag starts true until updatePushNotice computes the real value for the selected server.
     */
    public static class ViewModel {
        public ObservableBoolean selectedServerMatchesFirebaseApplication = new ObservableBoolean(true);
    }
}
