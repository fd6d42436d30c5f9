/*
 * Account screen fragment that shows the user's membership and offers links to change email,
 * change password, view membership details and delete the account. Its fields are injected in
 * onAttach, so onCreateView can read userModelHelper. Each onResume refreshes the bound request
 * model, reloads the membership through a shared Retrofit callback that drives a loading state (0
 * loading, 1 loaded, 2 error), and fills a language spinner from the asset files under "lang".
 * Choosing a language there resets the default locale and recreates the activity.
 */
package net.cyritia.de.app.mvp.myaccount.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import io.reactivex.Observable;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.R;
import net.cyritia.de.app.databinding.FragmentMyAccountBinding;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.changeemail.view.ChangeEmailActivity;
import net.cyritia.de.app.mvp.login.model.RequestModelHelper;
import net.cyritia.de.app.mvp.membership.model.Membership;
import net.cyritia.de.app.mvp.membership.view.MembershipActivity;
import net.cyritia.de.app.networking.BaseCallback;
import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.networking.model.UserModelHelper;

import retrofit2.Callback;
import retrofit2.Response;

public class MyAccountFragment extends Fragment {

    private final static String TAG = "MyAccountFragment";

    @Inject
    EmsApi service;
    @Inject
    UserModelHelper userModelHelper;

    private FragmentMyAccountBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_account, container, false);
        binding.setViewActions(new ViewActions());
        // Shows the cached membership type right away; it is set again when the membership request
        // succeeds.
        binding.setAppUserMembership(userModelHelper.get().membershipType);
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        BaseApplication.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing, reloading the membership and rebuilding the language spinner on every resume
        // means the screen updates after returning from the screens it launches.
        binding.setRequest(RequestModelHelper.Companion.fetch());
        loadMembership();
        loadLanguageFiles();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing binding makes the membership callbacks skip their updates if a response arrives
        // after the view is gone.
        binding = null;
    }

    private void loadMembership() {
        // Retrofit delivers the response later on the main thread, so the loading state set next
        // is already 0 by the time a callback replaces it.
        service.getMembership().enqueue(membershipCallback);
        // 0 = loading
        binding.setLoadingState(0);
    }

    /**
     * One callback instance serves both the first load and every retry.
     */
    final Callback<Membership> membershipCallback = new BaseCallback<Membership>() {
        @Override
        public void onSuccess(Response<Membership> response) {
            // Skips the update once the fragment has no context or view, or is being removed.
            if (getContext() != null && !isRemoving() && binding != null) {
                binding.setAppUserMembership(userModelHelper.get().membershipType);
                binding.setMembership(response.body());
                // 1 = loaded
                binding.setLoadingState(1);
            }
        }

        @Override
        public void onError(ResponseErrorModel errorModel) {
            if (getContext() != null && !isRemoving() && binding != null) {
                // 2 = error
                binding.setLoadingState(2);
            }
        }
    };

    private void loadLanguageFiles() {
        try {
            // Only names containing "_" are kept, the extension is dropped, and the two parts
            // become language and country, so "de_DE.json" gives Locale("de", "DE"). A name like
            // "x_.json" leaves one part after the split and throws, which the catch below absorbs.
            List<Locale> lang = Observable
                    .fromArray(getActivity().getAssets().list("lang"))
                    .filter(name -> name.contains("_"))
                    .map(name -> name.replace(".json", ""))
                    .map(name -> new Locale(name.split("_")[0], name.split("_")[1]))
                    .toList()
                    .blockingGet();
            // Position 0 is a placeholder, so only a real user choice counts as a selection.
            lang.add(0, new Locale("select"));

            // The spinner is looked up in the activity's view hierarchy, not the fragment binding.
            Spinner spinner = (Spinner) getActivity().findViewById(R.id.spinnerCountries);
            //select language in spinner

            spinner.setAdapter(
                    new ArrayAdapter(getActivity(),
                            android.R.layout.simple_spinner_item,
                            lang));

            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Skips the placeholder, which the spinner reports once the adapter is set,
                    // and skips the locale already in use, so an unchanged choice does not
                    // recreate the activity.
                    if (position != 0 && !Locale.getDefault().toString().equals(lang.get(position).toString())) {
                        Locale.setDefault(lang.get(position));
                        Language.initFromAssets(getContext(), lang.get(position));
                        // Recreating the activity reloads its screens so they pick up the newly
                        // loaded translations.
                        getActivity().recreate();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } catch (Exception e) {
            // Any failure, such as an asset listing error or a malformed file name, leaves the
            // spinner without a language list.
            e.printStackTrace();
        }
    }

    public class ViewActions {
        public void launchChangeEmail(View view) {
            startActivity(new Intent(getContext(), ChangeEmailActivity.class));
        }

        public void launchMembershipDetails(View view) {
            startActivity(new Intent(getContext(), MembershipActivity.class));
        }

        public void launchChangePassword(View view) {
            startActivity(new Intent(getContext(), ChangePasswordActivity.class));
        }

        public void launchDeleteAccount(View view) {
            // Uses the membership last set by membershipCallback. When it is not deletable, a
            // dialog explains this, and its OK button only dismisses it.
            if (binding.getMembership().deletable) {
                startActivity(new Intent(getContext(), DeleteAccountActivity.class));
            } else {
                String title = Language.translateKey("my.account.menu.delete.account");
                String message = Language.translateKey("delete.account.cancel.subscription");
                String okBtn = Language.translateKey("dialog.button.ok");
                new AlertDialog.Builder(getContext())
                        .setTitle(title)
                        .setMessage(message)
                        .setPositiveButton(okBtn, null)
                        .show();
            }
        }

        public void retry(View view) {
            // Sets the loading state back to 0 and repeats the same request.
            loadMembership();
        }
    }
}
